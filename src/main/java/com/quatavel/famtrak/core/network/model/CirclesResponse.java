/*
 * Holds a list of circles and converts it to and from kotlinx.serialization formats under the key
 * "circles". The key is optional. When deserialize never reads it, the bitmask constructor
 * substitutes an empty list. serialize leaves an empty list out unless the format encodes
 * defaults. Both directions use a list serializer built over Circle's serializer, and
 * Companion.serializer() returns the one $serializer instance.
 */
package com.quatavel.famtrak.core.network.model;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

/** The circles I belong to ({@code GET circles}). */
@Serializable
public final class CirclesResponse {
   /**
    * Non-null: an absent key becomes EmptyList.
    */
   public final List<Circle> circles;
   public static final CirclesResponse.Companion Companion = new CirclesResponse.Companion();

   public CirclesResponse(List<Circle> circles) {
      Intrinsics.checkNotNullParameter(circles, "circles");
      this.circles = circles;
   }

   /**
    * Bit 1 of seen0 is set only when "circles" was read. For example, seen0 = 0 yields an empty
    * list while any list that was read is kept as given.
    */
   public CirclesResponse(int seen0, List<Circle> circles) {
      this.circles = (seen0 & 1) == 0 ? EmptyList.INSTANCE : circles;
   }

   public static final class Companion {
      public final KSerializer<CirclesResponse> serializer() {
         return CirclesResponse.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CirclesResponse> {
      public static final CirclesResponse.$serializer INSTANCE = new CirclesResponse.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{new ArrayListSerializer(Circle.$serializer.INSTANCE)};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CirclesResponse value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // An empty list equals EmptyList under List equality. So [] and a defaulted list both
         // produce no key in formats that skip defaults.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.circles, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer(Circle.$serializer.INSTANCE), value.circles);
         }
         output.endStructure(desc);
      }

      public CirclesResponse deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         Object circles = null;
         // Loops until the decoder reports the end; any index but 0 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               circles = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(Circle.$serializer.INSTANCE), circles);
               seen0 |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new CirclesResponse(seen0, (List) circles);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CirclesResponse", INSTANCE, 1);
         // true: "circles" may be absent.
         serialDescriptor.addElement("circles", true);
         descriptor = serialDescriptor;
      }
   }
}

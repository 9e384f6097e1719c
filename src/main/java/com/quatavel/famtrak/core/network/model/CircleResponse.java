/*
 * Wraps one circle and converts it to and from kotlinx.serialization formats under the single key
 * "circle". The key is required. deserialize records it in a bitmask, and the bitmask constructor
 * throws a missing-field error when it was absent. serialize always writes it, since there is no
 * default to leave out. Companion.serializer() returns the one $serializer instance.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

/** A created circle ({@code POST circles}). */
@Serializable
public final class CircleResponse {
   public final Circle circle;
   public static final CircleResponse.Companion Companion = new CircleResponse.Companion();

   public CircleResponse(Circle circle) {
      Intrinsics.checkNotNullParameter(circle, "circle");
      this.circle = circle;
   }

   public CircleResponse(int seen0, Circle circle) {
      // Bit 1 must be set. For example, an empty object gives seen0 = 0, and 0 & 1 != 1 throws,
      // naming the field through the descriptor.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, CircleResponse.$serializer.INSTANCE.getDescriptor());
      }
      this.circle = circle;
   }

   public static final class Companion {
      public final KSerializer<CircleResponse> serializer() {
         return CircleResponse.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CircleResponse> {
      public static final CircleResponse.$serializer INSTANCE = new CircleResponse.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{Circle.$serializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CircleResponse value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeSerializableElement(desc, 0, Circle.$serializer.INSTANCE, value.circle);
         output.endStructure(desc);
      }

      public CircleResponse deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         Object circle = null;
         // Loops until the decoder reports the end; any index but 0 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               circle = input.decodeSerializableElement(desc, 0, Circle.$serializer.INSTANCE, circle);
               seen0 |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new CircleResponse(seen0, (Circle) circle);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CircleResponse", INSTANCE, 1);
         // false marks "circle" as required, matching the check in the bitmask constructor.
         serialDescriptor.addElement("circle", false);
         descriptor = serialDescriptor;
      }
   }
}

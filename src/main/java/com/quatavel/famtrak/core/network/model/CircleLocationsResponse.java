/*
 * Holds the latest location of each circle member along with the server's time, and converts it to
 * and from kotlinx.serialization formats under the keys "members" and "server_time". Both keys are
 * optional. deserialize fills a bitmask of the keys it read, and the bitmask constructor puts an
 * empty list or null in place of each missing one. serialize leaves out an empty member list and a
 * null time unless the format asks for default values. Companion.serializer() hands out the single
 * $serializer instance, whose descriptor fixes the element order shared by childSerializers,
 * serialize and deserialize.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/** Each member's latest location in a circle, with the server's clock. */
@Serializable
public final class CircleLocationsResponse {
   /**
    * Non-null when built through the public constructor. An absent key decodes to an empty list.
    */
   public final List<MemberLocation> members;
   public final String serverTime;
   public static final CircleLocationsResponse.Companion Companion = new CircleLocationsResponse.Companion();

   /**
    * Rejects a null members list; serverTime may be null.
    */
   public CircleLocationsResponse(List<MemberLocation> members, String serverTime) {
      Intrinsics.checkNotNullParameter(members, "members");
      this.members = members;
      this.serverTime = serverTime;
   }

   /**
    * Used by deserialize. Bit 1 marks members as read and bit 2 marks serverTime. For example,
    * seen0 = 2 keeps serverTime and gives an empty members list. Nulls are not checked here.
    */
   public CircleLocationsResponse(int seen0, List<MemberLocation> members, String serverTime) {
      this.members = (seen0 & 1) == 0 ? EmptyList.INSTANCE : members;
      this.serverTime = (seen0 & 2) == 0 ? null : serverTime;
   }

   public static final class Companion {
      public final KSerializer<CircleLocationsResponse> serializer() {
         return CircleLocationsResponse.$serializer.INSTANCE;
      }
   }

   /**
    * A single instance whose descriptor is built once in the static block.
    */
   public static final class $serializer implements GeneratedSerializer<CircleLocationsResponse> {
      public static final CircleLocationsResponse.$serializer INSTANCE = new CircleLocationsResponse.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      /**
       * The order matches the element indices: 0 is the member list and 1 is the nullable string.
       */
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{new ArrayListSerializer(MemberLocation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CircleLocationsResponse value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Under List equality any empty list equals EmptyList, so [] is left out unless the
         // format encodes defaults.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.members, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer(MemberLocation.$serializer.INSTANCE), value.members);
         }
         // A null time is left out in the same way.
         if (output.shouldEncodeElementDefault(desc, 1) || value.serverTime != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.serverTime);
         }
         output.endStructure(desc);
      }

      public CircleLocationsResponse deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         Object members = null;
         Object serverTime = null;
         // Reads keys in whatever order the input gives them until the decoder reports the end
         // (-1). An index other than 0 or 1 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               members = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(MemberLocation.$serializer.INSTANCE), members);
               seen0 |= 1;
               break;
            case 1:
               serverTime = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, serverTime);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new CircleLocationsResponse(seen0, (List) members, (String) serverTime);
      }

      static {
         // The element names here are the wire keys. true marks each as optional, matching the
         // defaults the bitmask constructor fills in.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CircleLocationsResponse", INSTANCE, 2);
         serialDescriptor.addElement("members", true);
         serialDescriptor.addElement("server_time", true);
         descriptor = serialDescriptor;
      }
   }
}

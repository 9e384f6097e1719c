/*
 * Decodes a health-check reply with a status string and an optional time, neither of which is
 * required in the input. Only the mask constructor exists, so instances come from
 * $serializer.deserialize. A missing status becomes the empty string and a missing time becomes
 * null. Encoding skips each element while it holds that default unless the format asks for
 * defaults, so defaults survive a round trip.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HealthResponse {
   public final String status;
   public final String time;
   public static final HealthResponse.Companion Companion = new HealthResponse.Companion();

   // Used by the generated serializer; fields that were not decoded fall back to their defaults.
   public HealthResponse(int seen0, String status, String time) {
      String statusValue;
      // Defaulting to "" keeps status non-null, which hashCode depends on.
      if ((seen0 & 1) == 0) {
         statusValue = "";
      } else {
         statusValue = status;
      }

      this.status = statusValue;
      if ((seen0 & 2) == 0) {
         this.time = null;
      } else {
         this.time = time;
      }

   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HealthResponse)) {
         return false;
      } else {
         HealthResponse response = (HealthResponse)other;
         if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.time, response.time);
         }
      }
   }

   public int hashCode() {
      // status is dereferenced without a null check because the constructor never leaves it null;
      // time uses 0 when null.
      int result = this.status.hashCode();
      String time = this.time;
      int timeHash = time == null ? 0 : time.hashCode();
      return result * 31 + timeHash;
   }

   public String toString() {
      return "HealthResponse(status=" + this.status + ", time=" + this.time + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)HealthResponse.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final HealthResponse.$serializer INSTANCE = new HealthResponse.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public void serialize(Encoder encoder, HealthResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Compares with "", the same default the constructor applies. For example, a status of ""
         // is omitted, then decoded back as "" through the missing bit, so equality is preserved.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.status, "")) {
            output.encodeStringElement(desc, 0, value.status);
         }

         // time is written only when non-null, unless the format asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 1) || value.time != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.time);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (HealthResponse)value);
      }

      public HealthResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int i = 1;
         int seen0 = 0;
         Object status = null;
         Object time = null;

         while(i != 0) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               i = 0;
               break;
            case 0:
               status = input.decodeStringElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               // time is read as a nullable string, with the earlier value passed in if the
               // element repeats.
               time = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, (String)time);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Absent elements are not an error here; the constructor fills in their defaults.
         return new HealthResponse(seen0, (String)status, (String)time);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.HealthResponse", (GeneratedSerializer)INSTANCE, 2);
         // true marks both elements as optional, which matches the constructor requiring no bits.
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("time", true);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }
   }
}

/*
 * Carries a sign-in request made of an ID token, a nonce and a DeviceInfo, all three required, and
 * converts it with kotlinx.serialization under the names id_token, nonce and device. Encoding
 * writes all three in order and passes device to DeviceInfo's serializer. Decoding gathers
 * elements in any order into a mask, and the four-argument constructor throws unless all three
 * were read.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GoogleAuthRequest {
   public final String idToken;
   public final String nonce;
   public final DeviceInfo device;
   public static final GoogleAuthRequest.Companion Companion = new GoogleAuthRequest.Companion();

   /**
    * All three arguments must be non-null or checkNotNullParameter throws, so every field is
    * non-null afterwards.
    */
   public GoogleAuthRequest(String idToken, String nonce, DeviceInfo device) {
      Intrinsics.checkNotNullParameter(idToken, "idToken");
      Intrinsics.checkNotNullParameter(nonce, "nonce");
      Intrinsics.checkNotNullParameter(device, "device");
      this.idToken = idToken;
      this.nonce = nonce;
      this.device = device;
   }

   // Used by the generated serializer; seen0 holds one bit per decoded field.
   public GoogleAuthRequest(int seen0, String idToken, String nonce, DeviceInfo device) {
      // 7 is 1+2+4, one bit per element. For example, input without nonce gives seen0 = 1+4 = 5,
      // and 5 & 7 = 5, which is not 7, so it throws.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, GoogleAuthRequest.$serializer.INSTANCE.getDescriptor());
      }

      // No defaults apply because the mask check guarantees all three were decoded.
      this.idToken = idToken;
      this.nonce = nonce;
      this.device = device;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoogleAuthRequest)) {
         return false;
      } else {
         GoogleAuthRequest request = (GoogleAuthRequest)other;
         if (!Intrinsics.areEqual(this.idToken, request.idToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonce, request.nonce)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.device, request.device);
         }
      }
   }

   public int hashCode() {
      // Dereferences every field directly, which relies on the non-null guarantee from both
      // constructors; the result is a 31-multiplier fold in declaration order.
      int result = this.idToken.hashCode();
      result = result * 31 + this.nonce.hashCode();
      return result * 31 + this.device.hashCode();
   }

   public String toString() {
      // The text includes the token and nonce verbatim.
      return "GoogleAuthRequest(idToken=" + this.idToken + ", nonce=" + this.nonce + ", device=" + this.device + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return (KSerializer)GoogleAuthRequest.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final GoogleAuthRequest.$serializer INSTANCE = new GoogleAuthRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)DeviceInfo.$serializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public void serialize(Encoder encoder, GoogleAuthRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.idToken);
         output.encodeStringElement(desc, 1, value.nonce);
         // The nested device is written through DeviceInfo's own serializer as a structure at
         // index 2.
         output.encodeSerializableElement(desc, 2, DeviceInfo.$serializer.INSTANCE, value.device);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GoogleAuthRequest)value);
      }

      public GoogleAuthRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int i = 1;
         int seen0 = 0;
         // The locals are typed as Object and cast once when the constructor is called.
         Object idToken = null;
         Object nonce = null;
         Object device = null;

         while(i != 0) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               i = 0;
               break;
            case 0:
               idToken = input.decodeStringElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               nonce = input.decodeStringElement(desc, 1);
               seen0 |= 2;
               break;
            case 2:
               // The device decoded so far is passed as the previous value if the element repeats.
               device = input.decodeSerializableElement(desc, 2, DeviceInfo.$serializer.INSTANCE, device);
               seen0 |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // The constructor, not this method, rejects input that lacks any of the three elements.
         return new GoogleAuthRequest(seen0, (String)idToken, (String)nonce, (DeviceInfo)device);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.GoogleAuthRequest", (GeneratedSerializer)INSTANCE, 3);
         // false marks all three elements as required, which matches the mask 7 checked in the
         // constructor.
         serialDescriptor.addElement("id_token", false);
         serialDescriptor.addElement("nonce", false);
         serialDescriptor.addElement("device", false);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }
   }
}

/*
 * Wraps an API reply as a success flag, an optional payload of type T and an optional ApiError,
 * and serializes it with kotlinx.serialization. Because T varies, Companion.serializer takes the
 * payload's serializer and builds a new $serializer on each call, each with its own descriptor.
 * Decoding records the elements it reads in a mask, and the four-argument constructor requires
 * only success. Data and error are written only when non-null unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Envelope<T> {
   public final boolean success;
   public final T data;
   public final ApiError error;
   public static final Envelope.Companion Companion = new Envelope.Companion();
   /**
    * A static descriptor built without a serializer; the constructor uses it only to report
    * missing elements, independent of any per-type $serializer.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Envelope", null, 3);
      serialDescriptor.addElement("success", false);
      serialDescriptor.addElement("data", true);
      serialDescriptor.addElement("error", true);
      descriptor = serialDescriptor;
   }

   // Used by the generated serializer; seen0 holds one bit per decoded field.
   public Envelope(int seen0, boolean success, T data, ApiError error) {
      // Only bit 1 (success) is required. For example, {"success": true} gives seen0 = 1, which
      // passes with data and error null; input holding only data gives seen0 = 2, and 2 & 1 = 0,
      // so it throws.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, descriptor);
      }

      this.success = success;
      // An absent data or error becomes null, so nothing here forbids success false with both data
      // and error null, or success true with an error present.
      if ((seen0 & 2) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

      if ((seen0 & 4) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }

   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Envelope)) {
         return false;
      } else {
         Envelope envelope = (Envelope)other;
         if (this.success != envelope.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, envelope.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, envelope.error);
         }
      }
   }

   /**
    * Starts from the success hash and folds in data and error with multiplier 31, using 0 for
    * either when null.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.success);
      int fieldHash = this.data == null ? 0 : this.data.hashCode();
      result = result * 31 + fieldHash;
      ApiError error = this.error;
      fieldHash = error == null ? 0 : error.hashCode();
      return result * 31 + fieldHash;
   }

   public String toString() {
      return "Envelope(success=" + this.success + ", data=" + this.data + ", error=" + this.error + ")";
   }

   public static final class Companion {
      public final <T> KSerializer<Envelope<T>> serializer(KSerializer<T> typeSerial0) {
         Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
         // Each call returns a new serializer bound to the given payload serializer; nothing here
         // caches it.
         return (KSerializer)(new Envelope.$serializer(typeSerial0));
      }
   }

   public static final class $serializer<T> implements GeneratedSerializer {
      private final SerialDescriptor descriptor;
      /**
       * Set only by the public constructor; the private constructor leaves it null and is reached
       * only through this().
       */
      private KSerializer typeSerial0;
      public static final int $stable = 8;

      public Envelope<T> deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int i = 1;
         boolean success = false;
         int seen0 = 0;
         Object data = null;
         ApiError error = null;

         while(i != 0) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               i = 0;
               break;
            case 0:
               success = input.decodeBooleanElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               // The payload is read with the caller-supplied serializer, and the earlier value is
               // passed in if data repeats.
               data = input.decodeNullableSerializableElement(desc, 1, this.typeSerial0, data);
               seen0 |= 2;
               break;
            case 2:
               error = (ApiError)input.decodeNullableSerializableElement(desc, 2, ApiError.$serializer.INSTANCE, error);
               seen0 |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // The cast to T is not checked at run time; the payload's type depends entirely on
         // typeSerial0.
         return new Envelope<>(seen0, success, (T) data, error);
      }

      public void serialize(Encoder encoder, Envelope<T> value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         KSerializer typeSerial0 = this.typeSerial0;
         // success is written first and on every call, since it is the one required element.
         output.encodeBooleanElement(desc, 0, value.success);
         if (output.shouldEncodeElementDefault(desc, 1) || value.data != null) {
            output.encodeNullableSerializableElement(desc, 1, typeSerial0, value.data);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || value.error != null) {
            output.encodeNullableSerializableElement(desc, 2, ApiError.$serializer.INSTANCE, value.error);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Envelope)value);
      }

      private final KSerializer getTypeSerial0() {
         return this.typeSerial0;
      }

      public KSerializer[] childSerializers() {
         // The payload and error serializers are wrapped as nullable because both elements may be
         // absent or null.
         return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(this.typeSerial0), BuiltinSerializersKt.getNullable((KSerializer)ApiError.$serializer.INSTANCE)};
      }

      public SerialDescriptor getDescriptor() {
         return this.descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // Exposes the payload serializer as the serializer for the single type parameter.
         return new KSerializer[]{this.typeSerial0};
      }

      private $serializer() {
         super();
         // Each instance builds its own descriptor with the same three elements as the static one,
         // linked to this serializer.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Envelope", (GeneratedSerializer)this, 3);
         serialDescriptor.addElement("success", false);
         serialDescriptor.addElement("data", true);
         serialDescriptor.addElement("error", true);
         this.descriptor = (SerialDescriptor)serialDescriptor;
      }

      public $serializer(KSerializer typeSerial0) {
         // this() runs first so the descriptor exists before typeSerial0 is assigned; a null
         // typeSerial0 is rejected.
         this();
         Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
         this.typeSerial0 = typeSerial0;
      }
   }
}

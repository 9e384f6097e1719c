/*
 * Holds the name for a new circle and converts it to and from kotlinx.serialization formats as a
 * single required string under the key "name". serialize writes it unconditionally. deserialize
 * reads it as a plain string and records it in a bitmask. The bitmask constructor then throws a
 * missing-field error if the name never arrived. Companion.serializer() returns the one
 * $serializer instance.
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

/** Body of {@code POST circles}. */
@Serializable
public final class CreateCircleRequest {
   public final String name;
   public static final CreateCircleRequest.Companion Companion = new CreateCircleRequest.Companion();

   public CreateCircleRequest(String name) {
      // Rejects a null name when the object is built in code.
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
   }

   public CreateCircleRequest(int seen0, String name) {
      // For example, input without "name" leaves seen0 = 0, and 1 != 0 throws before any field is
      // set.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, CreateCircleRequest.$serializer.INSTANCE.getDescriptor());
      }
      this.name = name;
   }

   public static final class Companion {
      public final KSerializer<CreateCircleRequest> serializer() {
         return CreateCircleRequest.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CreateCircleRequest> {
      public static final CreateCircleRequest.$serializer INSTANCE = new CreateCircleRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CreateCircleRequest value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.name);
         output.endStructure(desc);
      }

      public CreateCircleRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         Object name = null;
         // Loops until the decoder reports the end; any index but 0 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               name = input.decodeStringElement(desc, 0);
               seen0 |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new CreateCircleRequest(seen0, (String) name);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CreateCircleRequest", INSTANCE, 1);
         // false: the name key is required.
         serialDescriptor.addElement("name", false);
         descriptor = serialDescriptor;
      }
   }
}

/*
 * Carries an email and a role for an invite and converts them to and from kotlinx.serialization
 * formats as two required strings, "email" at index 0 and "role" at index 1. serialize always
 * writes both in that order. deserialize accepts them in any order and sets bit 1 for email and
 * bit 2 for role. The bitmask constructor throws a missing-field error unless both bits are set.
 * Companion.serializer() returns the one $serializer instance.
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

/** Body of {@code POST circles/{id}/invites}: who is invited, and as what role. */
@Serializable
public final class CreateInviteRequest {
   public final String email;
   public final String role;
   public static final CreateInviteRequest.Companion Companion = new CreateInviteRequest.Companion();

   public CreateInviteRequest(String email, String role) {
      // Both values must be non-null when the object is built in code; role is taken as any
      // string, with no check on its value.
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(role, "role");
      this.email = email;
      this.role = role;
   }

   public CreateInviteRequest(int seen0, String email, String role) {
      // Mask 3 covers both fields. For example, reading only email gives seen0 = 1, and 1 & 3 = 1
      // != 3 throws, while seen0 = 3 passes.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, CreateInviteRequest.$serializer.INSTANCE.getDescriptor());
      }
      this.email = email;
      this.role = role;
   }

   public static final class Companion {
      public final KSerializer<CreateInviteRequest> serializer() {
         return CreateInviteRequest.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<CreateInviteRequest> {
      public static final CreateInviteRequest.$serializer INSTANCE = new CreateInviteRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CreateInviteRequest value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.email);
         output.encodeStringElement(desc, 1, value.role);
         output.endStructure(desc);
      }

      public CreateInviteRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         Object email = null;
         Object role = null;
         // Loops until the decoder reports the end; any index but 0 or 1 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               email = input.decodeStringElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               role = input.decodeStringElement(desc, 1);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new CreateInviteRequest(seen0, (String) email, (String) role);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CreateInviteRequest", INSTANCE, 2);
         // false for both: neither key may be left out.
         serialDescriptor.addElement("email", false);
         serialDescriptor.addElement("role", false);
         descriptor = serialDescriptor;
      }
   }
}

/*
 * Holds a circle and a membership that arrive together, with a kotlinx.serialization serializer
 * that reads and writes both as the required elements "circle" and "membership". Decoding records
 * which elements appeared in a bit mask and passes it to the mask constructor, which throws if
 * either is absent. Encoding always writes both. Companion.serializer returns the single
 * $serializer instance.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AcceptInviteResponse {
 public static final Companion Companion = new Companion();
 public final Circle circle;
 public final Membership membership;

 /**
  * Bit 1 of seenMask marks circle and bit 2 marks membership, so 3 means both were read. For
  * example, if only circle appeared, the mask is 1, 1 & 3 = 1, and throwMissingFieldException is
  * called with the descriptor so it can name the missing element.
  */
 public AcceptInviteResponse(int seenMask, Circle circle, Membership membership) {
    // Both fields are required.
    if (3 != (seenMask & 3)) {
       PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
       // throwMissingFieldException throws, so this line is never reached; it only ends the branch
       // so the final fields cannot be left unassigned.
       throw null;
    }
    this.circle = circle;
    this.membership = membership;
 }

 @Override
 public boolean equals(Object o) {
   if (this == o) {
      return true;
   }

   if (!(o instanceof AcceptInviteResponse)) {
      return false;
   }

   AcceptInviteResponse response = (AcceptInviteResponse) o;
   if (!Intrinsics.areEqual(this.circle, response.circle)) {
      return false;
   }

   if (!Intrinsics.areEqual(membership, response.membership)) {
      return false;
   }

   return true;
 }

 @Override
 public int hashCode() {
   // Computes circle.hashCode() * 31 + membership.hashCode(), over the same two fields that equals
   // compares; both are dereferenced directly, so neither may be null here.
   int hash = this.circle.hashCode();
   hash *= 31;

   hash += this.membership.hashCode();
   return hash;
 }

 @Override
 public String toString() {
   return "AcceptInviteResponse(circle=" + this.circle + ", membership=" + this.membership + ")";
 }

 public static final class $serializer implements GeneratedSerializer {
    public static final AcceptInviteResponse.$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // The array order must match the descriptor indices: 0 is circle and 1 is membership.
      return new KSerializer[]{Circle.$serializer.INSTANCE, Membership.$serializer.INSTANCE};
    }

    @Override
    public AcceptInviteResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      int rin = 0;
      Circle circle = null;
      Membership membership = null;

      boolean reading = true;
      while (reading) {
         int index = dec.decodeElementIndex(desc);
         switch (index) {
             // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more elements.
             case -1:
                 reading = false;
                 break;
             case 0:
                 circle = (Circle) dec.decodeSerializableElement(desc, 0, Circle.$serializer.INSTANCE, circle);
                 // Marks index 0 as seen; the constructor checks this mask for missing elements.
                 rin |= 1;
                 break;
             case 1:
                 membership = (Membership) dec.decodeSerializableElement(desc, 1, Membership.$serializer.INSTANCE, membership);
                 rin |= 2;
                 break;
             default:
                 // Any index other than 0 or 1 has no matching field and is rejected.
                 throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(desc);
      return new AcceptInviteResponse(rin, circle, membership);
   }

   public void serialize(Encoder encoder, AcceptInviteResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeSerializableElement(desc, 0, Circle.$serializer.INSTANCE, value.circle);
      output.encodeSerializableElement(desc, 1, Membership.$serializer.INSTANCE, value.membership);
      output.endStructure(desc);
   }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (AcceptInviteResponse) o);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
       return descriptor;
    }

    static {
       AcceptInviteResponse.$serializer instance = new AcceptInviteResponse.$serializer();
       INSTANCE = instance;
       // The element count of 2 and the order of the addElement calls fix the indices used by
       // deserialize and serialize. Passing false marks both elements as non-optional.
       PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.AcceptInviteResponse", instance, 2);
       elements.addElement("circle", false);
       elements.addElement("membership", false);
       descriptor = (SerialDescriptor) elements;
    }
 }

 public static final class Companion {
    private Companion() {
    }

    public final KSerializer serializer() {
       return AcceptInviteResponse.$serializer.INSTANCE;
    }
 }
}

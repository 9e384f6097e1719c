package com.quatavel.famtrak.core.network.model;

import K5.a_2;

import L5.U_2;
import L5.c_2;

import N5.s_2;

import Z4.u_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response with an alert list and an optional nextBefore string. Both keys are optional, so an
 * empty object decodes.
 */
@Serializable
public final class AlertsResponse {
 public static final Companion Companion = new Companion();
 // Per-field serializers; only the alerts list needs one.
 public static final KSerializer[] serializers = {new c_2(Alert.$serializer.INSTANCE, 0), null};
 public final List alerts;
 @org.jetbrains.annotations.Nullable
 public final String nextBefore;

 /**
  * There is no required-field check: with mask 0, alerts becomes u_2.e and nextBefore null. The
  * alerts default must stay the value serialize compares against.
  */
 public AlertsResponse(int seenMask, List alerts, String nextBefore) {
    this.alerts = (seenMask & 1) == 0 ? u_2.e : alerts;
    if ((seenMask & 2) == 0) {
       this.nextBefore = null;
    } else {
       this.nextBefore = nextBefore;
    }
 }

 @Override
 public boolean equals(Object o) {
   if (this == o) {
      return true;
   }

   if (!(o instanceof AlertsResponse)) {
      return false;
   }

   AlertsResponse response = (AlertsResponse) o;
   if (!Intrinsics.areEqual(this.alerts, response.alerts)) {
      return false;
   }

   if (!Intrinsics.areEqual(nextBefore, response.nextBefore)) {
      return false;
   }

   return true;
 }

 @Override
 public int hashCode() {
   // alerts is dereferenced without a null check; only nextBefore is guarded.
   int hash = this.alerts.hashCode();
   hash *= 31;

   hash += this.nextBefore == null ? 0 : this.nextBefore.hashCode();
   return hash;
 }

 @Override
 public String toString() {
   return "AlertsResponse(alerts=" + this.alerts + ", nextBefore=" + this.nextBefore + ")";
 }

 @Y4.c_2
 public static final class $serializer implements GeneratedSerializer {
    public static final AlertsResponse.$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{AlertsResponse.serializers[0], J3.c_2.C(StringSerializer.INSTANCE)};
    }

    @Override
    public AlertsResponse deserialize(Decoder decoder) {
      Intrinsics.f(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      a_2 dec = decoder.a(desc);
      // Decoding reads the shared array, so it uses the same list serializer as encoding.
      KSerializer[] fieldSerializers = AlertsResponse.serializers;
      List alerts = null;
      String nextBefore = null;
      int rin = 0;

      boolean reading = true;
      while (reading) {
         int index = dec.t(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            alerts = (List) dec.i(desc, 0, fieldSerializers[0], alerts);
            rin |= 1;
         } else {
            // Only indices -1, 0 and 1 are accepted; anything else fails.
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            nextBefore = (String) dec.c(desc, 1, StringSerializer.INSTANCE, nextBefore);
            rin |= 2;
         }
      }

      dec.A(desc);
      return new AlertsResponse(rin, alerts, nextBefore);
    }

   public void serialize(Encoder encoder, AlertsResponse value) {
      Intrinsics.f(encoder, "encoder");
      Intrinsics.f(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      s_2 output = encoder.a(desc);
      boolean encodeDefaults = output.z(desc);
       // alerts is omitted when it equals u_2.e, which the mask constructor restores, so the round
       // trip keeps the value.
       if (encodeDefaults || !Intrinsics.areEqual(value.alerts, u_2.e)) {
         output.w(desc, 0, AlertsResponse.serializers[0], value.alerts);
      }

      encodeDefaults = output.z(desc);
       if (encodeDefaults || value.nextBefore != null) {
         output.v(desc, 1, StringSerializer.INSTANCE, value.nextBefore);
      }

      output.y(desc);
   }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (AlertsResponse) o);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return U_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
       return descriptor;
    }

    static {
       AlertsResponse.$serializer instance = new AlertsResponse.$serializer();
       INSTANCE = instance;
       // The count 2 must match the addElement calls, and true marks both keys optional.
       PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.AlertsResponse", instance, 2);
       elements.addElement("alerts", true);
       elements.addElement("next_before", true);
       descriptor = (SerialDescriptor)elements;
    }
 }

 public static final class Companion {
    private Companion() {
    }

    public final KSerializer serializer() {
       return AlertsResponse.$serializer.INSTANCE;
    }
 }
}

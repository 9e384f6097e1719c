/*
 * Carries a list of alerts and a nullable string nextBefore, with a kotlinx.serialization
 * serializer for both. Neither field is required: a missing alerts element becomes the shared
 * empty list and a missing next_before becomes null. Decoding reads the list through the
 * ArrayListSerializer held in serializers[0], which decodes each element with Alert.$serializer.
 * Encoding omits either field when it equals its default, unless the encoder asks for defaults.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AlertsResponse {
 public static final Companion Companion = new Companion();
 // Per-field serializers; only the alerts list needs one.
 public static final KSerializer[] serializers = {new ArrayListSerializer(Alert.$serializer.INSTANCE), null};
 public final List<Alert> alerts;
 @org.jetbrains.annotations.Nullable
 public final String nextBefore;

 /**
  * No missing-field check is made, since both elements are optional. For example, mask 2 (only
  * next_before present) gives an empty alerts list together with the decoded cursor value.
  */
 public AlertsResponse(int seenMask, List alerts, String nextBefore) {
    // EmptyList.INSTANCE is also the value serialize compares against. A decoded empty ArrayList
    // equals it, because list equality compares size and elements, so any empty list is left out
    // on encode.
    this.alerts = (seenMask & 1) == 0 ? EmptyList.INSTANCE : alerts;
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
   // Computes alerts.hashCode() * 31 + the nextBefore hash, with 0 standing in when nextBefore is
   // null; this covers the same fields that equals compares.
   int hash = this.alerts.hashCode();
   hash *= 31;

   hash += this.nextBefore == null ? 0 : this.nextBefore.hashCode();
   return hash;
 }

 @Override
 public String toString() {
   return "AlertsResponse(alerts=" + this.alerts + ", nextBefore=" + this.nextBefore + ")";
 }

 public static final class $serializer implements GeneratedSerializer {
    public static final AlertsResponse.$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{AlertsResponse.serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public AlertsResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      KSerializer[] fieldSerializers = AlertsResponse.serializers;
      List alerts = null;
      String nextBefore = null;
      int rin = 0;

      boolean reading = true;
      while (reading) {
         int index = dec.decodeElementIndex(desc);
         // -1 is DECODE_DONE and ends the loop.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // Uses the shared list serializer from serializers, so the same ArrayListSerializer
            // instance serves both decoding and encoding.
            alerts = (List) dec.decodeSerializableElement(desc, 0, fieldSerializers[0], alerts);
            rin |= 1;
         } else {
            // Only indices 0 and 1 exist; anything else is rejected.
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            nextBefore = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextBefore);
            rin |= 2;
         }
      }

      dec.endStructure(desc);
      return new AlertsResponse(rin, alerts, nextBefore);
    }

   public void serialize(Encoder encoder, AlertsResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Writes alerts only if the format wants defaults or the list is non-empty, so an empty page
      // encodes with no alerts key.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
       if (encodeDefaults || !Intrinsics.areEqual(value.alerts, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 0, AlertsResponse.serializers[0], value.alerts);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 1);
       if (encodeDefaults || value.nextBefore != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.nextBefore);
      }

      output.endStructure(desc);
   }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (AlertsResponse) o);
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
       AlertsResponse.$serializer instance = new AlertsResponse.$serializer();
       INSTANCE = instance;
       PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.AlertsResponse", instance, 2);
       // true marks both elements as optional, matching the constructor, which applies a default
       // for any missing bit.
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

/*
 * Holds a device status report and converts it to and from a kotlinx.serialization structure with
 * snake_case element names. Callers build it with the six-argument constructor, which fixes
 * appVersion. Decoding runs $serializer.deserialize, which reads elements in any order and sets
 * one bit per element in a mask. It then hands that mask to the eight-argument constructor, which
 * throws if any of the five required elements is missing. Encoding writes the two nullable
 * elements only when they are non-null or the format asks for defaults, and writes the other five
 * unconditionally in index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceStateRequest {
   /**
    * Together with charging, one of only two nullable elements (indices 0 and 1); null means the
    * element was absent from the input or decoded as an explicit null.
    */
   public final Integer batteryPct;
   public final Boolean charging;
   public final String appVersion;
   public final String osVersion;
   public final String model;
   /**
    * locationEnabled and guardianMode are primitives and required elements, so a decoded instance
    * never relies on their false defaults.
    */
   public final boolean locationEnabled;
   public final boolean guardianMode;
   public static final DeviceStateRequest.Companion Companion = new DeviceStateRequest.Companion();

   /**
    * osVersion and model must be non-null or checkNotNullParameter throws; batteryPct and charging
    * may be null.
    */
   public DeviceStateRequest(Integer batteryPct, Boolean charging, String osVersion, String model, boolean locationEnabled, boolean guardianMode) {
      Intrinsics.checkNotNullParameter(osVersion, "osVersion");
      Intrinsics.checkNotNullParameter(model, "model");
      this.batteryPct = batteryPct;
      this.charging = charging;
      // appVersion is not a parameter, so every instance built through this constructor reports
      // "0.1.0", while a decoded instance keeps whatever app_version the input carried.
      this.appVersion = "0.1.0";
      this.osVersion = osVersion;
      this.model = model;
      this.locationEnabled = locationEnabled;
      this.guardianMode = guardianMode;
   }

   // Used by the generated serializer; seen0 holds one bit per decoded field.
   public DeviceStateRequest(int seen0, Integer batteryPct, Boolean charging, String appVersion, String osVersion, String model, boolean locationEnabled, boolean guardianMode) {
      // 124 is 4+8+16+32+64, the bits for indices 2 to 6. For example, input with every element
      // except os_version gives seen0 = 1+2+4+16+32+64 = 119, and 119 & 124 = 116, which is not
      // 124, so it throws. Input with only the five required elements gives 124 and passes.
      if (124 != (seen0 & 124)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 124, DeviceStateRequest.$serializer.INSTANCE.getDescriptor());
      }

      // Bits 1 and 2 mark the optional elements; when one is absent the field becomes null, so a
      // missing element and an explicit null end up identical.
      if ((seen0 & 1) == 0) {
         this.batteryPct = null;
      } else {
         this.batteryPct = batteryPct;
      }

      if ((seen0 & 2) == 0) {
         this.charging = null;
      } else {
         this.charging = charging;
      }

      // These need no bit test because the mask check above has already guaranteed all five were
      // decoded.
      this.appVersion = appVersion;
      this.osVersion = osVersion;
      this.model = model;
      this.locationEnabled = locationEnabled;
      this.guardianMode = guardianMode;
   }

   /**
    * Compares all seven fields, including appVersion, so two reports that differ only in app
    * version are unequal; nullable fields go through areEqual and booleans through ==.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceStateRequest)) {
         return false;
      } else {
         DeviceStateRequest request = (DeviceStateRequest)other;
         if (!Intrinsics.areEqual(this.batteryPct, request.batteryPct)) {
            return false;
         } else if (!Intrinsics.areEqual(this.charging, request.charging)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appVersion, request.appVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.osVersion, request.osVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, request.model)) {
            return false;
         } else if (this.locationEnabled != request.locationEnabled) {
            return false;
         } else {
            return this.guardianMode == request.guardianMode;
         }
      }
   }

   public int hashCode() {
      int batteryPctHash = this.batteryPct == null ? 0 : this.batteryPct.hashCode();
      int chargingHash = this.charging == null ? 0 : this.charging.hashCode();
      int appVersionHash = this.appVersion.hashCode();
      int osVersionHash = this.osVersion.hashCode();
      int modelHash = this.model.hashCode();
      int locationEnabledHash = Boolean.hashCode(this.locationEnabled);
      // Folds the seven field hashes in declaration order with multiplier 31, using 0 for a null
      // batteryPct or charging, so equal objects hash equally.
      return (((((batteryPctHash * 31 + chargingHash) * 31 + appVersionHash) * 31 + osVersionHash) * 31 + modelHash) * 31 + locationEnabledHash) * 31 + Boolean.hashCode(this.guardianMode);
   }

   public String toString() {
      Integer batteryPct = this.batteryPct;
      Boolean charging = this.charging;
      String appVersion = this.appVersion;
      String osVersion = this.osVersion;
      String model = this.model;
      boolean locationEnabled = this.locationEnabled;
      boolean guardianMode = this.guardianMode;
      return "DeviceStateRequest(batteryPct=" + batteryPct + ", charging=" + charging + ", appVersion=" + appVersion + ", osVersion=" + osVersion + ", model=" + model + ", locationEnabled=" + locationEnabled + ", guardianMode=" + guardianMode + ")";
   }

   public static final class Companion {
      /**
       * Returns the shared singleton serializer as a raw KSerializer.
       */
      public final KSerializer serializer() {
         return (KSerializer)DeviceStateRequest.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      /**
       * INSTANCE is declared before the static block, so it is already set when the block passes
       * it to the descriptor; moving the block above it would pass null.
       */
      public static final DeviceStateRequest.$serializer INSTANCE = new DeviceStateRequest.$serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      private $serializer() {
      }

      /**
       * The order must match element indices 0 to 6; the first two are wrapped as nullable to
       * match the Integer and Boolean fields.
       */
      public KSerializer[] childSerializers() {
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      public void serialize(Encoder encoder, DeviceStateRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // A null batteryPct is left out unless the format demands defaults; decoding the output
         // then yields null again through the mask constructor, so the round trip holds.
         if (output.shouldEncodeElementDefault(desc, 0) || value.batteryPct != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.batteryPct);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || value.charging != null) {
            output.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, value.charging);
         }

         // The five required elements are written on every call, in index order.
         output.encodeStringElement(desc, 2, value.appVersion);
         output.encodeStringElement(desc, 3, value.osVersion);
         output.encodeStringElement(desc, 4, value.model);
         output.encodeBooleanElement(desc, 5, value.locationEnabled);
         output.encodeBooleanElement(desc, 6, value.guardianMode);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed one; a value of another type fails
         // the cast.
         serialize(encoder, (DeviceStateRequest)value);
      }

      public DeviceStateRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // i only controls the loop; seen0 starts empty and gains one bit for each element read.
         int i = 1;
         int seen0 = 0;
         Integer batteryPct = null;
         Boolean charging = null;
         String appVersion = null;
         String osVersion = null;
         String model = null;
         boolean locationEnabled = false;
         boolean guardianMode = false;

         while(i != 0) {
            // -1 ends the loop, indices 0 to 6 select a field, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               i = 0;
               break;
            case 0:
               // The value decoded so far is passed as the previous value, so if the element
               // appears twice the decoder receives the earlier result.
               batteryPct = (Integer)input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, batteryPct);
               seen0 |= 1;
               break;
            case 1:
               charging = (Boolean)input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, charging);
               seen0 |= 2;
               break;
            case 2:
               appVersion = input.decodeStringElement(desc, 2);
               seen0 |= 4;
               break;
            case 3:
               osVersion = input.decodeStringElement(desc, 3);
               seen0 |= 8;
               break;
            case 4:
               model = input.decodeStringElement(desc, 4);
               seen0 |= 16;
               break;
            case 5:
               locationEnabled = input.decodeBooleanElement(desc, 5);
               seen0 |= 32;
               break;
            case 6:
               guardianMode = input.decodeBooleanElement(desc, 6);
               seen0 |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Required-element validation happens in the constructor, not here, so it also covers
         // elements the loop never saw.
         return new DeviceStateRequest(seen0, batteryPct, charging, appVersion, osVersion, model, locationEnabled, guardianMode);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.DeviceStateRequest", (GeneratedSerializer)INSTANCE, 7);
         // true marks an element as optional; only indices 0 and 1 are optional, which matches the
         // required mask 124.
         serialDescriptor.addElement("battery_pct", true);
         serialDescriptor.addElement("charging", true);
         serialDescriptor.addElement("app_version", false);
         serialDescriptor.addElement("os_version", false);
         serialDescriptor.addElement("model", false);
         serialDescriptor.addElement("location_enabled", false);
         serialDescriptor.addElement("guardian_mode", false);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }
   }
}

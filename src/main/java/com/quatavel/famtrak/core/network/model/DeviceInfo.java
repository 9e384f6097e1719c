/*
 * Describes a device by id, name and OS version, and converts it to and from kotlinx.serialization
 * formats under the snake-case keys "device_id", "device_name" and "os_version". serialize writes
 * the three strings in index order. deserialize reads them in any order and sets one bit per field
 * (1, 2 and 4). It then passes the mask to a constructor that throws a missing-field error unless
 * every bit is set. Companion.serializer() returns the one $serializer instance.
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

/** The signing-in device, sent inside {@link GoogleAuthRequest}. All three fields are required. */
@Serializable
public final class DeviceInfo {
   public final String deviceId;
   public final String deviceName;
   public final String osVersion;
   public static final DeviceInfo.Companion Companion = new DeviceInfo.Companion();

   public DeviceInfo(String deviceId, String deviceName, String osVersion) {
      // Each field must be non-null when the object is built in code.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(deviceName, "deviceName");
      Intrinsics.checkNotNullParameter(osVersion, "osVersion");
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.osVersion = osVersion;
   }

   public DeviceInfo(int seen0, String deviceId, String deviceName, String osVersion) {
      // Mask 7 is 1 + 2 + 4. For example, device_id and os_version without device_name give seen0
      // = 5, and 5 & 7 = 5 != 7 throws. All three give 7 and pass.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, DeviceInfo.$serializer.INSTANCE.getDescriptor());
      }
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.osVersion = osVersion;
   }

   public static final class Companion {
      public final KSerializer<DeviceInfo> serializer() {
         return DeviceInfo.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<DeviceInfo> {
      public static final DeviceInfo.$serializer INSTANCE = new DeviceInfo.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, DeviceInfo value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.deviceId);
         output.encodeStringElement(desc, 1, value.deviceName);
         output.encodeStringElement(desc, 2, value.osVersion);
         output.endStructure(desc);
      }

      public DeviceInfo deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen0 = 0;
         String deviceId = null;
         String deviceName = null;
         String osVersion = null;
         // Keys may come in any order. Each index maps to one field and one bit, and an index
         // outside 0 to 2 throws.
         for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            switch (index) {
            case 0:
               deviceId = input.decodeStringElement(desc, 0);
               seen0 |= 1;
               break;
            case 1:
               deviceName = input.decodeStringElement(desc, 1);
               seen0 |= 2;
               break;
            case 2:
               osVersion = input.decodeStringElement(desc, 2);
               seen0 |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
         input.endStructure(desc);
         return new DeviceInfo(seen0, deviceId, deviceName, osVersion);
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.DeviceInfo", INSTANCE, 3);
         // The wire keys are snake case while the fields are camel case. false marks each key as
         // required.
         serialDescriptor.addElement("device_id", false);
         serialDescriptor.addElement("device_name", false);
         serialDescriptor.addElement("os_version", false);
         descriptor = serialDescriptor;
      }
   }
}

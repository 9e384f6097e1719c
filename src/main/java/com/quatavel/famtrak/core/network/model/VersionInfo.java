/*
 * Holds one version record of seven values and converts it to and from serialized form through
 * kotlinx.serialization. On the way in, the nested serializer reads elements in any order and
 * records each one it sees as a bit in a mask. It then passes the values and the mask to the
 * mask-taking constructor, which gives every unseen field its default. On the way out, the
 * serializer walks the same seven indices and skips each field still at its default unless the
 * format asks for defaults. The companion only hands out the single serializer instance.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class VersionInfo {

    /**
     * Callers and the serialization runtime reach the serializer through this object; serializer()
     * below returns the shared instance.
     */
    public static final Companion Companion = new Companion();

    public final String version;
    public final int versionCode;

    /**
     * Nullable. It is declared here but sits last, at index 6, in the serial descriptor and the
     * mask-taking constructor, so declaration order is not wire order.
     */
    public final String notes;

    /**
     * Nullable, at serial index 2, and null when absent from input.
     */
    public final String buildDate;

    public final String apkUrl;

    /**
     * Becomes an empty string when absent, which is the same value the serializer treats as the
     * default and leaves out.
     */
    public final String sha256;

    public final int minVersionCode;

    /**
     * Builds a record from only version and sha256 and rejects null for either. Every other field
     * gets the same default the deserializer uses for an absent element, so serializing with
     * defaults off writes at most these two values.
     */
    public VersionInfo(String version, String sha256) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.version = version;
        this.versionCode = 0;
        this.notes = null;
        this.buildDate = null;
        this.apkUrl = "";
        this.sha256 = sha256;
        this.minVersionCode = 0;
    }

    /**
     * The deserializer calls this. seen1 holds one bit per descriptor index, from bit 0 for
     * version to bit 6 for notes, and each field takes its argument only when its bit is set. For
     * example, input with only version and notes gives seen1 = 1 | 64 = 65, so versionCode and
     * minVersionCode become 0, apkUrl and sha256 become empty and buildDate stays null. No bit is
     * required, so an empty object still yields a record.
     */
    public VersionInfo(int seen1, String version, int versionCode, String buildDate, String apkUrl, String sha256, int minVersionCode, String notes) {
        if ((seen1 & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen1 & 2) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen1 & 4) == 0) {
            this.buildDate = null;
        } else {
            this.buildDate = buildDate;
        }
        if ((seen1 & 8) == 0) {
            this.apkUrl = "";
        } else {
            this.apkUrl = apkUrl;
        }
        if ((seen1 & 16) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        if ((seen1 & 32) == 0) {
            this.minVersionCode = 0;
        } else {
            this.minVersionCode = minVersionCode;
        }
        if ((seen1 & 64) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
    }

    /**
     * Compares all seven fields, using null-aware equality for the nullable ones. Two records
     * decoded from inputs that differ only in whether a default value was written explicitly are
     * therefore equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionInfo)) {
            return false;
        }
        VersionInfo otherVersionInfo = (VersionInfo) other;
        if (!Intrinsics.areEqual(this.version, otherVersionInfo.version)) {
            return false;
        }
        if (this.versionCode != otherVersionInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildDate, otherVersionInfo.buildDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkUrl, otherVersionInfo.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, otherVersionInfo.sha256)) {
            return false;
        }
        if (this.minVersionCode != otherVersionInfo.minVersionCode) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, otherVersionInfo.notes);
    }

    @Override
    public int hashCode() {
        // Folds the fields in serial order with multiplier 31, counting a null buildDate or notes
        // as 0, so it agrees with equals over the same seven fields.
        int result = (this.version.hashCode() * 31 + Integer.hashCode(this.versionCode)) * 31;
        String str = this.buildDate;
        return ((((result + (str == null ? 0 : str.hashCode())) * 31 + this.apkUrl.hashCode()) * 31 + this.sha256.hashCode()) * 31 + Integer.hashCode(this.minVersionCode)) * 31 + (this.notes != null ? this.notes.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists fields in serial order with notes last, printing null for absent nullable values.
        StringBuilder builder = new StringBuilder("VersionInfo(version=").append(this.version).append(", versionCode=").append(this.versionCode).append(", buildDate=").append(this.buildDate).append(", apkUrl=").append(this.apkUrl).append(", sha256=").append(this.sha256).append(", minVersionCode=").append(this.minVersionCode).append(", notes=");
        return builder.append(this.notes).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer versionInfoSerializer = new $serializer();
            INSTANCE = versionInfoSerializer;
            // The descriptor name and element order define the wire layout. Passing true for every
            // element marks each one optional, so none is reported missing when absent.
            PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.VersionInfo", versionInfoSerializer, 7);
            classDescriptorBuilder.addElement("version", true);
            classDescriptorBuilder.addElement("versionCode", true);
            classDescriptorBuilder.addElement("buildDate", true);
            classDescriptorBuilder.addElement("apkUrl", true);
            classDescriptorBuilder.addElement("sha256", true);
            classDescriptorBuilder.addElement("minVersionCode", true);
            classDescriptorBuilder.addElement("notes", true);
            descriptor = classDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per descriptor index in the same order; indices 2 and 6 are
            // wrapped as nullable to match buildDate and notes.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer buildDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer notesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, buildDateSerializer, stringSerializer, stringSerializer, intSerializer, notesSerializer};
        }

        @Override
        public final VersionInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Locals start as null or 0. A field left unseen keeps that placeholder, but the
            // constructor replaces it with its own default, so version, apkUrl and sha256 never
            // end up null.
            String version = null;
            String sha256 = null;
            String apkUrl = null;
            int minVersionCode = 0;
            int versionCode = 0;
            String buildDate = null;
            String notes = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // In the kotlinx.serialization decoder protocol, -1 marks the end of the
                    // structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        versionCode = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed in, and a repeated key leaves the last
                        // decoded value. The bit is set even when the decoded value is null, so an
                        // explicit null still counts as seen.
                        buildDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, buildDate);
                        seen |= 4;
                        break;
                    case 3:
                        apkUrl = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sha256 = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        minVersionCode = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        notes = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, notes);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 cannot be mapped to a field and aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to follow the loop so the decoder finishes the object before the
            // record is built.
            input.endStructure(serialDescriptor);
            return new VersionInfo(seen, version, versionCode, buildDate, apkUrl, sha256, minVersionCode, notes);
        }

        public final void serialize(Encoder encoder, VersionInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Every field follows the same pattern: it is written when the format asks for
            // defaults or when it differs from the default the mask constructor would restore, so
            // reading the output back gives an equal record. For example, with defaults off, a
            // two-argument-constructed record with non-empty version and sha256 writes only
            // elements 0 and 4.
            boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
            String version = value.version;
            if (encodeDefault || !Intrinsics.areEqual(version, "")) {
                output.encodeStringElement(serialDescriptor, 0, version);
            }
            boolean encodeDefault2 = output.shouldEncodeElementDefault(serialDescriptor, 1);
            int versionCode = value.versionCode;
            if (encodeDefault2 || versionCode != 0) {
                output.encodeIntElement(serialDescriptor, 1, versionCode);
            }
            boolean encodeDefault3 = output.shouldEncodeElementDefault(serialDescriptor, 2);
            String buildDate = value.buildDate;
            // Null is the default here, so a null buildDate is written only when defaults are
            // requested.
            if (encodeDefault3 || buildDate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, buildDate);
            }
            boolean encodeDefault4 = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String apkUrl = value.apkUrl;
            if (encodeDefault4 || !Intrinsics.areEqual(apkUrl, "")) {
                output.encodeStringElement(serialDescriptor, 3, apkUrl);
            }
            boolean encodeDefault5 = output.shouldEncodeElementDefault(serialDescriptor, 4);
            String sha256 = value.sha256;
            if (encodeDefault5 || !Intrinsics.areEqual(sha256, "")) {
                output.encodeStringElement(serialDescriptor, 4, sha256);
            }
            boolean encodeDefault6 = output.shouldEncodeElementDefault(serialDescriptor, 5);
            int minVersionCode = value.minVersionCode;
            if (encodeDefault6 || minVersionCode != 0) {
                output.encodeIntElement(serialDescriptor, 5, minVersionCode);
            }
            boolean encodeDefault7 = output.shouldEncodeElementDefault(serialDescriptor, 6);
            String notes = value.notes;
            if (encodeDefault7 || notes != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, notes);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped serializer interface; any value that is not a
            // VersionInfo fails the cast with ClassCastException.
            serialize(encoder, (VersionInfo) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<VersionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}

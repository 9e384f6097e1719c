/*
 * Describes a circle record with an id, a name, a retention day count, a member count and an
 * optional creation string, and converts it to and from a kotlinx.serialization format through the
 * nested $serializer. Decoding reads elements by index in input order and marks each with a bit.
 * The mask constructor requires id and sets name to "", retentionDays to 30, memberCount to 0 and
 * createdAt to null when those keys are absent. Encoding always writes id and writes the other
 * four only when they differ from those defaults or the format asks for defaults. A second
 * constructor builds instances directly from all five values.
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
public final class Circle {
    public static final Companion Companion = new Companion();
    /**
     * Kept as the raw string from the input; null when the key is absent or sent as null.
     */
    public final String createdAt;
    public final String id;
    public final int memberCount;
    public final String name;
    public final int retentionDays;

    // seen has one bit per property that was present in the input
    public Circle(int seen, int retentionDays, int memberCount, String id, String name, String createdAt) {
        // Only id is required; when seen & 1 is 0 the helper throws a missing-field exception
        // built from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.retentionDays = 30;
        } else {
            this.retentionDays = retentionDays;
        }
        if ((seen & 8) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = memberCount;
        }
        if ((seen & 16) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Takes the fields in declaration order; id and name must be non-null, the ints take any value
     * without a range check, and createdAt may be null.
     */
    public Circle(String id, String name, int retentionDays, int memberCount, String createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.retentionDays = retentionDays;
        this.memberCount = memberCount;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Circle)) {
            return false;
        }
        Circle circle = (Circle) obj;
        if (!Intrinsics.areEqual(this.id, circle.id) || !Intrinsics.areEqual(this.name, circle.name) || this.retentionDays != circle.retentionDays || this.memberCount != circle.memberCount || !Intrinsics.areEqual(this.createdAt, circle.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes id, name, retentionDays and memberCount with multiplier 31 and adds createdAt's
        // hash or 0 for null, so objects that equals treats as equal hash alike.
        int hash = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.retentionDays)) * 31 + Integer.hashCode(this.memberCount)) * 31;
        String str = this.createdAt;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text piece by piece; a null createdAt prints as "null".
        StringBuilder builder = new StringBuilder("Circle(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", retentionDays=");
        builder.append(this.retentionDays);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", createdAt=");
        return builder.append(this.createdAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor generatedSerializableClassDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Circle", INSTANCE, 5);
            // The wire keys use snake case, such as retention_days; only id is marked
            // non-optional, matching the mask check for bit 1.
            generatedSerializableClassDescriptor.addElement("id", false);
            generatedSerializableClassDescriptor.addElement("name", true);
            generatedSerializableClassDescriptor.addElement("retention_days", true);
            generatedSerializableClassDescriptor.addElement("member_count", true);
            generatedSerializableClassDescriptor.addElement("created_at", true);
            descriptor = generatedSerializableClassDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order must match the descriptor: two strings, two ints, then a nullable string
            // for created_at so that an explicit null is accepted.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Circle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String id = null;
            boolean decoding = true;
            String name = null;
            String createdAt = null;
            int memberCount = 0;
            // These placeholder zeros and nulls never reach the object for an absent key, because
            // the mask constructor replaces them by bit or throws for a missing id.
            int retentionDays = 0;
            while (decoding) {
                // Elements arrive in input order with -1 marking the end; indices outside 0 to 4
                // throw UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    retentionDays = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    memberCount = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // created_at goes through the nullable path, so an explicit null and an absent
                    // key both end as null, though only the explicit null sets bit 16.
                    createdAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, createdAt);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Circle(seen, retentionDays, memberCount, id, name, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Circle circle) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(circle, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, circle.id);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(circle.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, circle.name);
            }
            // retentionDays is omitted when it is 30 and memberCount when it is 0, unless the
            // format asks for defaults; these constants must stay in step with the mask
            // constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || circle.retentionDays != 30) {
                beginStructure.encodeIntElement(serialDescriptor, 2, circle.retentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || circle.memberCount != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, circle.memberCount);
            }
            // createdAt is written only when non-null or when defaults are requested, and in that
            // second case a null is written as an explicit null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || circle.createdAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, circle.createdAt);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a Circle fails with
            // ClassCastException.
            serialize(encoder, (Circle) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

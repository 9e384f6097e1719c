/*
 * Wraps a list of Point samples as a structure with a single required element, points. Its
 * serializer decodes and encodes that list through one static ArrayListSerializer built on Point's
 * serializer, so each element goes through Point's own presence and default rules. The mask-taking
 * constructor rejects input that lacks points, and the ArrayList constructor builds a request
 * directly in code.
 */
package com.quatavel.famtrak.core.network.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class PostLocationsRequest {

    public static final Companion Companion = new Companion();

    // Serializer for the points list
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(Point.$serializer.INSTANCE)};
    /**
     * Holds Point values; equals and hashCode delegate to this list, so two requests match when
     * their points are equal element by element in order.
     */
    public final List points;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PostLocationsRequest(int seen, List points) {
        // Bit 1 stands for points. An object with no points key leaves seen = 0, 0 & 1 = 0, and
        // the helper reports the missing element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this branch so that the final field need not be assigned on it.
            throw null;
        }
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLocationsRequest)) {
            return false;
        }
        PostLocationsRequest postLocationsRequest = (PostLocationsRequest) obj;
        if (!Intrinsics.areEqual(this.points, postLocationsRequest.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences points directly, so a request built with a null list throws here.
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "PostLocationsRequest(points=" + this.points + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PostLocationsRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("points", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final PostLocationsRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Reads the static serializer array, so decode, encode and childSerializers() all use
            // the same list serializer for index 0.
            KSerializer[] kSerializerArr = PostLocationsRequest.childSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // points is the only declared element, so any index other than 0 or -1 is
                        // rejected.
                        throw new UnknownFieldException(index);
                    }
                    // Passes the current list as the previous value to the element decoder and
                    // marks points as seen.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                    seen |= 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new PostLocationsRequest(seen, list);
        }

        public final void serialize(Encoder encoder, PostLocationsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PostLocationsRequest.childSerializers;
            // points has no default to compare against, so it is always written.
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], value.points);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PostLocationsRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Copies the shared serializer into a new array, so callers cannot replace the static
            // entry through the result.
            return new KSerializer[]{PostLocationsRequest.childSerializers[0]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Builds a request directly from an ArrayList of points; it does not run the presence check
     * used when decoding.
     */
    public PostLocationsRequest(ArrayList points) {
        this.points = points;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

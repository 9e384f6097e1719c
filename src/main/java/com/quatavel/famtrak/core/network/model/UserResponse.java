/*
 * Wraps a single User under the key "user" and converts it with kotlinx.serialization, delegating
 * the inner object to User's own serializer. Reading loops over keys and records in a bit mask
 * whether "user" was present. It passes the mask to the only constructor, which throws when the
 * key is absent. Errors inside the nested object, such as a user without "id", surface from User's
 * serializer during the same decode. Companion.serializer() returns the single serializer
 * instance.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserResponse {

    /**
     * Equality, hashing and text form all delegate to User's own methods through this field.
     */
    public final User user;

    public static final Companion Companion = new Companion();

    // Used by the serializer; bit 0 of seenMask is set when "user" was read.
    public UserResponse(int seenMask, User user) {
        // This is the only constructor, so callers outside deserialization must pass a mask with
        // bit 0 set or get a MissingFieldException.
        if (1 == (seenMask & 1)) {
            this.user = user;
        } else {
            // Throws MissingFieldException naming "user"; the throw below is unreachable and only
            // ends the branch.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UserResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserResponse)) {
            return false;
        }
        UserResponse userResponse = (UserResponse) obj;
        if (!Intrinsics.areEqual(this.user, userResponse.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to User.hashCode, so two responses hash alike whenever their users are equal
        // under User.equals.
        return this.user.hashCode();
    }

    public final String toString() {
        return "UserResponse(user=" + this.user + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final UserResponse.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            UserResponse.$serializer userResponse$$serializer = new UserResponse.$serializer();
            INSTANCE = userResponse$$serializer;
            // Built after INSTANCE is assigned because the descriptor takes the serializer; the
            // count of 1 matches the single addElement and childSerializers entry.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.UserResponse", userResponse$$serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Uses User's serializer singleton, so any change to User's fields or defaults also
            // changes how this nested element is read and written.
            return new KSerializer[]{ User.$serializer.INSTANCE };
        }

        public final UserResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            User user = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and any index other than 0 raises UnknownFieldException; a
                // second "user" key replaces the first.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Hands control to User's deserialize for the nested object, passing the value
                    // read so far as the previous value.
                    user = (User) compositeDecoder.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            // Closes the outer structure only after the nested one has been fully read.
            compositeDecoder.endStructure(descriptor);
            return new UserResponse(seenMask, user);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserResponse userResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userResponse, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The nested user is written by User's serializer, which applies its own rules for
            // skipping defaults.
            compositeEncoder.encodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, userResponse.user);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserResponse) obj);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

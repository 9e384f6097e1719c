/*
 * Describes a person record with a required id and optional email, display name and photo URL, and
 * converts it with kotlinx.serialization. The descriptor lists four elements in a fixed order, and
 * childSerializers, the decode branches and the mask bits 1, 2, 4 and 8 all follow that order.
 * Decoding collects whichever keys arrive, ORs a bit for each, and lets the mask constructor fill
 * absent optional fields with their defaults. Encoding always writes the id and writes the other
 * fields only when they differ from those defaults or the encoder asks for defaults.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class User {

    public final String id;

    public final String email;

    public final String displayName;

    public final String photoUrl;

    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seenMask marks a field that was read, fields not read get their defaults.
    public User(int seenMask, String id, String email, String displayName, String photoUrl) {
        // Only "id" is required. For input {"id":"u1","photo_url":null} the mask is 1|8 = 9, so
        // email and displayName become "" and photoUrl is the decoded null.
        if (1 == (seenMask & 1)) {
            this.id = id;
            if ((seenMask & 2) == 0) {
                this.email = "";
            } else {
                this.email = email;
            }
            if ((seenMask & 4) == 0) {
                this.displayName = "";
            } else {
                this.displayName = displayName;
            }
            if ((seenMask & 8) == 0) {
                this.photoUrl = null;
            } else {
                this.photoUrl = photoUrl;
            }
        } else {
            // Raised whenever bit 0 is clear, whatever other bits are set, for example a mask of 6
            // from email and display_name without id; the throw below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, User.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Builds a placeholder with empty id and email, displayName "You" and no photo. Serializing it
     * writes "id" and "display_name" but, by default, not "email" or "photo_url", because "You"
     * differs from the "" default that the writer compares against.
     */
    public User() {
        this.id = "";
        this.email = "";
        this.displayName = "You";
        this.photoUrl = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, user.photoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination in field order, with a null photoUrl counted as 0. For id
        // "a" and every other field empty or null: ((97*31+0)*31+0)*31+0 = 2889727.
        int result = ((this.id.hashCode() * 31 + this.email.hashCode()) * 31 + this.displayName.hashCode()) * 31;
        String photo = this.photoUrl;
        return result + (photo == null ? 0 : photo.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", photoUrl=");
        return sb.append(this.photoUrl).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final User.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            User.$serializer user$$serializer = new User.$serializer();
            INSTANCE = user$$serializer;
            // The count 4 must equal the addElement calls below and the length of
            // childSerializers; INSTANCE is set first because the descriptor is built with the
            // serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.User", user$$serializer, 4);
            // The boolean says whether the element is optional: only "id" is required, matching
            // the bit 0 check in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            pluginGeneratedSerialDescriptor.addElement("photo_url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor indices 0 to 3; only photo_url uses the nullable
            // wrapper, so an explicit null is accepted only for that key.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final User deserialize(Decoder decoder) {
            int bit;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String id = null;
            String email = null;
            String displayName = null;
            String photoUrl = null;
            while (reading) {
                // Each recognized index stores its value and picks that field's bit; -1 ends the
                // loop and any index above 3 raises UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        bit = 1;
                    } else if (decodeElementIndex == 1) {
                        email = compositeDecoder.decodeStringElement(descriptor, 1);
                        bit = 2;
                    } else if (decodeElementIndex == 2) {
                        displayName = compositeDecoder.decodeStringElement(descriptor, 2);
                        bit = 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The nullable string serializer lets "photo_url": null decode to null and
                        // still set bit 8; the earlier value is passed as the previous value.
                        photoUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, photoUrl);
                        bit = 8;
                    }
                    // OR keeps bits from earlier keys, so key order in the input does not matter
                    // and a repeated key only replaces its value.
                    seenMask |= bit;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new User(seenMask, id, email, displayName, photoUrl);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, User user) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // The id is written unconditionally because it has no default.
            compositeEncoder.encodeStringElement(descriptor, 0, user.id);
            // Optional fields are written only when they differ from their default or the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(user.email, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, user.email);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(user.displayName, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, user.displayName);
            }
            // Here the default is null, so a missing photo is skipped unless the encoder asks for
            // defaults, as a Json instance with encodeDefaults does.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || user.photoUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, user.photoUrl);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (User) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

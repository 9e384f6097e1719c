/*
 * Models an alert in a circle: an id, a kind, an optional reason, a title and body, an optional
 * subject user, optional coordinates, place and creation time, and a read flag. The $serializer
 * decodes elements by index into locals, sets one mask bit per element seen, and hands the mask to
 * the mask constructor. That constructor requires only id and fills every other absent field with
 * a default: empty strings for circleId, kind, title and body, null for the nullable fields, and
 * false for read. Serialization always writes id and skips any other field equal to its default,
 * unless the encoder asks for defaults. The second constructor builds an alert directly from its
 * arguments.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Alert {
 public static final Companion Companion = new Companion();
 public final String id;
 public final String circleId;
 public final String kind;
 @org.jetbrains.annotations.Nullable
 public final String reason;
 public final String title;
 public final String body;
 @org.jetbrains.annotations.Nullable
 public final String subjectUserId;
 @org.jetbrains.annotations.Nullable
 public final Double lat;
 @org.jetbrains.annotations.Nullable
 public final Double lng;
 @org.jetbrains.annotations.Nullable
 public final String placeId;
 @org.jetbrains.annotations.Nullable
 public final String createdAt;
 public final boolean read;

 /**
  * Bit values of seenMask follow descriptor index order: 1 id, 2 circleId, 4 kind, 8 reason, 16
  * title, 32 body, 64 subjectUserId, 128 lat, 256 lng, 512 placeId, 1024 createdAt, 2048 read. For
  * example, input with only id and title gives 1 | 16 = 17, so the other ten fields take their
  * defaults.
  */
 public Alert(int seenMask, String id, String circleId, String kind, String reason, String title, String body,
         String subjectUserId, Double lat, Double lng, String placeId, String createdAt, boolean read) {
    // Only the id is required; missing fields fall back to their defaults.
    if (1 != (seenMask & 1)) {
       PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
       // Never reached, because the call above throws; it only ends the branch for the compiler.
       throw null;
    }
    this.id = id;
    // Each default here must match the value serialize compares against when it omits a field. If
    // they differed, an omitted field would decode as a different value after a round trip.
    if ((seenMask & 2) == 0) {
       this.circleId = "";
    } else {
       this.circleId = circleId;
    }
    if ((seenMask & 4) == 0) {
       this.kind = "";
    } else {
       this.kind = kind;
    }
    if ((seenMask & 8) == 0) {
       this.reason = null;
    } else {
       this.reason = reason;
    }
    if ((seenMask & 16) == 0) {
       this.title = "";
    } else {
       this.title = title;
    }
    if ((seenMask & 32) == 0) {
       this.body = "";
    } else {
       this.body = body;
    }
    if ((seenMask & 64) == 0) {
       this.subjectUserId = null;
    } else {
       this.subjectUserId = subjectUserId;
    }
    if ((seenMask & 128) == 0) {
       this.lat = null;
    } else {
       this.lat = lat;
    }
    if ((seenMask & 256) == 0) {
       this.lng = null;
    } else {
       this.lng = lng;
    }
    if ((seenMask & 512) == 0) {
       this.placeId = null;
    } else {
       this.placeId = placeId;
    }
    if ((seenMask & 1024) == 0) {
       this.createdAt = null;
    } else {
       this.createdAt = createdAt;
    }
    // An absent read means false. With mask 17, bit 2048 is clear, so read is false even if the
    // argument was true.
    this.read = (seenMask & 2048) == 0 ? false : read;
 }

 /**
  * Used when building an alert in code. No mask is involved and every argument is stored as given.
  * id, circleId, kind, title and body must be non-null or checkNotNullParameter throws; the other
  * fields may be null.
  */
 public Alert(
    String id,
    String circleId,
    String kind,
    @org.jetbrains.annotations.Nullable
    String reason,
    String title,
    String body,
    @org.jetbrains.annotations.Nullable
    String subjectUserId,
    @org.jetbrains.annotations.Nullable
    Double lat,
    @org.jetbrains.annotations.Nullable
    Double lng,
    @org.jetbrains.annotations.Nullable
    String placeId,
    @org.jetbrains.annotations.Nullable
    String createdAt,
    boolean read
) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(circleId, "circleId");
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(body, "body");
    
    this.id = id;
    this.circleId = circleId;
    this.kind = kind;
    this.reason = reason;
    this.title = title;
    this.body = body;
    this.subjectUserId = subjectUserId;
    this.lat = lat;
    this.lng = lng;
    this.placeId = placeId;
    this.createdAt = createdAt;
    this.read = read;
 }

 @Override
 public boolean equals(Object o) {
   if (this == o) {
      return true;
   }

   if (!(o instanceof Alert)) {
      return false;
   }

   Alert alert = (Alert) o;
   // Compares all twelve fields in declaration order and stops at the first difference. lat and
   // lng are compared as Double objects, so NaN equals NaN but 0.0 and -0.0 differ.
   if (!Intrinsics.areEqual(this.id, alert.id)) {
      return false;
   }

   if (!Intrinsics.areEqual(circleId, alert.circleId)) {
      return false;
   }

   if (!Intrinsics.areEqual(kind, alert.kind)) {
      return false;
   }

   if (!Intrinsics.areEqual(reason, alert.reason)) {
      return false;
   }

   if (!Intrinsics.areEqual(title, alert.title)) {
      return false;
   }

   if (!Intrinsics.areEqual(body, alert.body)) {
      return false;
   }

   if (!Intrinsics.areEqual(subjectUserId, alert.subjectUserId)) {
      return false;
   }

   if (!Intrinsics.areEqual(lat, alert.lat)) {
      return false;
   }

   if (!Intrinsics.areEqual(lng, alert.lng)) {
      return false;
   }

   if (!Intrinsics.areEqual(placeId, alert.placeId)) {
      return false;
   }

   if (!Intrinsics.areEqual(createdAt, alert.createdAt)) {
      return false;
   }

   return read == alert.read;
 }

 @Override
 public int hashCode() {
   // Folds the fields in the same order as equals, as hash = hash * 31 + field hash, using 0 for a
   // null nullable field. Boolean.hashCode contributes 1231 for true and 1237 for false.
   int hash = this.id.hashCode();
   hash *= 31;

   hash += this.circleId.hashCode();
   hash *= 31;

   hash += this.kind.hashCode();
   hash *= 31;

   hash += this.reason == null ? 0 : this.reason.hashCode();
   hash *= 31;

   hash += this.title.hashCode();
   hash *= 31;

   hash += this.body.hashCode();
   hash *= 31;

   hash += this.subjectUserId == null ? 0 : this.subjectUserId.hashCode();
   hash *= 31;

   hash += this.lat == null ? 0 : this.lat.hashCode();
   hash *= 31;

   hash += this.lng == null ? 0 : this.lng.hashCode();
   hash *= 31;

   hash += this.placeId == null ? 0 : this.placeId.hashCode();
   hash *= 31;

   hash += this.createdAt == null ? 0 : this.createdAt.hashCode();
   hash *= 31;

   hash += Boolean.hashCode(this.read);
   return hash;
 }

 @Override
 public String toString() {
   return "Alert(id=" + this.id + ", circleId=" + this.circleId + ", kind=" + this.kind + ", reason=" + this.reason + ", title=" + this.title + ", body=" + this.body + ", subjectUserId=" + this.subjectUserId + ", lat=" + this.lat + ", lng=" + this.lng + ", placeId=" + this.placeId + ", createdAt=" + this.createdAt + ", read=" + this.read + ")";
 }

 public static final class $serializer implements GeneratedSerializer {
    public static final Alert.$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer string2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      // Positions 3, 6, 7, 8, 9 and 10 are wrapped with getNullable because those fields may hold
      // null. The order of the array must match the descriptor indices.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, string, StringSerializer.INSTANCE, StringSerializer.INSTANCE, string2, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public Alert deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      int rin = 0;
      String id = null;
      String circleId = null;
      String kind = null;
      String reason = null;
      String title = null;
      String body = null;
      String subjectUserId = null;
      Double lat = null;
      Double lng = null;
      String placeId = null;
      String createdAt = null;
      boolean read = false;

      boolean reading = true;
      // The switch accepts elements in any order; each case stores the value and sets that
      // element's mask bit.
      while (reading) {
         int index = dec.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The non-null string fields use decodeStringElement, while the nullable ones below go
            // through decodeNullableSerializableElement so that an explicit null is accepted.
            id = dec.decodeStringElement(desc, 0);
            rin |= 1;
            break;
         case 1:
            circleId = dec.decodeStringElement(desc, 1);
            rin |= 2;
            break;
         case 2:
            kind = dec.decodeStringElement(desc, 2);
            rin |= 4;
            break;
         case 3:
            reason = (String)dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, reason);
            rin |= 8;
            break;
         case 4:
            title = dec.decodeStringElement(desc, 4);
            rin |= 16;
            break;
         case 5:
            body = dec.decodeStringElement(desc, 5);
            rin |= 32;
            break;
         case 6:
            subjectUserId = (String)dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, subjectUserId);
            rin |= 64;
            break;
         case 7:
            lat = (Double)dec.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, lat);
            rin |= 128;
            break;
         case 8:
            lng = (Double)dec.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, lng);
            rin |= 256;
            break;
         case 9:
            placeId = (String)dec.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, placeId);
            rin |= 512;
            break;
         case 10:
            createdAt = (String)dec.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, createdAt);
            rin |= 1024;
            break;
         case 11:
            read = dec.decodeBooleanElement(desc, 11);
            rin |= 2048;
            break;
         default:
            // Whether unknown input keys reach this case depends on how the decoder is configured.
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(desc);
      return new Alert(rin, id, circleId, kind, reason, title, body, subjectUserId, lat, lng, placeId, createdAt, read);
   }

   public void serialize(Encoder encoder, Alert value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // id has no default, so it is written unconditionally.
      output.encodeStringElement(desc, 0, value.id);
      // shouldEncodeElementDefault returns true when the format wants default values written.
      // Otherwise a field equal to its default is left out; for example, an alert whose circleId
      // is "" produces no circle_id element.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 1);
       if (encodeDefaults || !Intrinsics.areEqual(value.circleId, "")) {
         output.encodeStringElement(desc, 1, value.circleId);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
       if (encodeDefaults || !Intrinsics.areEqual(value.kind, "")) {
         output.encodeStringElement(desc, 2, value.kind);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 3);
       if (encodeDefaults || value.reason != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.reason);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 4);
       if (encodeDefaults || !Intrinsics.areEqual(value.title, "")) {
         output.encodeStringElement(desc, 4, value.title);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
       if (encodeDefaults || !Intrinsics.areEqual(value.body, "")) {
         output.encodeStringElement(desc, 5, value.body);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 6);
       if (encodeDefaults || value.subjectUserId != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.subjectUserId);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 7);
       if (encodeDefaults || value.lat != null) {
         output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, value.lat);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 8);
       if (encodeDefaults || value.lng != null) {
         output.encodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, value.lng);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 9);
       if (encodeDefaults || value.placeId != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.placeId);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 10);
       if (encodeDefaults || value.createdAt != null) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.createdAt);
      }

      encodeDefaults = output.shouldEncodeElementDefault(desc, 11);
       // read is written only when true, unless defaults are requested. A false value is left out
       // and restored to false by the mask constructor.
       if (encodeDefaults || value.read) {
         output.encodeBooleanElement(desc, 11, value.read);
      }

      output.endStructure(desc);
   }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (Alert) o);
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
       Alert.$serializer instance = new Alert.$serializer();
       INSTANCE = instance;
       // Declares 12 elements whose snake_case names are the serialized keys for the camelCase
       // fields. The true flag marks every element except id as optional, matching the single
       // required bit in the mask constructor.
       PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Alert", instance, 12);
       elements.addElement("id", false);
       elements.addElement("circle_id", true);
       elements.addElement("kind", true);
       elements.addElement("reason", true);
       elements.addElement("title", true);
       elements.addElement("body", true);
       elements.addElement("subject_user_id", true);
       elements.addElement("lat", true);
       elements.addElement("lng", true);
       elements.addElement("place_id", true);
       elements.addElement("created_at", true);
       elements.addElement("read", true);
       descriptor = (SerialDescriptor)elements;
    }
 }

 public static final class Companion {
    private Companion() {
    }

    public final KSerializer serializer() {
       // Returns the shared serializer, which the kotlinx.serialization plugin looks up through
       // the Companion.
       return Alert.$serializer.INSTANCE;
    }
 }
}

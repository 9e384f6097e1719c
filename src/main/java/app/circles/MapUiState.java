/*
 * Immutable state for the map screen, with nine public fields set once by the constructor. Callers
 * derive a changed state through the static copy method, which picks each field either from an
 * existing state or from an argument according to a bit mask. equals, hashCode and toString all
 * cover the same nine fields in constructor order, so two states that compare equal also hash the
 * same.
 */
package app.circles;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** UI state for the map screen. */
public final class MapUiState {
    public final boolean loading;
    public final String error;
    /**
     * members and photos must not be null, because hashCode calls hashCode on them directly; the
     * no-argument constructor fills them with an empty list and an empty map.
     */
    public final List members;
    public final String serverTime;
    public final MemberLocation selected;
    public final Map photos;
    public final boolean locateBusy;
    public final String message;
    public final String pendingMarkerUpdate;

    public MapUiState(boolean loading, String error, List members, String serverTime, MemberLocation selected, Map photos,
            boolean locateBusy, String message, String pendingMarkerUpdate) {
        this.loading = loading;
        this.error = error;
        this.members = members;
        this.serverTime = serverTime;
        this.selected = selected;
        this.photos = photos;
        this.locateBusy = locateBusy;
        this.message = message;
        this.pendingMarkerUpdate = pendingMarkerUpdate;
    }

    public MapUiState() {
        // Default state: not loading, not locating, an empty member list and photo map, and every
        // nullable field null.
        this(false, null, kotlin.collections.CollectionsKt.emptyList(), null, null, kotlin.collections.MapsKt.emptyMap(), false, null, null);
    }

    /** Copies {@code state}, taking from it every value whose bit in {@code mask} is set. */
    public static MapUiState copy(MapUiState state, boolean loading, String error, List members, String serverTime,
            MemberLocation selected, Map photos, boolean locateBusy, String message, String pendingMarkerUpdate, int mask) {
        // Bits 0x1 through 0x100 map one to one onto the nine fields in constructor order, and a
        // set bit keeps the value from state. For example, mask 0x1FF ignores every argument and
        // yields a state equal to state; mask 0x17F clears only 0x80, so message comes from the
        // argument and everything else from state; mask 0 takes all nine arguments.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        List newMembers;
        if ((mask & 4) != 0) {
            newMembers = state.members;
        } else {
            newMembers = members;
        }
        String newServerTime = (mask & 8) != 0 ? state.serverTime : serverTime;
        MemberLocation newSelected = (mask & 0x10) != 0 ? state.selected : selected;
        Map newPhotos;
        if ((mask & 0x20) != 0) {
            newPhotos = state.photos;
        } else {
            newPhotos = photos;
        }
        boolean newLocateBusy = (mask & 0x40) != 0 ? state.locateBusy : locateBusy;
        String newMessage = (mask & 0x80) != 0 ? state.message : message;
        String newPending = (mask & 0x100) != 0 ? state.pendingMarkerUpdate : pendingMarkerUpdate;
        return new MapUiState(newLoading, newError, newMembers, newServerTime, newSelected, newPhotos, newLocateBusy,
                newMessage, newPending);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapUiState)) {
            return false;
        }
        // Fields are compared in constructor order, returning false at the first mismatch;
        // Intrinsics.areEqual compares with equals and lets two nulls match.
        MapUiState other = (MapUiState) o;
        boolean otherLoading = other.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(members, other.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverTime, other.serverTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(selected, other.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(photos, other.photos)) {
            return false;
        }
        if (locateBusy != other.locateBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingMarkerUpdate, other.pendingMarkerUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null fields adding 0.
        // For example, loading=false starts the chain at 1237 * 31 = 38347, since
        // Boolean.hashCode(false) is 1237.
        int result = Boolean.hashCode(loading) * 31;
        String error = this.error;
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        int withMembers = (members.hashCode() + withError) * 31;
        String serverTime = this.serverTime;
        int withServerTime = (withMembers + (serverTime == null ? 0 : serverTime.hashCode())) * 31;
        MemberLocation selected = this.selected;
        int withSelected = (withServerTime + (selected == null ? 0 : selected.hashCode())) * 31;
        // photos is added before locateBusy, which keeps the chain in constructor order like
        // equals.
        int withLocateBusy = ((photos.hashCode() + withSelected) * 31 + Boolean.hashCode(locateBusy)) * 31;
        String message = this.message;
        return (withLocateBusy + (message != null ? message.hashCode() : 0)) * 31 + (pendingMarkerUpdate != null ? pendingMarkerUpdate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MapUiState(loading=" + loading + ", error=" + error + ", members=" + members + ", serverTime=" + serverTime
                + ", selected=" + selected + ", photos=" + photos + ", locateBusy=" + locateBusy + ", message=" + message
                + ", pendingMarkerUpdate=" + pendingMarkerUpdate + ")";
    }
}

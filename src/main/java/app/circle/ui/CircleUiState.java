/*
 * Holds one immutable snapshot of the circle screen: load and busy flags, error and message text,
 * the circle, its members and invites, the viewer's role and id, and a created invite link.
 * Updates go through copy$default, which builds a new snapshot and keeps each field whose mask bit
 * is set, so callers replace the whole object instead of mutating it. members, myRole,
 * circleInvites and myInvites must be non-null in both the constructor and the copy, while the
 * other reference fields may be null. equals, hashCode and toString all cover the same eleven
 * fields in the same order.
 */
package app.circle.ui;

import com.quatavel.famtrak.core.network.model.Circle;
import com.quatavel.famtrak.core.network.model.Invite;
import com.quatavel.famtrak.core.network.model.Member;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** UI state of the circle screen. */
public final class CircleUiState {

    public final boolean loading;

    public final String error;

    public final Circle circle;

    public final List<Member> members;

    public final String myRole;

    public final String myUserId;

    public final List<Invite> circleInvites;

    public final List<Invite> myInvites;

    public final boolean busy;

    public final String message;

    public final String createdInviteLink;

    /**
     * Rejects null for the four required fields before assigning anything. error, circle,
     * myUserId, message and createdInviteLink are stored as given, including null.
     */
    public CircleUiState(boolean loading, String error, Circle circle, List members, String myRole, String myUserId, List circleInvites, List myInvites, boolean busy, String message, String createdInviteLink) {
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(myRole, "myRole");
        Intrinsics.checkNotNullParameter(circleInvites, "circleInvites");
        Intrinsics.checkNotNullParameter(myInvites, "myInvites");
        this.loading = loading;
        this.error = error;
        this.circle = circle;
        this.members = members;
        this.myRole = myRole;
        this.myUserId = myUserId;
        this.circleInvites = circleInvites;
        this.myInvites = myInvites;
        this.busy = busy;
        this.message = message;
        this.createdInviteLink = createdInviteLink;
    }

    /** Copy with new values; a set bit in mask keeps the current value of that field. */
    public static CircleUiState copy$default(CircleUiState state, boolean loading, String error, Circle circle, List members, String myRole, String myUserId, List circleInvites, List myInvites, boolean busy, String message, String createdInviteLink, int mask) {
        // Bit values follow field order, from 0x1 for loading to 0x400 for createdInviteLink. For
        // example, mask 0x3ff keeps the first ten fields and takes createdInviteLink from the
        // argument.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        Circle newCircle = (mask & 4) != 0 ? state.circle : circle;
        List newMembers = (mask & 8) != 0 ? state.members : members;
        String newMyRole = (mask & 0x10) != 0 ? state.myRole : myRole;
        String newMyUserId = (mask & 0x20) != 0 ? state.myUserId : myUserId;
        List newCircleInvites = (mask & 0x40) != 0 ? state.circleInvites : circleInvites;
        List newMyInvites = (mask & 0x80) != 0 ? state.myInvites : myInvites;
        boolean newBusy = (mask & 0x100) != 0 ? state.busy : busy;
        String newMessage = (mask & 0x200) != 0 ? state.message : message;
        String newCreatedInviteLink = (mask & 0x400) != 0 ? state.createdInviteLink : createdInviteLink;
        // Throws NullPointerException for a null state, even when no mask bit caused a field read
        // above.
        state.getClass();
        // The required-field checks run on the merged values. Passing null for a kept field is
        // harmless, but passing null for a replaced field is rejected.
        Intrinsics.checkNotNullParameter(newMembers, "members");
        Intrinsics.checkNotNullParameter(newMyRole, "myRole");
        Intrinsics.checkNotNullParameter(newCircleInvites, "circleInvites");
        Intrinsics.checkNotNullParameter(newMyInvites, "myInvites");
        return new CircleUiState(newLoading, newError, newCircle, newMembers, newMyRole, newMyUserId, newCircleInvites, newMyInvites, newBusy, newMessage, newCreatedInviteLink);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleUiState)) {
            return false;
        }
        CircleUiState circleUiState = (CircleUiState) other;
        // Compares the loading flag first. The reference fields use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.loading != circleUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, circleUiState.error) && Intrinsics.areEqual(this.circle, circleUiState.circle) && Intrinsics.areEqual(this.members, circleUiState.members) && Intrinsics.areEqual(this.myRole, circleUiState.myRole) && Intrinsics.areEqual(this.myUserId, circleUiState.myUserId) && Intrinsics.areEqual(this.circleInvites, circleUiState.circleInvites) && Intrinsics.areEqual(this.myInvites, circleUiState.myInvites) && this.busy == circleUiState.busy && Intrinsics.areEqual(this.message, circleUiState.message) && Intrinsics.areEqual(this.createdInviteLink, circleUiState.createdInviteLink);
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain over the same fields that equals compares, so equal states
        // produce equal hashes.
        int result = Boolean.hashCode(this.loading) * 31;
        int zero = 0;
        String error = this.error;
        // Nullable fields add 0 when null. members, myRole and both invite lists are hashed
        // directly because the constructor forbids null for them.
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        Circle circle = this.circle;
        int withCircle = (withError + (circle == null ? 0 : circle.hashCode())) * 31;
        int withRole = ((this.members.hashCode() + withCircle) * 31 + this.myRole.hashCode()) * 31;
        String myUserId = this.myUserId;
        int withUserId = (withRole + (myUserId == null ? 0 : myUserId.hashCode())) * 31;
        int withCircleInvites = (this.circleInvites.hashCode() + withUserId) * 31;
        int withBusy = ((this.myInvites.hashCode() + withCircleInvites) * 31 + Boolean.hashCode(this.busy)) * 31;
        String message = this.message;
        int withMessage = (withBusy + (message == null ? 0 : message.hashCode())) * 31;
        String link = this.createdInviteLink;
        return withMessage + (link != null ? link.hashCode() : zero);
    }

    @Override
    public final String toString() {
        String message = this.message;
        StringBuilder sb = new StringBuilder();
        sb.append("CircleUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", circle=");
        sb.append(this.circle);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", myRole=");
        sb.append(this.myRole);
        sb.append(", myUserId=");
        sb.append(this.myUserId);
        sb.append(", circleInvites=");
        sb.append(this.circleInvites);
        sb.append(", myInvites=");
        sb.append(this.myInvites);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", message=");
        sb.append(message);
        sb.append(", createdInviteLink=");
        return sb.append(this.createdInviteLink).append(")").toString();
    }
}

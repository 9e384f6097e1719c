/*
 * Immutable signed-in session state holding the user, their memberships, a sharing flag and a
 * pending-invite count. The main constructor rejects a null user or membership list. The short
 * constructor fixes sharing on and invites at zero. Equality and hashing cover all four fields.
 */
package app.session;

import com.quatavel.famtrak.core.network.model.Membership;
import com.quatavel.famtrak.core.network.model.User;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

// Session state of a signed-in user.
public final class SignedIn extends SessionState {

    public final User user;
    public final List<Membership> memberships;
    public final boolean sharingEnabled;
    public final int pendingInvites;

    public SignedIn(User user, List<Membership> memberships, boolean sharingEnabled, int pendingInvites) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(memberships, "memberships");
        this.user = user;
        this.memberships = memberships;
        this.sharingEnabled = sharingEnabled;
        this.pendingInvites = pendingInvites;
    }

    // Bit 2 of the mask selects an empty membership list.
    public SignedIn(User user, List<Membership> memberships, int mask) {
        // Example: mask 2 swaps the passed list for EmptyList, while mask 0 keeps it. Either way
        // sharingEnabled is true and pendingInvites is 0.
        this(user, (mask & 2) != 0 ? (List) EmptyList.INSTANCE : memberships, true, 0);
    }

    // True if any membership has the "supervised" role.
    public final boolean hasSupervisedMembership() {
        // An empty list returns false without creating an iterator.
        if (this.memberships.isEmpty()) return false;
        Iterator iterator = this.memberships.iterator();
        while (iterator.hasNext()) {
            // areEqual tolerates a null role, which simply fails the exact string match.
            if (Intrinsics.areEqual(((Membership) iterator.next()).role, "supervised")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignedIn)) return false;
        SignedIn that = (SignedIn) other;
        return Intrinsics.areEqual(this.user, that.user)
                && Intrinsics.areEqual(this.memberships, that.memberships)
                && this.sharingEnabled == that.sharingEnabled
                && this.pendingInvites == that.pendingInvites;
    }

    @Override
    public final int hashCode() {
        // Fields combine in order user, memberships, sharingEnabled, pendingInvites, each step
        // multiplied by 31 before the next is added.
        int result = (this.memberships.hashCode() + this.user.hashCode() * 31) * 31;
        result = (result + Boolean.hashCode(this.sharingEnabled)) * 31;
        return Integer.hashCode(this.pendingInvites) + result;
    }

    @Override
    public final String toString() {
        return "SignedIn(user=" + this.user + ", memberships=" + this.memberships + ", sharingEnabled=" + this.sharingEnabled + ", pendingInvites=" + this.pendingInvites + ")";
    }
}

package app.circle.ui

import com.quatavel.famtrak.core.network.model.Circle
import com.quatavel.famtrak.core.network.model.Invite
import com.quatavel.famtrak.core.network.model.Member

/**
 * The named copy the Kotlin jobs call on the Java [CircleUiState]: each field not named keeps its
 * current value (as [CircleUiState.copy$default] does for the Java callers).
 */
fun CircleUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    circle: Circle? = this.circle,
    members: List<Member> = this.members,
    myRole: String = this.myRole,
    myUserId: String? = this.myUserId,
    circleInvites: List<Invite> = this.circleInvites,
    myInvites: List<Invite> = this.myInvites,
    busy: Boolean = this.busy,
    message: String? = this.message,
    createdInviteLink: String? = this.createdInviteLink,
) = CircleUiState(loading, error, circle, members, myRole, myUserId, circleInvites, myInvites, busy, message, createdInviteLink)

package app.invite;

import com.quatavel.famtrak.core.network.model.Invite;

/** State of the screen an invite link opens: the invite looked up by its token, and the answer. */
public final class InviteUiState {
    public final boolean loading;
    public final Invite invite;
    public final String error;
    public final boolean busy;
    /** What the answer did ("Joined …", "Invite declined"); null until answered. */
    public final String result;

    public InviteUiState(boolean loading, Invite invite, String error, boolean busy, String result) {
        this.loading = loading;
        this.invite = invite;
        this.error = error;
        this.busy = busy;
        this.result = result;
    }

    /**
     * Copy with new error, busy and result values; a set bit in mask keeps the current value of that
     * field. Bits follow field order: 1 loading, 2 invite (both always kept), 4 error, 8 busy, 16 result.
     */
    public static InviteUiState copy$default(InviteUiState state, String error, boolean busy, String result, int mask) {
        return new InviteUiState(state.loading, state.invite, (mask & 4) != 0 ? state.error : error,
                (mask & 8) != 0 ? state.busy : busy, (mask & 16) != 0 ? state.result : result);
    }
}

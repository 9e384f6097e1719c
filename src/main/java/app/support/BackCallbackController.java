/*
 * Tracks one back gesture at a time as a ProgressState session. onBackStarted cancels any session
 * and, if enabled, opens a predictive one. onBackProgressed feeds events into that session's
 * channel. onBackPressed ends the gesture by closing the channel, first creating a non-predictive
 * session if none is usable, and onBackCancelled cancels it. Each new session gets this
 * controller's scope and onChanged callback along with the controller itself.
 */
package app.support;

import backhandling.BackCallback;
import backhandling.BackEvent;

import channels.EventChannel;

import functions.Function2;

import scopehandle.ScopeHandle;

import shared.ProgressState;

public final class BackCallbackController extends BackCallback {
    public ScopeHandle scope;
    public Function2 onChanged;
    public ProgressState session;

    @Override
    public final void onBackCancelled() {
        ProgressState current = this.session;
        if (current != null) {
            current.cancel();
        }
        ProgressState after = this.session;
        if (after != null) {
            after.isPredictiveBack = false;
        }
    }

    @Override
    public final void onBackPressed() {
        ProgressState current = this.session;
        // A session that is not a predictive back gesture is replaced by a fresh one.
        if (current != null && !current.isPredictiveBack) {
            current.cancel();
            this.session = null;
        }
        // Reached with null both when no session existed and when a non-predictive one was just
        // dropped, so a press always has a session whose channel can be closed.
        if (this.session == null) {
            this.session = new ProgressState(this.scope, false, this.onChanged, this);
        }
        ProgressState created = this.session;
        // Unlike onBackCancelled, a press closes the session's channel instead of cancelling the
        // session.
        if (created != null) {
            ((EventChannel) created.channel).close(null);
        }
        ProgressState after = this.session;
        if (after != null) {
            after.isPredictiveBack = false;
        }
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        super.onBackProgressed(backEvent);
        ProgressState current = this.session;
        if (current != null) {
            ((EventChannel) current.channel).trySend(backEvent);
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        super.onBackStarted(backEvent);
        ProgressState current = this.session;
        if (current != null) {
            current.cancel();
        }

        // A disabled controller cancels the old session but opens no new one, so no predictive
        // session exists for this gesture.
        if (this.enabled) {
            this.session = new ProgressState(this.scope, true, this.onChanged, this);
        }
    }

    /**
     * enabled is only the starting state handed to BackCallback; ResetCoroutine updates it later.
     */
    public BackCallbackController(boolean enabled) {
        super(enabled);
    }
}

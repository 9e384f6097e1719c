package app.session

/**
 * The session as the app sees it: [Loading] until the stored session is checked, then [SignedOut]
 * or [SignedIn] (a Java class, so this base stays open to it).
 */
abstract class SessionState

object Loading : SessionState()

object SignedOut : SessionState()

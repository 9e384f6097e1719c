package app.family.ui

/** What MainActivity shows, from the session and the settings that AuthStateMapper combines. */
sealed interface MainUiState

/** The stored session is still being checked. */
object LoadingState : MainUiState

/** No session: the sign-in screen. */
object SignedOutState : MainUiState

/** Signed in, onboarding not finished: the permission walk-through. */
object LocationWatcher : MainUiState

/** Signed in and set up: the main screens. */
object ReadyState : MainUiState

/** Signed in and onboarded, but sharing is off or location services are off. */
object IncompleteState : MainUiState

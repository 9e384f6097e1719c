package app.signin

/** What the sign-in screen shows: a spinner while a sign-in runs, and the last error. */
data class AuthState(val isLoading: Boolean = false, val error: String? = null)

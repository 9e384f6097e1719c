package app.logging

import android.util.Log

/** The app's logger: the two levels its callers use, over android.util.Log. */
object AppLog {
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}

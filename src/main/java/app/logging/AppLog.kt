package app.logging

import android.util.Log

/** The app's logger (logcat). */
object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}

package app.logging

import android.util.Log

/** The app's one logger (tag, message), over android.util.Log. */
object AppLog {
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic fun w(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
}

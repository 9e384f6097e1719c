package famtrak.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.di.AppComponent
import com.quatavel.famtrak.FamTrakApp
import com.quatavel.famtrak.core.storage.TokenStore
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's object graph pointed at [server] (the famtrak.api.url setting), with [email] signed in on this phone. */
class TestClient(server: FamTrakServer, email: String, name: String) {
    val component: AppComponent = run {
        System.setProperty("famtrak.api.url", server.baseUrl)
        AndroidKeyStoreProvider.install()
        (RuntimeEnvironment.getApplication() as FamTrakApp).component
    }
    val session: FamTrakServer.Session = server.signIn(email, name).also {
        runBlocking { (component.tokenStoreProvider.get() as TokenStore).saveTokens(it.accessToken, it.refreshToken, 3600) }
    }

    companion object {
        /** Runs the main looper until [value] gives non-null (the view models work on the main thread). */
        fun <T> await(value: () -> T?): T {
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("timed out")
        }

        /** Runs the main looper until [condition] holds. */
        fun idleUntil(condition: () -> Boolean) {
            await { condition().takeIf { it } }
        }

        /** The first view under [view], depth first, that [match] accepts. */
        fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
            else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it), match) }
    }
}

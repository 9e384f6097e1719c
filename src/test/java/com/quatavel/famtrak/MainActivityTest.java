/*
 * Launches MainActivity under Robolectric at API 35. It checks that the activity runs inside the
 * app's own Application class, that its window is shown and that the app name resource reads
 * FamTrak. Any stored tokens are cleared first, so no signed-in session starts up.
 */
package com.quatavel.famtrak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.quatavel.famtrak.core.storage.TokenStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** An earlier test's tokens would restore a session whose start-up work outlives this test. */
    @Before
    public void signedOut() throws InterruptedException {
        TokenStore tokens = (TokenStore) ((FamTrakApp) RuntimeEnvironment.getApplication()).getComponent().tokenStoreProvider.get();
        // Java cannot call a suspend function directly, so clear is handed runBlocking's
        // continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> tokens.clear(continuation));
    }

    @Test
    public void launchesThroughTheAppsOwnApplication() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertTrue(RuntimeEnvironment.getApplication() instanceof FamTrakApp);
        // setup() drives the activity to a resumed, visible state; the try block closes the
        // controller afterwards.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertTrue(controller.get().getWindow().getDecorView().isShown());
            assertEquals("FamTrak", controller.get().getString(R.string.app_name));
        }
    }
}

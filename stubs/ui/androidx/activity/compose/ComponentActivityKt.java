// Stand-in of the Compose renderer's host entry: androidx.activity.compose setContent, composing into plain Android Views.
package androidx.activity.compose;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private static final WeakHashMap<ComponentActivity, N.q_2> SHOWN = new WeakHashMap<>();

    private ComponentActivityKt() {
    }

    /**
     * Shows content (a composable in its decompiled form: invoke(composer, changed)) as the activity's content view,
     * in place of what an earlier call showed; it leaves composition when the activity is destroyed.
     */
    public static void setContent(ComponentActivity activity, Object parent, Function2 content) {
        N.q_2 previous = SHOWN.remove(activity);
        if (previous != null) previous.dispose();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        N.q_2 composer = new N.q_2(activity, activity, host, content);
        SHOWN.put(activity, composer);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) composer.dispose();
        });
        composer.compose();
    }
}

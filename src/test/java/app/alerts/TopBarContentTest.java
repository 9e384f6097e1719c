/*
 * Renders top bar content in a real activity through setContent, then checks the visible text and
 * a state change. screen keeps a remembered text state that starts as before, and shows the title
 * content, that state's text and an icon button whose action should change the text to after. The
 * test finds text views by exact text and taps the refresh icon's clickable ancestor. It then runs
 * the main looper so recomposition happens, and expects the new text present and the old one gone.
 */
package app.alerts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import app.circle.ui.SubmitTextAction;
import app.circle.ui.TextStateSetter;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The decompiled UI shown through setContent: its words, and a tap that changes state. */
@RunWith(RobolectricTestRunner.class)
public class TopBarContentTest {

    /** The alerts title and refresh icon; the icon's button sets the label. */
    private Object screen(Object composerArg, Object changed) {
        N.q_2 composer = (N.q_2) composerArg;
        // A new state is made only when the slot read returns the N.m_2.a marker. Otherwise the
        // earlier object is reused, which is what keeps the tapped value across recompositions.
        composer.U(1);
        Object label = composer.K();
        if (label == N.m_2.a) {
            label = N.e_2.L("before", null);
            composer.e0(label);
        }
        composer.p(false);
        N.b0_2 state = (N.b0_2) label;
        TopBarContent.titleContent.invoke(composer, 0);
        K.a3.b((String) state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The button's action is built from a setter over the label state and a state holding
        // after. The test expects a tap to make the shown text read after.
        K.d1_2.e(new SubmitTextAction(new TextStateSetter(state, 0), N.e_2.L("after", null), 0), null, false, null, null,
                TopBarContent.refreshIconContent, composer, 196608, 30);
        return Unit.INSTANCE;
    }

    @Test
    public void showsTheWordsAndATapRecomposesWithTheNewState() {
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            ComponentActivityKt.setContent(activity, null, this::screen);
            View root = activity.getWindow().getDecorView();
            assertNotNull(find(root, "Alerts"));
            assertNotNull(find(root, "before"));

            View refresh = find(root, "Refresh");
            while (!refresh.isClickable()) refresh = (View) refresh.getParent();
            refresh.performClick();
            // Runs pending main-looper work so the state change has been recomposed before the
            // texts are checked.
            ShadowLooper.idleMainLooper();

            assertNotNull(find(root, "after"));
            // Only one text shows the state, so the old value must be gone as well as the new one
            // present.
            assertNull(find(root, "before"));
        }
    }


    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. It returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

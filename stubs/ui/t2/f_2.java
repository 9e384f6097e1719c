// Stand-in of the Compose renderer: maps-compose MarkerComposable (b; a plain placeholder showing its title) and the Icons.Filled.MyLocation cache (field b) that R8 moved here.
package t2;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static m0.f_2 b;

    private f_2() {
    }

    /** MarkerComposable(keys, state, contentDescription, alpha, anchor, draggable, flat, infoWindowAnchor, rotation, snippet, tag, title, visible, zIndex, onClick, ..., content) */
    public static void b(Object[] keys, r4.e0_2 state, String contentDescription, float alpha, long anchor, boolean draggable,
            boolean flat, long infoWindowAnchor, float rotation, String snippet, Object tag, String title, boolean visible,
            float zIndex, Function1 onClick, Object onInfoWindowClick, Object onInfoWindowClose, Object onInfoWindowLongClick,
            Object content, N.q_2 composer, int changed, int changed1) {
        K.a3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
    }

    /** Library kind only (WorkerTaskAction's default kind, never run by the app): WorkManager's WorkSpec.generationalId. */
    public static t2.j_2 p(t2.o_2 spec) {
        return new t2.j_2();
    }
}

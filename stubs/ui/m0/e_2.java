// Stand-in of the Compose renderer: ImageVector.Builder (a = addPath, b = build); the paths are not drawn.
package m0;

import java.util.List;

public final class e_2 {
    private final String name;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(e_2 builder, List pathData, Object fill) {
    }

    public f_2 b() {
        return new f_2(name);
    }
}

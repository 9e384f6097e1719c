/*
 * Holds one shared r.v_2 built from four fixed float arguments.
 */
package app.ui;

public abstract class ShadowDefaults {
    public static final r.v_2 defaultShadow = new r.v_2(0.1f, 0.1f, 0.0f, 1.0f);
}

// Stand-in of the Compose renderer: the cache of the Icons.Filled.Delete image vector (a) that R8 moved here.
package k2;

public final class H {
    public static m0.f_2 a;

    private H() {
    }
}

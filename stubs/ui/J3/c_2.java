// Stand-in of the Compose renderer: the cache of the Icons.Filled.PersonAdd image vector (e) that R8 moved here.
package J3;

public final class c_2 {
    public static m0.f_2 e;

    private c_2() {
    }
}

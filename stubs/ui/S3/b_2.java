// Stand-in of the Compose renderer: the cache of the Icons.Filled.ArrowDropDown image vector (b) that R8 moved here.
package S3;

public final class b_2 {
    public static m0.f_2 b;

    private b_2() {
    }
}

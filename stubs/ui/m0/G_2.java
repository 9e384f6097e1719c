// Stand-in of the Compose renderer: VectorKt (a = DefaultFillType, NonZero).
package m0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}

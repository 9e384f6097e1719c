// Stand-in of the Compose renderer: material3 ButtonDefaults (a = ContentPadding; a(...) = buttonColors).
package K;

public final class I {
    public static final w.M_2 a = new w.M_2(24, 8, 24, 8);

    private I() {
    }

    /** buttonColors(containerColor, contentColor); bit 2 of mask: default content colour */
    public static H a(long containerColor, long contentColor, N.q_2 composer, int mask) {
        return new H(containerColor, (mask & 2) != 0 ? 0 : contentColor);
    }
}

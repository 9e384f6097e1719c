// Stand-in of the Compose renderer: material3 ColorScheme (b onPrimary, w error, x onError, z onErrorContainer), plain light colours.
package K;

public final class j0_2 {
    public final long b = N.q_2.color(0xFFFFFFFF), w = N.q_2.color(0xFFB3261E), x = N.q_2.color(0xFFFFFFFF),
            z = N.q_2.color(0xFF410E0B);
}

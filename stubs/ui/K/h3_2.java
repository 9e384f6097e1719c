// Stand-in of the Compose renderer: material3 Typography (e headlineMedium, g titleLarge, h titleMedium, k bodyMedium, m labelLarge).
package K;

import H0.J_2;

public final class h3_2 {
    public final J_2 e = new J_2(28, 400), g = new J_2(22, 400), h = new J_2(16, 500), k = new J_2(14, 400), m = new J_2(14, 500);
}

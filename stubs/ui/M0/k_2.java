// Stand-in of the Compose renderer: FontWeight (i = SemiBold).
package M0;

public final class k_2 {
    public static final k_2 i = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}

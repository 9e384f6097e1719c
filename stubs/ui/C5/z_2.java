// Stand-in of the Kotlin API (kotlin.NoWhenBranchMatchedException) under its obfuscated name.
package C5;

public final class z_2 extends kotlin.NoWhenBranchMatchedException {
    public z_2(int unused) {
        super();
    }
}

// Stand-in of the Kotlin API (kotlin.Unit.INSTANCE) under its obfuscated name; Unit itself is final, so this is its own singleton.
package Y4;

public final class A_2 {
    public static final A_2 a = new A_2();

    private A_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

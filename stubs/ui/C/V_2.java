// Stand-in of an R8 outline of Kotlin string templates (three-part concatenation) under its obfuscated name.
package C;

public final class V_2 {
    private V_2() {
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }
}

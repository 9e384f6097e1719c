// Stand-in of the Kotlin API (Function2) under its obfuscated name: invoke(p1, p2) is j(p1, p2).
package l5;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}

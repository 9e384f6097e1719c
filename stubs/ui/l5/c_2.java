// Stand-in of the Kotlin API (Function1) under its obfuscated name: invoke(p) is o(p).
package l5;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object o(Object p1);

    @Override
    default Object invoke(Object p1) {
        return o(p1);
    }
}

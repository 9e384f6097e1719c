// Stand-in of the Kotlin API (Function0) under its obfuscated name: invoke() is b().
package l5;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

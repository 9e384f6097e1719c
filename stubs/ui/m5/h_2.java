// Stand-in of the Kotlin API (kotlin.jvm.internal.FunctionReferenceImpl) under its obfuscated name: a bound reference; f is its receiver.
package m5;

public abstract class h_2 {
    public final Object f;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.f = receiver;
    }
}

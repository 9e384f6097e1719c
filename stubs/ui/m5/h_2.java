// Stand-in of the Kotlin API (kotlin.jvm.internal.FunctionReferenceImpl) under its obfuscated name; f is the bound receiver.
package m5;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object f;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}

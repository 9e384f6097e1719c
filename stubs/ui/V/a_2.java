// Stand-in of the Compose renderer: ComposableLambdaImpl(key, block, tracked), callable in the composable forms of 0, 1 and 2 parameters.
package V;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class a_2 implements Function2, Function3, Function4 {
    public final int a;
    public final Object block;

    /**
     * Ignores tracked and starts no group or recompose scope on invoke, unlike
     * ComposableLambdaImpl.
     */
    public a_2(int key, Object block, boolean tracked) {
        this.a = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }
}

// Stand-in of the Compose renderer: LazyListScope (LazyListIntervalContent): a = its intervals, a(scope, content) = item { }.
package x;

public final class f_2 {
    public final G.k_2 a = new G.k_2();

    public static void a(f_2 scope, Object content) {
        scope.a.a(1, new x4.b_2(null, null, content));
    }
}

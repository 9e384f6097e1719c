// Stand-in of the Compose renderer: the cache of the Icons.Filled.Delete image vector (a) that R8 moved here.
package k2;

public final class H {
    public static m0.f_2 a;

    private H() {
    }

    /** navigation-compose LocalOwnersProvider, named by a library kind of FamilyMemberListItem (never run by the app) */
    public static void c(W1.k_2 entry, W.h_2 holder, V.a_2 content, N.q_2 composer, int changed) {
    }
}

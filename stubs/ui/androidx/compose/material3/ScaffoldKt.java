// Stand-in of the Compose renderer: material3 Scaffold (a column: top bar, content, floating action button, snackbar host, bottom bar).
package androidx.compose.material3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Z.q_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            N.q_2 composer, int changed, int mask) {
        composer.push(composer.linear(true, 0), modifier);
        composer.slot(topBar);
        composer.slot(content, new w.M_2(0, 0, 0, 0));
        composer.slot(floatingActionButton);
        composer.slot(snackbarHost);
        composer.slot(bottomBar);
        composer.pop();
    }
}

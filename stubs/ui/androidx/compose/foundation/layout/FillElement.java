// Stand-in of the Compose renderer: FillElement (fillMaxSize / fillMaxWidth); the stand-in fills the width.
package androidx.compose.foundation.layout;

public final class FillElement extends Z.q_2 {
    FillElement() {
        super(true);
    }
}

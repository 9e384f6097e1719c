// Stand-in of the Compose renderer: MutableState.
package N;

public interface b0_2 extends U0_2, androidx.compose.runtime.MutableState {
}

// Stand-in of the Compose renderer: State.
package N;

public interface U0_2 extends androidx.compose.runtime.State {
}

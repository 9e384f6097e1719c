// Stand-in of the Compose renderer: State under its real name (N.U0_2 is the same type), for Kotlin callers.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}

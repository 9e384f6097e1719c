// Stand-in of the Compose renderer: MutableState under its real name (N.b0_2 is the same type), for Kotlin callers.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}

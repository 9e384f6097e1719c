// Stand-in of the Compose renderer: PaddingValues.
package w;

public interface L_2 {
}

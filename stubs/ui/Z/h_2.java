// Stand-in of the Compose renderer: Alignment.Vertical.
package Z;

public interface h_2 {
}

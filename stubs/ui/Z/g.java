// Stand-in of the Compose renderer: Alignment.Horizontal.
package Z;

public interface g {
}

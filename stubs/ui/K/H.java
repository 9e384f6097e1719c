// Stand-in of the Compose renderer: material3 ButtonColors (container and content colours).
package K;

public final class H {
    public final long container;
    public final long content;

    public H(long container, long content) {
        this.container = container;
        this.content = content;
    }
}

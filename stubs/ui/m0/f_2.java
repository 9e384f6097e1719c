// Stand-in of the Compose renderer: ImageVector (only its name: icons show as plain placeholders).
package m0;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}

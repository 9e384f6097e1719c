package app.format;

/** How a circle role is shown. */
public final class RoleFormat {
    private RoleFormat() {
    }

    /** "admin", "member" and "supervised" as words; any other role as given. */
    public static String roleLabel(String role) {
        if ("admin".equals(role)) {
            return "Admin";
        }
        if ("member".equals(role)) {
            return "Member";
        }
        if ("supervised".equals(role)) {
            return "Supervised";
        }
        return role == null ? "" : role;
    }
}

package app.theme;

/**
 * The app's fixed colours, as Compose colour values (sRGB: the ARGB in the high 32 bits). Green
 * marks a condition that holds, amber one that needs attention, red what cannot be undone.
 */
public final class AppColors {
    public static final long subtle = 0xFF6B6B70_00000000L;
    public static final long mutedText = 0xFF6B6B70_00000000L;
    public static final long primaryText = 0xFF1C1B1F_00000000L;
    public static final long secondaryText = 0xFF49454F_00000000L;
    public static final long accent = 0xFF1565C0_00000000L;
    public static final long success = 0xFF2E7D32_00000000L;
    public static final long warning = 0xFFB26A00_00000000L;
    public static final long danger = 0xFFC62828_00000000L;
    public static final long deleteButtonColor = 0xFFC62828_00000000L;
    public static final long leaveGuardianTextColor = 0xFFC62828_00000000L;

    private AppColors() {
    }
}

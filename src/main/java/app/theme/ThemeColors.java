package app.theme;

/** Status and label colours of cards and dialogs, as Compose colour values (ARGB in the high 32 bits). */
public final class ThemeColors {
    public static final long activeColor = 0xFF2E7D32_00000000L;
    public static final long mutedColor = 0xFF6B6B70_00000000L;
    public static final long errorColor = 0xFFB3261E_00000000L;
    public static final long labelColor = 0xFF49454F_00000000L;

    private ThemeColors() {
    }
}

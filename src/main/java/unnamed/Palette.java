package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The later version's Compose colours that its screens read (packed Color values): dark text on light
 * backgrounds, an accent for the fields.
 */
public final class Palette {
    public static final long textColor = ColorKt.Color(0xFF212121);
    public static final long iconBackground = ColorKt.Color(0xFFEEEEEE);
    public static final long iconTint = ColorKt.Color(0xFF424242);
    public static final long SCREEN_BACKGROUND = ColorKt.Color(0xFFFFFFFF);
    public static final long FORM_BACKGROUND = ColorKt.Color(0xFFF5F5F5);
    public static final long PRIMARY_TEXT = textColor;
    public static final long FIELD_ACCENT = ColorKt.Color(0xFF1E88E5);

    private Palette() {
    }
}

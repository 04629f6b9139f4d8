package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The later version's screen colours, as packed Color values for its compiled-Compose screens. */
object Palette {
    @JvmField
    val SCREEN_BACKGROUND: Long = Color.White.value.toLong()

    @JvmField
    val FORM_BACKGROUND: Long = Color.White.value.toLong()

    @JvmField
    val PRIMARY_TEXT: Long = Color(0xFF1B1B1F).value.toLong()

    @JvmField
    val FIELD_ACCENT: Long = Color(0xFF1E88E5).value.toLong()

    @JvmField
    val textColor: Long = PRIMARY_TEXT

    @JvmField
    val iconBackground: Long = Color(0xFFEEEEEE).value.toLong()

    @JvmField
    val iconTint: Long = Color(0xFF424242).value.toLong()
}

/** The later version's text styles: headings and body text. */
object TextStyles {
    @JvmField
    val HEADER = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val BODY = TextStyle(fontSize = 14.sp)

    @JvmField
    val large = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val regular = TextStyle(fontSize = 16.sp)
}

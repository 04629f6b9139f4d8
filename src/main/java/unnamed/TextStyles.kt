package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The later version's text styles that its Compose screens read. */
object TextStyles {
    @JvmField
    val large = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val regular = TextStyle(fontSize = 16.sp)

    @JvmField
    val HEADER = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val BODY = regular
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A promotion card of the promotions list: its name and its dates (from, to). titleColor and datesColor are
 * packed Color values; 0 takes the content colour. The logo is not drawn: no served library loads images
 * into Compose here.
 */
@Composable
fun PromotionItem(name: String, from: String, to: String, logoUrl: String?, modifier: Modifier, titleColor: Long, datesColor: Long) {
    val content = LocalContentColor.current
    Column(modifier.padding(12.dp)) {
        Text(name, color = if (titleColor == 0L) content else Color(titleColor.toULong()), style = MaterialTheme.typography.titleMedium)
        Text(from + to, color = if (datesColor == 0L) content else Color(datesColor.toULong()), style = MaterialTheme.typography.bodySmall)
    }
}

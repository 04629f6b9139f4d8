@file:JvmName("ChequeDetailLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import ru.talbevia.pud.data.models.Cheque
import ru.talbevia.pud.ui.components.TopAppBar

/**
 * The cheque detail screen: the cheque (its number, date, shop, sums and bonuses) above its product
 * lines, a progress wheel while they load; the back arrow calls onBack.
 */
@Composable
fun render(cheque: Cheque, items: List<ChequeDetailItem>, isLoading: Boolean, onBack: () -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TopAppBar("№ ${cheque.number}", Modifier, rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack), onBack)
        Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
            Text(SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(cheque.date))
            Text(cheque.orgUnitName, style = MaterialTheme.typography.titleSmall)
            Text(cheque.orgUnitAddress, style = MaterialTheme.typography.bodySmall)
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(cheque.summDiscounted.toPlainString(), style = MaterialTheme.typography.titleMedium)
                Text("+${cheque.bonus.toPlainString()} / -${cheque.bonusSpent.toPlainString()}")
            }
            HorizontalDivider()
        }
        if (isLoading) {
            Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(items) { index, item ->
                    // Rows are numbered from 1.
                    ChequeProductRow(index + 1, item.title, item.value, item.details, Modifier.padding(horizontal = 18.dp, vertical = 8.dp))
                }
            }
        }
    }
}

/** One product line: its number, the product's name and quantity, and the sum paid. */
@Composable
fun ChequeProductRow(number: Int, title: String, value: String, details: String, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("$number.")
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(details, style = MaterialTheme.typography.bodySmall)
        }
        Text(value)
    }
}

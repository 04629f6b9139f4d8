package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The loaded cheques list (ChequesScreen): one row a cheque; a tap opens it. kind is the case of the
 * merged list lambda; the cheques list (2) is the only one that a file makes.
 */
class ChequesListLambda(
    private val cheques: State<List<ChequeItem>>,
    private val theme: ThemeHolder,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(cheques.value) { ChequeRow(it) }
    }
}

/** One cheque: its date and sum, the shop, the cheque number and the bonuses earned and spent. */
@Composable
fun ChequeRow(item: ChequeItem) {
    Column(Modifier.fillMaxWidth().clickable(onClick = item.onItemClick).padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(item.date))
            Text(item.summDiscounted.toPlainString(), style = MaterialTheme.typography.titleMedium)
        }
        Text(item.shopName, style = MaterialTheme.typography.titleSmall)
        Text(item.shopAddress, style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("№ ${item.chequeNumber}", style = MaterialTheme.typography.bodySmall)
            Text("+${item.bonus.toPlainString()} / -${item.bonusSpent.toPlainString()}")
        }
    }
}

/*
 * Renders the bonus operations list in Compose. BonusOperationsListContent is a function object
 * that adds one lazy item for each operation in the State's current value, and BonusOperationRow
 * draws each item. A row adds the regular and status bonuses into a charged total and a
 * written-off total, then shows one signed amount. It also shows the date, the optional type name
 * and the cheque number.
 */
package unnamed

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

/** The loaded bonus operations list (BonusOperationsScreen): one row an operation. */
class BonusOperationsListContent(
    private val operations: State<List<BonusOperation2>>,
    private val theme: ThemeHolder,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The items come from the State's value at the moment the list content is built.
        scope.items(operations.value) { BonusOperationRow(it) }
    }
}

/** One operation: its date and kind, the cheque it belongs to, the bonuses charged and written off. */
@Composable
fun BonusOperationRow(operation: BonusOperation2) {
    // Each total is a BigDecimal sum of the regular part and the status part, for example 10 + 5 =
    // 15.
    val charged = operation.chargedBonus.add(operation.chargedStatusBonus)
    val writtenOff = operation.writeOffBonus.add(operation.writeOffStatusBonus)
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // A new formatter is created on each composition, using the default locale, with a
            // day.month.two-digit-year hours:minutes pattern.
            Text(SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(operation.createdDate))
            // A non-zero charged total always wins: charged 15 and written off 20 shows "+15".
            // Charged 0 and written off 20 shows "-20". Both zero shows "+0".
            Text(
                if (charged.signum() != 0 || writtenOff.signum() == 0) "+${charged.toPlainString()}"
                else "-${writtenOff.toPlainString()}",
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The type name line is left out when the name is null. The cheque line appears only when
        // the number is non-empty.
        operation.operationTypeName?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        if (operation.chequeNumber.isNotEmpty()) Text("№ ${operation.chequeNumber}", style = MaterialTheme.typography.bodySmall)
    }
}

package ru.talbevia.pud.ui.fragment.purchases.chequeDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import unnamed.ChequeDetailItem
import unnamed.ComposableHandOns
import unnamed.ThemeHolder

/** Draws one product row of the cheque, followed by a spacer. */
@OptIn(InternalComposeApi::class)
class ChequeDetailScreenItemContent(
    private val items: List<ChequeDetailItem>,
    private val dimensions: ThemeHolder,
    private val products: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val command = composer
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (command.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            // The index uses bits 48: 32 means changed, 16 means same.
            dirty = dirty or if (command.changed(index)) 32 else 16
        }
        // Equal to 146 only when scope and index are marked same, bit 128 is set and bit 0 is
        // clear.
        if (command.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val item = items[index]
            command.startReplaceGroup(848393384)
            // The row background of the theme's palette is in no file: white.
            val background = Modifier.background(Color.White, RectangleShape)
            // Column node set up by hand: measure policy, locals, modifier
            val measurePolicy = ComposableHandOns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, command, 0)
            val compositeKey = command.compositeKeyHashCode.hashCode()
            val localMap = command.currentCompositionLocalMap
            val materialized = ComposableHandOns.materializeModifier(command, background)
            val constructor = ComposableHandOns.nodeConstructor()

            command.startNode()
            // inserting decides whether a node is built from constructor or useNode is called instead.
            if (command.inserting) {
                command.createNode(constructor)
            } else {
                command.useNode()
            }
            ComposableHandOns.setMeasurePolicy(command, measurePolicy)
            ComposableHandOns.setResolvedCompositionLocals(command, localMap)
            // The composite key is written only when inserting or the stored value differs.
            if (command.inserting || !(command.rememberedValue() == compositeKey)) {
                ComposableHandOns.applyCompositeKeyHash(command, compositeKey)
            }
            ComposableHandOns.setModifier(command, materialized)
            val rowModifier = Modifier.padding(horizontal = dimensions.dimensions.padding18.dp)
            // Row numbers start at 1, so index 0 shows 1.
            ComposableHandOns.chequeProductRow(
                index + 1,
                item.title,
                item.value,
                item.details,
                rowModifier,
                command,
                0,
            )
            // The last row gets a different bottom spacing
            if (index != products.lastIndex) {
                command.startReplaceGroup(168056507)
                ComposableHandOns.verticalSpace(
                    dimensions.dimensions.paddingS,
                    command,
                    0,
                )
                command.endReplaceGroup()
            } else {
                command.startReplaceGroup(168170618)
                ComposableHandOns.verticalSpace(
                    dimensions.dimensions.paddingXS,
                    command,
                    0,
                )
                command.endReplaceGroup()
            }
            // Closes the node opened by startNode; the following endReplaceGroup closes the group.
            command.endNode()
            command.endReplaceGroup()
        } else {
            command.skipToGroupEnd()
        }
    }
}

package ru.talbevia.pud.ui.fragment.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.talbevia.pud.data.models.Promotion
import unnamed.ComposableHandOns
import unnamed.ThemeHolder
import unnamed.formatTimeStamp

/** Draws one promotion card of the lazy list. */
@OptIn(InternalComposeApi::class)
class PromotionsScreenItemContent(
    val items: List<Promotion>,
    val clipShape: Shape,
    val viewModel: PromotionsViewModel,
    val dimensions: ThemeHolder,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val command = composer
        var dirty = changed
        // The scope is checked only when the caller left bits 6 unset; 4 means changed, 2 means
        // same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (command.changed(scope)) {
                4
            } else {
                2
            }
        }
        // The index uses bits 48 the same way: 0x20 means changed, 0x10 means same.
        if ((changed and 48) == 0) {
            dirty = dirty or if (command.changed(index)) 0x20
            else 0x10
        }
        // Equal to 146 only when scope and index are both marked same, bit 128 is set and bit 0 is
        // clear; otherwise the card is drawn.
        if (command.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val promotion = items[index]
            command.startReplaceGroup(-1698119410)
            val clipped = Modifier.fillMaxWidth(1f).clip(clipShape)
            // The click handler is remembered and rebuilt only when the view model or the promotion changes
            val invalid = command.changedInstance(viewModel) or command.changedInstance(promotion)
            // rememberedValue() reads the stored handler, and Composer.Empty marks a slot with nothing stored yet.
            var onClick = command.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                // A tap opens the promotion (PromotionsFragment observes promotionsList).
                onClick = { viewModel.promotionsList.value = promotion }
                command.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickModifier = clipped.clickable(onClick = onClick as () -> Unit)
                .background(Color(ComposableHandOns.colorResource(command, 2131099653).toULong()), clipShape)
            // The same spacing values are reused for three sides, with paddingS on the remaining one.
            val spacing = dimensions.dimensions
            ComposableHandOns.promotionItem(
                promotion.name,
                "C " + formatTimeStamp(promotion.actualStart, "dd.MM.yy"),
                " по " + formatTimeStamp(promotion.actualEnd, "dd.MM.yy"),
                promotion.logoUrl,
                clickModifier.padding(
                    spacing.paddingXXS.dp,
                    spacing.paddingXXS.dp,
                    spacing.paddingS.dp,
                    spacing.paddingXXS.dp,
                ),
                0L,
                0L,
                command,
                0,
            )
            // Closes the group opened by startReplaceGroup above; the two must stay paired.
            command.endReplaceGroup()
        } else {
            // Runs only when the card is not drawn.
            command.skipToGroupEnd()
        }
    }
}

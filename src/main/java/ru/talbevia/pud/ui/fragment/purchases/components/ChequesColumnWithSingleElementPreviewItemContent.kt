package ru.talbevia.pud.ui.fragment.purchases.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class ChequesColumnWithSingleElementPreviewItemContent(
    private val items: List<*>,
    // Captured by the preview but not read here
    private val cheques: List<*>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller gave no state for the item, set 4 when it changed and 2 when it did not.
        if (changed and 0b110 == 0) {
            dirty = changed or if (composer.changed(item)) 4 else 2
        }
        // Index state works the same way: 32 means changed and 16 means unchanged.
        if (changed and 0b110000 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping is possible only when item and index are both unchanged (2 and 16 set) and the
        // composer allows it.
        if (!composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // The items can never be read as cheques: a null item fails after the group starts,
        // any other item fails its cast
        if (items[index] == null) {
            composer.startReplaceableGroup(-1165617240)
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}

/*
 * Renders one lazy list row by looking up the shop at the index, computing its distance,
 * remembering a click handler and composing a ShopCard inside a replaceable group. Change bits for
 * scope and index are worked out first, and when the composer allows it the whole body is skipped.
 */
package ru.talbevia.pud.ui.fragment.shops.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance

import ru.talbevia.pud.data.models.shops.Shop

/** Item content: a card for each shop. */
@OptIn(InternalComposeApi::class)
class ShopListScreenItemContent(
    private val items: List<Shop>,
    private val calculateDistance: (shop: Shop) -> Int?,
    private val onShopDetails: (shop: Shop) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var localChanged = changed

        // With no caller state for the scope bits, the composer is asked: 4 marks changed, 2
        // unchanged.
        if (changed and 0b110 == 0) {
            localChanged = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0b110000 == 0) {
            localChanged = localChanged or if (composer.changed(index)) 32 else 16
        }
        // Skipping is possible only when the masked bits equal 0b10010010: scope and index both
        // unchanged (2 and 16), bit 0 clear and bit 7 set.
        if (!composer.shouldExecute(localChanged and 0b10010011 != 0b10010010, localChanged and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val shopInternal = items[index]

        composer.startReplaceableGroup(-886075128)

        val distance = calculateDistance(shopInternal)

        // The click handler is remembered until onShopDetails or the shop changes
        val invalid = composer.changed(onShopDetails) or composer.changedInstance(shopInternal)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing is stored in this slot yet, so the handler is also created
        // on first composition.
        if (invalid || onClick === Composer.Empty) {
            onClick = { _: Shop -> onShopDetails(shopInternal) }
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onShopClick = onClick as (Shop) -> Unit

        // The card is composed with this item's composer (a Kotlin class can't pass it to a composable directly).
        val card: @Composable () -> Unit = { ShopCard(shopInternal, distance, null, onShopClick) }
        composableLambdaInstance(-886075128, true, card).invoke(composer, 0)

        // Closes the group started before calculateDistance, so start and end stay paired.
        composer.endReplaceableGroup()
    }
}

package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.card.Card

class SortedListCollector(val upstream: FlowCollector<List<Card>>) : FlowCollector<List<Card>> {

	override suspend fun emit(value: List<Card>) {
		// Each emitted list reaches the wrapped collector sorted by active balance, lowest first (in a
		// new list), so the purchase takes the card with the smallest balance that covers the price.
		upstream.emit(value.sortedBy { it.activeBalance })
	}
}

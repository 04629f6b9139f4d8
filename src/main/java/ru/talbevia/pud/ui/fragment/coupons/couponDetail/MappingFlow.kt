/*
 * Wraps a card-list flow so that, on collection, every emitted list goes through
 * SortedListCollector before reaching the collector.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.card.Card

class MappingFlow(val upstream: Flow<List<Card>>) : Flow<List<Card>> {
	override suspend fun collect(collector: FlowCollector<List<Card>>) {
		upstream.collect(SortedListCollector(collector))
	}

}

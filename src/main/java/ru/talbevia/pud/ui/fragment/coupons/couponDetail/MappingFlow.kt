package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(val upstream: Flow<List<String>>) : Flow<List<String>> {
	override suspend fun collect(collector: FlowCollector<List<String>>) {
		// Every collector of this flow receives each upstream list already sorted.
		upstream.collect(SortedListCollector(collector))
	}

}

package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import kotlinx.coroutines.flow.FlowCollector

class SortedListCollector(val upstream: FlowCollector<List<String>>) : FlowCollector<List<String>> {

	override suspend fun emit(value: List<String>) {
		// Each emitted list reaches the wrapped collector sorted (natural order, in a new list).
		upstream.emit(value.sorted())
	}
}

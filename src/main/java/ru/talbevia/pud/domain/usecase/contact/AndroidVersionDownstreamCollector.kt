/*
 * Adapts a string collector to attribute lists: for each emitted list it forwards the text of the
 * "Android" attribute, or null when the lookup yields none.
 */
package ru.talbevia.pud.domain.usecase.contact

import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.ExtendedAttribute
import unnamed.findExtendedAttribute

class AndroidVersionDownstreamCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<List<ExtendedAttribute>> {

    override suspend fun emit(value: List<ExtendedAttribute>) {
        downstream.emit(findExtendedAttribute("Android", value)?.text)
    }
}

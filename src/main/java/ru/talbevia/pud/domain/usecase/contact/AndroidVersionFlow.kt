package ru.talbevia.pud.domain.usecase.contact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.talbevia.pud.data.models.ExtendedAttribute

/**
 * Each collect starts a fresh upstream collection, and upstream lists map one-to-one to emitted
 * values, nulls included.
 */
class AndroidVersionFlow(private val upstream: Flow<List<ExtendedAttribute>>) :
    Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        // Collect the upstream, mapping each attribute list to its Android version
        upstream.collect(AndroidVersionDownstreamCollector(downstream = collector))
    }
}

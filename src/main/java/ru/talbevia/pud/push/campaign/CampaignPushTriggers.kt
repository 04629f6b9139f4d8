/*
 * Starts one coroutine that collects the trigger flow, skips consecutive repeats, numbers what
 * remains from zero and passes each item to the callback; an upstream error ends collection.
 */
package ru.talbevia.pud.push.campaign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

import unnamed.ce5
import unnamed.cp4

/**
 * Passes each distinct value of [triggers], together with its index, to [onTrigger].
 */
class CampaignPushTriggers(
    private val triggers: () -> Flow<Any?>,
    private val onTrigger: (IndexedValue<Any?>) -> Unit,
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            // Input A, A, B reaches onTrigger as (0, A) then (1, B).
            triggers()
                .distinctUntilChanged()
                .withIndex()
                .catch {
                    ce5.a.B("CampaignPush")
                    cp4.D()
                }
                .collect { onTrigger(it) }
        }
    }
}

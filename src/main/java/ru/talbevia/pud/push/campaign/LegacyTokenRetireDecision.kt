/*
 * Lists the three outcomes a legacy-token retire decision can take.
 */
package ru.talbevia.pud.push.campaign

enum class LegacyTokenRetireDecision {
    NOTHING,
    MARK_DONE,
    RETIRE,
}

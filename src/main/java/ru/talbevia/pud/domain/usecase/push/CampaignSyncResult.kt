/*
 * Outcomes of a campaign push sync: finished, try again later, or failed.
 */
package ru.talbevia.pud.domain.usecase.push

internal enum class CampaignSyncResult {
    DONE,
    RETRY,
    FAILURE,
}

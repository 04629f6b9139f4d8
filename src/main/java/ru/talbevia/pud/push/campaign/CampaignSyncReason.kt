/*
 * Reasons for a sync request; the sync worker matches them by name.
 */
package ru.talbevia.pud.push.campaign

enum class CampaignSyncReason {
    APP_START,
    USER_STATE,
    NEW_TOKEN,
    NOTIFICATIONS_CHANGED,
    PERMISSION_RESULT,
    PERIODIC_REFRESH,
}

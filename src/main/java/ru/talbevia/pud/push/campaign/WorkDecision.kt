/*
 * Enumerates three outcomes, SUCCESS, RETRY and FAILURE, as plain constants.
 */
package ru.talbevia.pud.push.campaign

internal enum class WorkDecision {
    SUCCESS,
    RETRY,
    FAILURE,
}

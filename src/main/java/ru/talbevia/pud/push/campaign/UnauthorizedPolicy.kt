/*
 * Enumerates two policy values, KEEP and DELETE_LAST, as plain constants.
 */
package ru.talbevia.pud.push.campaign

internal enum class UnauthorizedPolicy {
    KEEP,
    DELETE_LAST,
}

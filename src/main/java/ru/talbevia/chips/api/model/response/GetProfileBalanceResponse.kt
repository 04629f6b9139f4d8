/*
 * Balance reply; the value property matches its JSON key without annotation.
 */
package ru.talbevia.chips.api.model.response

data class GetProfileBalanceResponse(
    val value: List<ProfileBalanceResponse>
)

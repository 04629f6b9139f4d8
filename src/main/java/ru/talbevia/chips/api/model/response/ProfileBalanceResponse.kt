/*
 * Single balance entry; ActiveBalance arrives as a string, not a number.
 */
package ru.talbevia.chips.api.model.response

import com.google.gson.annotations.SerializedName

data class ProfileBalanceResponse(
    @SerializedName("ActiveBalance")
    var activeBalance: String? = null,
)

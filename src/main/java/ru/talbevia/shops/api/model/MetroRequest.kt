/*
 * Request body with a single id, written by Gson under "Id".
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class MetroRequest(@SerializedName("Id") val id: String)

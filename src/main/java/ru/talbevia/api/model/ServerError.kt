/*
 * Gson wrapper reading the error object under the "odata.error" key.
 */
package ru.talbevia.api.model

import com.google.gson.annotations.SerializedName

class ServerError(@SerializedName("odata.error") val error: OdataError)

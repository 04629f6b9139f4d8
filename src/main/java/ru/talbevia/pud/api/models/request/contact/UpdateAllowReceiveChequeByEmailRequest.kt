package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

/**
 * allowReceiveChequeByEmail may be null, which Gson's default settings leave out; email has no
 * default.
 */
data class UpdateAllowReceiveChequeByEmailRequest(
    /**
    Признак принятия клиентом чека по Емайл.
     */
    @SerializedName("AllowReceiveChequeByEmail")
    val allowReceiveChequeByEmail: Boolean? = false,

    @SerializedName("Id")
    val id: String = "",

    /**
    Адрес электронной почты
     */
    @SerializedName("EmailAddress")
    val email: String
)

package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Extra attribute attached to the entity named by externalId. The value may sit in text, decimal
 * or date. key defaults to an empty string rather than null, and type is required.
 */
data class ExtendedAttribute(
    //Номер сущности (строка)
    @SerializedName("Id")
    val id: String? = null,
    //Идентификатор типа ДопАтрибута (строка)
    @SerializedName("Key")
    val key: String = "",
    //Тип данных (integer)
    @SerializedName("Type")
    val type: Int,
    //Номер владельца ДопАтрибута (строка)
    @SerializedName("ExternalId")
    val externalId: String? = null,
    //Строковое значение атрибута
    @SerializedName("Text")
    val text: String? = null,
    //Значение атрибута число
    @SerializedName("Decimal")
    val decimal: BigDecimal? = null,
    //Значение атрибута дата
    @SerializedName("DateTime")
    val date: Date? = null
)

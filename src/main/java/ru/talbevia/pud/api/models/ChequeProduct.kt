package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Receipt line, linked to a receipt through chequeId. quantity, summ and discountedSumm arrive as
 * strings while bonusSpent is BigDecimal, so they must be parsed before any arithmetic.
 */
data class ChequeProduct(
    //Номер сущности (строка)
    @SerializedName("Id")
    val id: String? = null,
    //Номер сущности Чек клиента, к которому оносится позиция
    @SerializedName("ChequeId")
    val chequeId: String? = null,
    //Номер продукта по классификатору позиции
    @SerializedName("ProductName")
    val productName: String? = null,
    //Количество
    @SerializedName("Quantity")
    val quantity: String? = null,

    //Сумма позиции
    @SerializedName("Summ")
    val summ: String? = null,
    //Сумма позиции с учтом скидки
    @SerializedName("DiscountedSumm")
    val discountedSumm: String? = null,
    //Сумма бонуса списано
    @SerializedName("PaidByBonus")
    val bonusSpent: BigDecimal? = null,
    //Признак активности позиции
    @SerializedName("IsActive")
    val isActive: Boolean = false
)

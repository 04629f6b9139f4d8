package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class Cheque (
    //Номер сущности (строка)
    @SerializedName("Id")
    val id: String? = null,
    //Номер чека
    @SerializedName("Number")
    val number: String? = null,
    //Дата операции
    @SerializedName("Date")
    val date: Date? = null,
    //Идентификатор магазина
    @SerializedName("OrgUnitId")
    val orgUnitId: String? = null,
    //Наименование магазина
    @SerializedName("OrgUnitName")
    val orgUnitName: String? = null,
    //Адрес магазина
    @SerializedName("OrgUnitAddress")
    val orgUnitAddress: String? = null,
    //Сумма чека
    @SerializedName("Summ")
    val summ: BigDecimal? = null,
    //Сумма скидки
    @SerializedName("Bonus")
    val bonus: BigDecimal? = null,
    //Сумма чека с учетом всех скидок
    @SerializedName("SummDiscounted")
    val summDiscounted: BigDecimal? = null,
    //Сумма бонуса списано
    @SerializedName("PaidByBonus")
    val bonusSpent: BigDecimal? = null,
    //Количество скидки
    @SerializedName("Discount")
    val discount: BigDecimal? = null,
    //Код типа операции по чеку
    @SerializedName("OperationTypeCode")
    val operationTypeCode: Int
)

/*
 * Describes the JSON body of a card-list response so that Gson can map it into Kotlin objects: an
 * outer wrapper holds an optional list of cards under the key "value". Each card property takes
 * its PascalCase JSON key from @SerializedName. Most amounts and identifiers are kept as strings,
 * with a few typed as Double, Int or Boolean.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so two responses compare by reference, not by content.
 */
class GetCardsResponse {
    /**
     * Stays null when the key is absent or null in the JSON, so callers must tell null apart from
     * an empty list.
     */
    @SerializedName("value")
    var value: List<Card>? = null

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent
     * keys keep these defaults. Several JSON keys differ from their property names: "CardTypeId"
     * fills bonusType and "LevelId" fills cardType, so search by annotation when matching the API.
     * masterMoneyBalance alone defaults to "0.0"; the other nullable fields default to null. As a
     * data class, equality compares all of these fields.
     */
    data class Card(
            @SerializedName("Id")
            var id: String  = "",
            @SerializedName("Number")
            var number: String  = "",
            @SerializedName("ActiveBalance")
            var activeBalance: String  = "",
            @SerializedName("IsVirtual")
            var isVirtual: Boolean = false,
            @SerializedName("SummDiscounted")
            var summDiscounted: String = "",
            @SerializedName("Discount")
            var discount: String   = "",
            @SerializedName("CardTypeId")
            var bonusType: String?  = "",
            @SerializedName("LevelId")
            var cardType: String?  = "",
            @SerializedName("StatusActiveBalance")
            var statusActiveBalance: Double  = 0.0,
            @SerializedName("StatusCode")
            var statusCode: String  = "",
            @SerializedName("ExpiryDate")
            var expiryDate: String?  = null,
            @SerializedName("ModifiedOn")
            var modifiedOn: String?  = null,
            @SerializedName("Summ")
            var summ: String?  = null,
            @SerializedName("PartnerId")
            var partnerId: String?  = null,
            @SerializedName("MoneyBalance")
            var moneyBalance: String? = null,
            @SerializedName("AllowMoneyWriteOff")
            var allowMoneyWriteOff: Boolean?  = null,
            @SerializedName("DiscountSumm")
            var discountSumm: String?  = null,
            @SerializedName("TechType")
            var techType: Int? = null,
            @SerializedName("MasterAccountId")
            var masterAccountId: String? = null,
            @SerializedName("StatusCredit")
            var statusCredit: String? =  null,
            @SerializedName("CardIdInt")
            var cardIdInt: Int? = null,
            @SerializedName("CollaborationType")
            var collaborationType: Int? = null,
            @SerializedName("OrgUnitName")
            var orgUnitName: String? = null,
            @SerializedName("PartnerName")
            var partnerName: String? = null,
            @SerializedName("StatusDebet")
            var statusDebet:  String? = null,
            @SerializedName("Balance")
            var balance: String?  = null,
            @SerializedName("Debet")
            var debet: String?  = null,
            @SerializedName("StatusBalance")
            var statusBalance: String?  = null,
            @SerializedName("MasterMoneyBalance")
            var masterMoneyBalance: String?  = "0.0",
            @SerializedName("MoneyCredit")
            var moneyCredit: String?  = null,
            @SerializedName("MasterAccountCardType")
            var masterAccountCardType: String? = null,
            @SerializedName("MasterActiveBalance")
            var masterActiveBalance: String?  = null,
            @SerializedName("ContactId")
            var contactId: String?  = null,
            @SerializedName("Credit")
            var credit: String? = null,
            @SerializedName("Quantity")
            var quantity: Int? = null,
            @SerializedName("MoneyDebet")
            var moneyDebet: String?  = null,
            @SerializedName("StatusDate")
            var statusDate: String? = null,
            @SerializedName("FullName")
            var fullName: String? = null
    )
}

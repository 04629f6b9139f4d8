/*
 * Holds one card's data as a mutable record with a string id from ModelWithId. Most amounts,
 * balances and dates are kept as strings; only summDiscounted is a BigDecimal, and two balances
 * are Doubles. The first group of fields has non-null defaults, while the second group all start
 * as null.
 */
package ru.talbevia.db.model

import java.math.BigDecimal

import ru.talbevia.db.model.base.ModelWithId

class Card: ModelWithId<String> {
    override var id: String = ""
    var number: String = ""
    var activeBalance: String = ""
    var isVirtual: Boolean = false
    var summDiscounted: BigDecimal = BigDecimal(0)
    var discount: String = ""
    /**
     * Each enum field starts at the same fallback value that its companion lookup returns for a
     * code it doesn't match.
     */
    var bonusType: BonusType = BonusType.UNKNOWN
    var cardType: CardType = CardType.USUAL
    var statusActiveBalance: Double? = 0.00
    var statusCode: CardStatusCode = CardStatusCode.UNDEFINED

    var expiryDate: String? = null
    var modifiedOn: String? = null
    var summ: String? = null
    var partnerId: String? = null
    var moneyBalance: String? = null
    var allowMoneyWriteOff: Boolean? = null
    var discountSumm: String? = null
    var techType: Int? = null
    var masterAccountId: String? = null
    var statusCredit: String? = null
    var cardIdInt: Int? = null
    var collaborationType: Int? = null
    var orgUnitName: String? = null
    var partnerName: String? = null
    var statusDebet: String? = null
    var balance: String? = null
    var debet: String? = null
    var statusBalance: String? = null
    var masterMoneyBalance: Double? = null
    var moneyCredit: String? = null
    var masterAccountCardType: String? = null
    var masterActiveBalance: String? = null
    var contactId: String? = null
    var credit: String? = null
    var quantity: Int? = null
    var moneyDebet: String? = null
    var statusDate: String? = null
    var fullName: String? = null
}

/*
 * Room entity for the Card table, whose first row CardDao reads as the current card. Most amounts
 * and statuses are stored as text, and each column name matches its property name.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(
  tableName = "Card",
  primaryKeys = ["id"]
)
class CardEntity: EntityWithId<String> {

  @ColumnInfo(name = "id")
  override var id: String = ""

  /**
   * The non-null properties (id, number, activeBalance, isVirtual, summDiscounted, discount,
   * bonusType and statusActiveBalance) become NOT NULL columns, so each needs the default given
   * here when no value is set.
   */
  @ColumnInfo(name = "number")
  var number: String = ""

  @ColumnInfo(name = "activeBalance")
  var activeBalance: String = ""

  /**
   * Room stores the Boolean as an integer: 1 for true and 0 for false.
   */
  @ColumnInfo(name = "isVirtual")
  var isVirtual: Boolean = false

  @ColumnInfo(name = "summDiscounted")
  var summDiscounted: String = ""

  @ColumnInfo(name = "discount")
  var discount: String = ""

  @ColumnInfo(name = "bonusType")
  var bonusType: Int = 0

  @ColumnInfo(name = "cardType")
  var cardType: String? = null

  @ColumnInfo(name = "statusActiveBalance")
  var statusActiveBalance: String = ""

  @ColumnInfo(name = "expiryDate")
  var expiryDate: String? = null

  @ColumnInfo(name = "modifiedOn")
  var modifiedOn: String? = null

  @ColumnInfo(name = "summ")
  var summ: String? = null

  @ColumnInfo(name = "partnerId")
  var partnerId: String? = null

  @ColumnInfo(name = "moneyBalance")
  var moneyBalance: String? = null

  /**
   * Nullable Boolean stored as NULL, 0 or 1, so the column keeps three states.
   */
  @ColumnInfo(name = "allowMoneyWriteOff")
  var allowMoneyWriteOff: Boolean? = null

  @ColumnInfo(name = "discountSumm")
  var discountSumm: String? = null

  @ColumnInfo(name = "techType")
  var techType: Int? = null

  @ColumnInfo(name = "masterAccountId")
  var masterAccountId: String? = null

  @ColumnInfo(name = "statusCredit")
  var statusCredit: String? = null

  /**
   * An integer column that sits beside the String primary key id.
   */
  @ColumnInfo(name = "cardIdInt")
  var cardIdInt: Int? = null

  @ColumnInfo(name = "collaborationType")
  var collaborationType: Int? = null

  @ColumnInfo(name = "orgUnitName")
  var orgUnitName: String? = null

  @ColumnInfo(name = "partnerName")
  var partnerName: String? = null

  @ColumnInfo(name = "statusDebet")
  var statusDebet: String? = null

  @ColumnInfo(name = "balance")
  var balance: String? = null

  @ColumnInfo(name = "debet")
  var debet: String? = null

  @ColumnInfo(name = "statusBalance")
  var statusBalance: String? = null

  /**
   * The only Double field. Other balances such as moneyBalance and activeBalance are Strings, so
   * arithmetic on them needs parsing first.
   */
  @ColumnInfo(name = "masterMoneyBalance")
  var masterMoneyBalance: Double? = null

  @ColumnInfo(name = "moneyCredit")
  var moneyCredit: String? = null

  @ColumnInfo(name = "masterAccountCardType")
  var masterAccountCardType: String? = null

  @ColumnInfo(name = "masterActiveBalance")
  var masterActiveBalance: String? = null

  @ColumnInfo(name = "contactId")
  var contactId: String? = null

  @ColumnInfo(name = "credit")
  var credit: String? = null

  @ColumnInfo(name = "quantity")
  var quantity: Int? = null

  @ColumnInfo(name = "moneyDebet")
  var moneyDebet: String? = null

  @ColumnInfo(name = "statusDate")
  var statusDate: String? = null

  @ColumnInfo(name = "fullName")
  var fullName: String? = null
}

/*
 * Room entity for the Bonus table, keyed by a String id, in which every other field is a nullable
 * String.
 */
package ru.talbevia.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talbevia.db.room.entity.base.EntityWithId

@Entity(
    tableName = "Bonus",
    primaryKeys = ["id"]
)
/**
 * Several property names differ from their column names, and queries must use the column names;
 * for example, chequeNumber is stored as bonusCardNumber and activeBonus as remainingBonus.
 */
class BonusEntity: EntityWithId<String> {
    @ColumnInfo(name = "id")
    override var id: String = ""

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "dateOfCreation")
    var createdDate: String? = null

    @ColumnInfo(name = "dateStart")
    var actualStart: String? = null

    @ColumnInfo(name = "dateEnd")
    var actualEnd: String? = null

    @ColumnInfo(name = "bonusDown")
    var spentBonus: String? = null

    @ColumnInfo(name = "remainingBonus")
    var activeBonus: String? = null

    @ColumnInfo(name = "incomeBonus")
    var accruedBonus: String? = null

    @ColumnInfo(name = "bonusCardNumber")
    var chequeNumber: String? = null
}

package ru.talbevia.pud.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import unnamed.CardEntity

@Generated(["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class CardDao_Impl(
  __db: RoomDatabase,
) : CardDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCardEntity: EntityInsertAdapter<CardEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCardEntity = object : EntityInsertAdapter<CardEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Cards` (`lineNumber`,`cardNumber`,`description`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindLong(1, entity.lineNumber.toLong())
        statement.bindLong(2, entity.cardNumber.toLong())
        statement.bindText(3, entity.description)
      }
    }
  }

  public override suspend fun save(cards: List<CardEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCardEntity.insert(_connection, cards)
  }

  public override suspend fun clearAndSave(cards: List<CardEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@CardDao_Impl.clearAndSave(cards)
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM Cards"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

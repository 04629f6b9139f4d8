package ru.talbevia.pud.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.math.BigDecimal
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.CardEntity

@Generated("androidx.room.RoomProcessor")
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
          "INSERT OR ABORT INTO `Cards` (`id`,`number`,`activeBalance`,`isVirtual`,`statusCode`,`cardType`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.number)
        statement.bindText(3, entity.activeBalance.toString())
        statement.bindLong(4, if (entity.isVirtual) 1L else 0L)
        statement.bindLong(5, entity.statusCode.toLong())
        statement.bindText(6, entity.cardType)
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

  public override fun getAllAsFlow(): Flow<List<CardEntity>> {
    val _sql: String = "select * from Cards"
    return createFlow(__db, false, arrayOf("Cards")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _id: Int = getColumnIndexOrThrow(_stmt, "id")
        val _number: Int = getColumnIndexOrThrow(_stmt, "number")
        val _activeBalance: Int = getColumnIndexOrThrow(_stmt, "activeBalance")
        val _isVirtual: Int = getColumnIndexOrThrow(_stmt, "isVirtual")
        val _statusCode: Int = getColumnIndexOrThrow(_stmt, "statusCode")
        val _cardType: Int = getColumnIndexOrThrow(_stmt, "cardType")
        val _result: MutableList<CardEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(CardEntity(_stmt.getText(_id), _stmt.getText(_number),
              BigDecimal(_stmt.getText(_activeBalance)), _stmt.getLong(_isVirtual).toInt() != 0,
              _stmt.getLong(_statusCode).toInt(), _stmt.getText(_cardType)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

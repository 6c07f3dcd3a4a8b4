/*
 * Room DAO implementation for SeedMetaDao, written by hand in the shape room-compiler gives
 * AirportDao_Impl (no room-compiler runs in this build): an insert-or-replace adapter for
 * seed_meta rows and the single-column language query for row id 0.
 */
package com.quaroro.aero.ru.model.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class SeedMetaDao_Impl(
  __db: RoomDatabase,
) : SeedMetaDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSeedMetaEntity: EntityInsertAdapter<SeedMetaEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSeedMetaEntity = object : EntityInsertAdapter<SeedMetaEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `seed_meta` (`id`,`language`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeedMetaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.language)
      }
    }
  }

  public override suspend fun setSeededLanguage(meta: SeedMetaEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSeedMetaEntity.insert(_connection, meta)
  }

  public override suspend fun getSeededLanguage(): String? {
    val _sql: String = "SELECT language FROM seed_meta WHERE id = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

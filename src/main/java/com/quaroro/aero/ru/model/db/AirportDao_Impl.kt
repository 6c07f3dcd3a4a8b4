package com.quaroro.aero.ru.model.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class AirportDao_Impl(
  __db: RoomDatabase,
) : AirportDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAirportEntity: EntityInsertAdapter<AirportEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAirportEntity = object : EntityInsertAdapter<AirportEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `airports` (`iata`,`cityName`,`countryCode`,`countryName`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AirportEntity) {
        statement.bindText(1, entity.iata)
        statement.bindText(2, entity.cityName)
        statement.bindText(3, entity.countryCode)
        statement.bindText(4, entity.countryName)
      }
    }
  }

  public override suspend fun insert(airport: AirportEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAirportEntity.insert(_connection, airport)
  }

  public override suspend fun insertAll(airports: List<AirportEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAirportEntity.insert(_connection, airports)
  }

  public override suspend fun `get`(iata: String): AirportEntity? {
    val _sql: String = "SELECT * FROM airports WHERE iata = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, iata)
        val _columnIndexOfIata: Int = getColumnIndexOrThrow(_stmt, "iata")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "cityName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "countryName")
        val _result: AirportEntity?
        if (_stmt.step()) {
          val _tmpIata: String
          _tmpIata = _stmt.getText(_columnIndexOfIata)
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          _result = AirportEntity(_tmpIata,_tmpCityName,_tmpCountryCode,_tmpCountryName)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByIata(iatas: List<String>): List<AirportEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM airports WHERE iata IN (")
    val _inputSize: Int = iatas.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in iatas) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfIata: Int = getColumnIndexOrThrow(_stmt, "iata")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "cityName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "countryName")
        val _result: MutableList<AirportEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: AirportEntity
          val _tmpIata: String
          _tmpIata = _stmt.getText(_columnIndexOfIata)
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          _item_1 = AirportEntity(_tmpIata,_tmpCityName,_tmpCountryCode,_tmpCountryName)
          _result.add(_item_1)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM airports"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM airports"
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

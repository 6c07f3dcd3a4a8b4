package com.quaroro.aero.ru.model.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val airportDaoLazy: Lazy<AirportDao> = lazy {
    AirportDao_Impl(this)
  }

  private val seedMetaDaoLazy: Lazy<SeedMetaDao> = lazy {
    SeedMetaDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "5a80298471066d4c6c3fcbe70bbbe32c", "1355444f93889668b8c319479d99160a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `airports` (`iata` TEXT NOT NULL, `cityName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`iata`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seed_meta` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a80298471066d4c6c3fcbe70bbbe32c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `airports`")
        connection.execSQL("DROP TABLE IF EXISTS `seed_meta`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAirports: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAirports.put("iata", TableInfo.Column("iata", "TEXT", true, 1, null, 1))
        _columnsAirports.put("cityName", TableInfo.Column("cityName", "TEXT", true, 0, null, 1))
        _columnsAirports.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null, 1))
        _columnsAirports.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, 1))
        val _foreignKeysAirports: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAirports: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAirports: TableInfo = TableInfo("airports", _columnsAirports, _foreignKeysAirports, _indicesAirports)
        val _existingAirports: TableInfo = read(connection, "airports")
        if (!_infoAirports.equals(_existingAirports)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |airports(com.quaroro.aero.ru.model.db.AirportEntity).
              | Expected:
              |""".trimMargin() + _infoAirports + """
              |
              | Found:
              |""".trimMargin() + _existingAirports)
        }
        val _columnsSeedMeta: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeedMeta.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSeedMeta.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        val _foreignKeysSeedMeta: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSeedMeta: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSeedMeta: TableInfo = TableInfo("seed_meta", _columnsSeedMeta, _foreignKeysSeedMeta, _indicesSeedMeta)
        val _existingSeedMeta: TableInfo = read(connection, "seed_meta")
        if (!_infoSeedMeta.equals(_existingSeedMeta)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |seed_meta(com.quaroro.aero.ru.model.db.SeedMetaEntity).
              | Expected:
              |""".trimMargin() + _infoSeedMeta + """
              |
              | Found:
              |""".trimMargin() + _existingSeedMeta)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "airports", "seed_meta")
  }

  public override fun clearAllTables() {
    super.performClear(false, "airports", "seed_meta")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AirportDao::class, AirportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeedMetaDao::class, SeedMetaDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun airportDao(): AirportDao = airportDaoLazy.value

  public override fun seedMetaDao(): SeedMetaDao = seedMetaDaoLazy.value
}

/*
 * Implements AppDatabase on Room's runtime: it creates, validates and drops the four tables,
 * tracks them for change notifications and hands out one DAO object per table. createOpenHelper
 * wires a RoomOpenHelper whose delegate builds the schema when the file is new, checks it against
 * the expected column layouts and wipes it on a destructive migration. Each DAO is built with this
 * instance, so all DAOs run their statements and transactions on the same database and
 * invalidation tracker. clearAllTables empties the four tables in one transaction and then
 * compacts the file.
 */
package com.calrono.rutmath.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrono.rutmath.data.dao.ExerciseTypeDao;
import com.calrono.rutmath.data.dao.ExerciseTypeDao_Impl;
import com.calrono.rutmath.data.dao.ScoreDao;
import com.calrono.rutmath.data.dao.ScoreDao_Impl;
import com.calrono.rutmath.data.dao.SettingsDao;
import com.calrono.rutmath.data.dao.SettingsDao_Impl;
import com.calrono.rutmath.data.dao.UserDao;
import com.calrono.rutmath.data.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked first read in its getter sees a fully built object
  // published by another thread.
  private volatile UserDao _userDao;

  private volatile SettingsDao _settingsDao;

  private volatile ExerciseTypeDao _exerciseTypeDao;

  private volatile ScoreDao _scoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, matching version = 1 on AppDatabase. The first
    // string after the delegate is the identity that createAllTables writes into
    // room_master_table; RoomOpenHelper compares the stored value with it on open and rejects a
    // file built from another schema, accepting the last string as an alternative match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs when the file is new and again after dropAllTables; IF NOT EXISTS makes a repeat
        // harmless. Player's nick is the primary key, so two players can't share a nickname.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`nick` TEXT NOT NULL, PRIMARY KEY(`nick`))");
        // userNick is plain TEXT with no foreign key, so a row may name a nick that has no Player
        // row, and deleting a Player leaves its rows. isUnlocked is kept as INTEGER 0 or 1, and
        // operation as TEXT holding the enum name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseType` (`operation` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `userNick` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // language and both nickname columns may be NULL; AUTOINCREMENT means ids of deleted rows
        // are never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxNumberInBattleMode` INTEGER NOT NULL, `language` TEXT, `lastNickname1` TEXT, `lastNickname2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Score` (`playerName` TEXT NOT NULL, `score` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds one row at the fixed id; INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay the same as the first hash passed to RoomOpenHelper below, or the
        // identity check fails on the next open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5dff8de3527b3063d96bfd924f8e39f1')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used when data is discarded instead of migrated: all four entity tables are dropped,
        // then each registered callback is told of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `Player`");
        db.execSQL("DROP TABLE IF EXISTS `ExerciseType`");
        db.execSQL("DROP TABLE IF EXISTS `Settings`");
        db.execSQL("DROP TABLE IF EXISTS `Score`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before any callback runs, so a
        // callback's onOpen already works against this instance's open, tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before migrations run; none of the tables
        // created here is a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when not a
        // key column) and default value; nick is TEXT, NOT NULL and the first key column.
        _columnsPlayer.put("nick", new TableInfo.Column("nick", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("Player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(db, "Player");
        // TableInfo equality covers columns, foreign keys and indices, so an added index or a
        // changed nullability on Player fails here as well.
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "Player(com.calrono.rutmath.data.model.Player).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseType = new HashMap<String, TableInfo.Column>(6);
        _columnsExerciseType.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseType.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseType.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseType.put("userNick", new TableInfo.Column("userNick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseType.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, so its position is 1 while the five data columns carry 0.
        _columnsExerciseType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseType = new TableInfo("ExerciseType", _columnsExerciseType, _foreignKeysExerciseType, _indicesExerciseType);
        final TableInfo _existingExerciseType = TableInfo.read(db, "ExerciseType");
        if (!_infoExerciseType.equals(_existingExerciseType)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseType(com.calrono.rutmath.data.model.ExerciseType).\n"
                  + " Expected:\n" + _infoExerciseType + "\n"
                  + " Found:\n" + _existingExerciseType);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("maxNumberInBattleMode", new TableInfo.Column("maxNumberInBattleMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language and the two nickname columns are expected nullable, matching the String?
        // properties of Settings; a NOT NULL column in the file would fail this check.
        _columnsSettings.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("lastNickname1", new TableInfo.Column("lastNickname1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("lastNickname2", new TableInfo.Column("lastNickname2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "Settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(com.calrono.rutmath.data.model.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsScore = new HashMap<String, TableInfo.Column>(3);
        // playerName must be NOT NULL in the file; score and id are INTEGER, with id the key.
        _columnsScore.put("playerName", new TableInfo.Column("playerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScore = new TableInfo("Score", _columnsScore, _foreignKeysScore, _indicesScore);
        final TableInfo _existingScore = TableInfo.read(db, "Score");
        if (!_infoScore.equals(_existingScore)) {
          return new RoomOpenHelper.ValidationResult(false, "Score(com.calrono.rutmath.shared.model.Score).\n"
                  + " Expected:\n" + _infoScore + "\n"
                  + " Found:\n" + _existingScore);
        }
        // Reached only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5dff8de3527b3063d96bfd924f8e39f1", "33c02ceac9699ae2403661750967d4c5");
    // The helper opens the file named in config, with the RoomOpenHelper above as its lifecycle
    // callback; the factory from config decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table here is a full-text table and no views are declared;
    // the four names are the tables whose writes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Player","ExerciseType","Settings","Score");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, since the
    // deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction: if any fails, endTransaction without
      // setTransactionSuccessful leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Player`");
      _db.execSQL("DELETE FROM `ExerciseType`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Score`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction the write-ahead log is checkpointed into the main file, then VACUUM
      // shrinks the file; VACUUM is skipped while an outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it expects from the builder, so Room can check at
    // startup that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseTypeDao.class, ExerciseTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoreDao.class, ScoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so both the spec set and the migration list come back
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Double-checked lazy creation: the first caller builds the DAO under this database's lock,
    // later callers return the stored one without locking. The three getters below follow the same
    // pattern.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // The DAO keeps this database, so its statements run on this instance's connections and
          // transactions.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public ExerciseTypeDao exerciseTypeDao() {
    if (_exerciseTypeDao != null) {
      return _exerciseTypeDao;
    } else {
      synchronized(this) {
        if(_exerciseTypeDao == null) {
          _exerciseTypeDao = new ExerciseTypeDao_Impl(this);
        }
        return _exerciseTypeDao;
      }
    }
  }

  @Override
  public ScoreDao scoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }
}

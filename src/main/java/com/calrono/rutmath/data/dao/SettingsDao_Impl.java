/*
 * Stores and reads Settings rows in a Room database through RxJava types. Three statement
 * adapters, built once in the constructor, bind a Settings object's five fields to INSERT, DELETE
 * and UPDATE statements, and each write method runs its adapter in its own transaction inside a
 * Completable. Each read method acquires a pooled query when it is called, runs it when the Single
 * is subscribed, maps cursor rows back through the five-argument Settings constructor, and
 * releases the query in finalize. Nothing touches the database until the returned Completable or
 * Single is subscribed, and each subscription runs the work again.
 */
package com.calrono.rutmath.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrono.rutmath.data.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // Database used by every adapter and query; each transaction here begins and ends on it.
  private final RoomDatabase db;

  // Built once and reused by every insertAll call; the bind order must match the column list in
  // its INSERT statement.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __deletionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  public SettingsDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an id of 0 is written as NULL while an
        // id of 7 is written as 7; when id is an integer primary key, SQLite then assigns the key
        // itself. OR ABORT makes a constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `Settings` (`id`,`maxNumberInBattleMode`,`language`,`lastNickname1`,`lastNickname2`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
        // Positions 1 to 5 follow the INSERT column list; each string column is bound as SQL NULL
        // when its getter returns null, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaxNumberInBattleMode());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getLastNickname1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastNickname1());
        }
        if (value.getLastNickname2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastNickname2());
        }
      }
    };
    this.__deletionAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone, so a Settings whose id is not stored deletes nothing and
        // the Completable still completes.
        return "DELETE FROM `Settings` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(db) {
      @Override
      protected String createQuery() {
        // Position 1 and position 6 both take the same id, so the matched row keeps its id and
        // only its other four columns are overwritten; a Settings whose id is not stored updates
        // no row.
        return "UPDATE OR ABORT `Settings` SET `id` = ?,`maxNumberInBattleMode` = ?,`language` = ?,`lastNickname1` = ?,`lastNickname2` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMaxNumberInBattleMode());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getLastNickname1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastNickname1());
        }
        if (value.getLastNickname2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastNickname2());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Completable insertAll(final List<Settings> settings) {
    // fromCallable defers the work until subscription, and the whole list is written in one
    // transaction. An empty list inserts nothing and completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSettings.insert(settings);
          // If any row hits a constraint conflict, the exception skips this line and
          // endTransaction rolls back the rows of the list already written.
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Settings settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE once for this object inside the transaction; a failure skips
          // setTransactionSuccessful, so nothing is committed.
          __deletionAdapterOfSettings.handle(settings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Settings settings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // A conflict raised by OR ABORT propagates out of handle, skips setTransactionSuccessful
          // and is delivered as the Completable's error.
          __updateAdapterOfSettings.handle(settings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Settings>> getAll() {
    // LIMIT 1 caps the list at one element, and an empty table yields an empty list rather than an
    // error. The query is acquired when getAll is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Settings LIMIT 1", 0);
    return RxRoom.createSingle(new Callable<List<Settings>>() {
      @Override
      public List<Settings> call() throws Exception {
        // The final null passes no cancellation signal, and the cursor is closed in finally
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaxNumberInBattleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberInBattleMode");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastNickname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNickname1");
          final int _cursorIndexOfLastNickname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNickname2");
          // Sized from the cursor's row count, which LIMIT 1 keeps at 0 or 1.
          final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Settings _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMaxNumberInBattleMode;
            _tmpMaxNumberInBattleMode = _cursor.getInt(_cursorIndexOfMaxNumberInBattleMode);
            final String _tmpLanguage;
            // isNull is checked first so a NULL column becomes a null String in the Settings
            // instead of whatever getString returns for it.
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLastNickname1;
            if (_cursor.isNull(_cursorIndexOfLastNickname1)) {
              _tmpLastNickname1 = null;
            } else {
              _tmpLastNickname1 = _cursor.getString(_cursorIndexOfLastNickname1);
            }
            final String _tmpLastNickname2;
            if (_cursor.isNull(_cursorIndexOfLastNickname2)) {
              _tmpLastNickname2 = null;
            } else {
              _tmpLastNickname2 = _cursor.getString(_cursorIndexOfLastNickname2);
            }
            _item = new Settings(_tmpId,_tmpMaxNumberInBattleMode,_tmpLanguage,_tmpLastNickname1,_tmpLastNickname2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to Room's pool only when this callable is garbage-collected,
        // so every subscription of the returned Single reuses the same bound statement until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Settings> findById(final String id) {
    // The id is compared with LIKE, so % and _ in the argument act as wildcards and ASCII letter
    // case is ignored; several rows may match.
    final String _sql = "SELECT * FROM Settings WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; LIKE NULL matches no row, so the Single ends with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaxNumberInBattleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberInBattleMode");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastNickname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNickname1");
          final int _cursorIndexOfLastNickname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNickname2");
          final Settings _result;
          // Only the first matching row is mapped; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMaxNumberInBattleMode;
            _tmpMaxNumberInBattleMode = _cursor.getInt(_cursorIndexOfMaxNumberInBattleMode);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLastNickname1;
            if (_cursor.isNull(_cursorIndexOfLastNickname1)) {
              _tmpLastNickname1 = null;
            } else {
              _tmpLastNickname1 = _cursor.getString(_cursorIndexOfLastNickname1);
            }
            final String _tmpLastNickname2;
            if (_cursor.isNull(_cursorIndexOfLastNickname2)) {
              _tmpLastNickname2 = null;
            } else {
              _tmpLastNickname2 = _cursor.getString(_cursorIndexOfLastNickname2);
            }
            _result = new Settings(_tmpId,_tmpMaxNumberInBattleMode,_tmpLanguage,_tmpLastNickname1,_tmpLastNickname2);
          } else {
            _result = null;
          }
          if(_result == null) {
            // The exception reaches the subscriber as the Single's error, with the SQL text in its
            // message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because every Settings column is read directly as an int or a
    // String.
    return Collections.emptyList();
  }
}

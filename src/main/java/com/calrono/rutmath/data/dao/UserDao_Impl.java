/*
 * Persists Player rows keyed by nick, and reads them back through RxJava types from a Room
 * database, together with each player's ExerciseType rows. Each write method runs one of three
 * adapters, built once in the constructor, in its own transaction inside a deferred Completable.
 * getPlayerWithScores reads the matching players in a transaction and collects their nicks into a
 * map of empty lists. The private fetch method then fills those lists with one IN query per batch
 * of nicks, and each player is paired with its list. Read queries are acquired when a method is
 * called and released in finalize when the callable is garbage-collected.
 */
package com.calrono.rutmath.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrono.rutmath.data.model.ExerciseType;
import com.calrono.rutmath.shared.model.Operation;
import com.calrono.rutmath.data.model.OperationConverter;
import com.calrono.rutmath.data.model.Player;
import com.calrono.rutmath.data.model.PlayerWithExercises;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase db;

  // Turns the stored operation string back into an Operation while ExerciseType rows are read in
  // the fetch method.
  private final OperationConverter __operationConverter = new OperationConverter();

  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer;

  private final EntityDeletionOrUpdateAdapter<Player> __deletionAdapterOfPlayer;

  private final EntityDeletionOrUpdateAdapter<Player> __updateAdapterOfPlayer;

  public UserDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfPlayer = new EntityInsertionAdapter<Player>(db) {
      @Override
      protected String createQuery() {
        // nick is the only column written, so a Player row is just its nick; OR ABORT makes a
        // constraint conflict throw and roll back the insert's transaction.
        return "INSERT OR ABORT INTO `Player` (`nick`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Player value) {
        if (value.getNick() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNick());
        }
      }
    };
    this.__deletionAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(db) {
      @Override
      protected String createQuery() {
        // Rows are matched by nick alone; a nick that is not stored deletes nothing and the
        // Completable still completes.
        return "DELETE FROM `Player` WHERE `nick` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Player value) {
        if (value.getNick() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNick());
        }
      }
    };
    this.__updateAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Player` SET `nick` = ? WHERE `nick` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Player value) {
        // Both placeholders take the same nick, so the row is found by its nick and set to that
        // same value; a nick that is not stored updates no row.
        if (value.getNick() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNick());
        }
        if (value.getNick() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNick());
        }
      }
    };
  }

  @Override
  public Completable insert(final Player player) {
    // fromCallable defers the insert until subscription; a failure skips setTransactionSuccessful,
    // so endTransaction rolls back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfPlayer.insert(player);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Player player) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE once for this player inside the transaction; an exception
          // becomes the Completable's error.
          __deletionAdapterOfPlayer.handle(player);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Player player) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The UPDATE runs inside the transaction and is committed only if handle returns without
          // throwing.
          __updateAdapterOfPlayer.handle(player);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Player>> getAll() {
    // No limit, so every stored player is returned; an empty table yields an empty list rather
    // than an error.
    final String _sql = "SELECT * FROM Player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            final String _tmpNick;
            // A NULL nick column becomes a Player whose nick is null.
            if (_cursor.isNull(_cursorIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _cursor.getString(_cursorIndexOfNick);
            }
            _item = new Player(_tmpNick);
            _result.add(_item);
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

  @Override
  public Single<Player> findByNick(final String nick) {
    // Matched with LIKE, so % and _ act as wildcards and ASCII letter case is ignored; a null nick
    // matches nothing and the Single fails with EmptyResultSetException.
    final String _sql = "SELECT * FROM Player WHERE nick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nick);
    }
    return RxRoom.createSingle(new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final Player _result;
          // Only the first matching row is used; no match leaves _result null and leads to the
          // exception below.
          if(_cursor.moveToFirst()) {
            final String _tmpNick;
            if (_cursor.isNull(_cursorIndexOfNick)) {
              _tmpNick = null;
            } else {
              _tmpNick = _cursor.getString(_cursorIndexOfNick);
            }
            _result = new Player(_tmpNick);
          } else {
            _result = null;
          }
          if(_result == null) {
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

  @Override
  public Single<List<PlayerWithExercises>> getPlayerWithScores(final String nick) {
    final String _sql = "SELECT * FROM Player WHERE nick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nick);
    }
    return RxRoom.createSingle(new Callable<List<PlayerWithExercises>>() {
      @Override
      public List<PlayerWithExercises> call() throws Exception {
        // Players and their exercise types are read by two queries; one transaction makes both see
        // the same data, and setTransactionSuccessful runs only after every row is mapped.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            // Maps each distinct player nick to the list that will collect its ExerciseType rows.
            final ArrayMap<String, ArrayList<ExerciseType>> _collectionExerciseTypes = new ArrayMap<String, ArrayList<ExerciseType>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfNick);
              }
              // Null nicks are not keys and duplicates are added once, so players "ann", "bob",
              // "ann" give the keys ann and bob, each with an empty list.
              if (_tmpKey != null && !_collectionExerciseTypes.containsKey(_tmpKey)) {
                _collectionExerciseTypes.put(_tmpKey, new ArrayList<ExerciseType>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop visits every player
            // again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass so the lists taken from the map already hold their
            // exercise types.
            __fetchRelationshipExerciseTypeAscomCalronoRutmathDataModelExerciseType(_collectionExerciseTypes);
            final List<PlayerWithExercises> _result = new ArrayList<PlayerWithExercises>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PlayerWithExercises _item;
              final Player _tmpPlayer;
              final String _tmpNick;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _cursor.getString(_cursorIndexOfNick);
              }
              _tmpPlayer = new Player(_tmpNick);
              final ArrayList<ExerciseType> _tmpExerciseTypesCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfNick);
              }
              // Players sharing a nick get the same list object from the map, and a player with a
              // null nick gets its own empty list.
              if (_tmpKey_1 != null) {
                _tmpExerciseTypesCollection = _collectionExerciseTypes.get(_tmpKey_1);
              } else {
                _tmpExerciseTypesCollection = new ArrayList<ExerciseType>();
              }
              _item = new PlayerWithExercises(_tmpPlayer,_tmpExerciseTypesCollection);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are listed; the OperationConverter this class needs is created directly in its
    // field.
    return Collections.emptyList();
  }

  private void __fetchRelationshipExerciseTypeAscomCalronoRutmathDataModelExerciseType(
      final ArrayMap<String, ArrayList<ExerciseType>> _map) {
    // Fills each list in _map with the ExerciseType rows whose userNick equals that key; keys with
    // no rows keep an empty list.
    final Set<String> __mapKeySet = _map.keySet();
    // No nicks means no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite's bind limit are split by RelationUtil into batches no larger than
    // that limit, and this method is called again on each batch; 2500 nicks, for example, give
    // batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipExerciseTypeAscomCalronoRutmathDataModelExerciseType(map);
        // The callback is a Kotlin function returning Unit, so it has to return Unit.INSTANCE.
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column order fixes the cursor indices read below: operation 0, difficulty 1,
    // rate 2, userNick 3, isUnlocked 4, id 5.
    _stringBuilder.append("SELECT `operation`,`difficulty`,`rate`,`userNick`,`isUnlocked`,`id` FROM `ExerciseType` WHERE `userNick` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, separated by commas, so two nicks give "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bind arguments are the IN placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; IN does not depend on that order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // Column holding the player nick each exercise type belongs to
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userNick");
      // -1 means the cursor has no userNick column; the lists are then left empty.
      if (_itemKeyIndex == -1) {
        return;
      }

      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose userNick is null or is not a key in _map are skipped.
        if (_tmpKey != null) {
          final ArrayList<ExerciseType> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final boolean _tmpIsUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            // isUnlocked is stored as an integer, and any nonzero value reads as true.
            _tmpIsUnlocked = _tmp != 0;
            final Operation _tmpOperation__operationConverter;
            final String _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(0);
            }
            _tmpOperation__operationConverter = __operationConverter.stringToOperation(_tmp_1);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(1);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(2);
            final String _tmpUserNick;
            if (_cursor.isNull(3)) {
              _tmpUserNick = null;
            } else {
              _tmpUserNick = _cursor.getString(3);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(5);
            final ExerciseType _item_1;
            // The constructor takes its arguments in the same order as the SELECT columns, with
            // isUnlocked placed before id.
            _item_1 = new ExerciseType(_tmpOperation__operationConverter,_tmpDifficulty,_tmpRate,_tmpUserNick,_tmpIsUnlocked,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

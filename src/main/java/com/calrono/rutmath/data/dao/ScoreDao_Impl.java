/*
 * Runs ScoreDao on the given database: insert binds a Score into a prepared INSERT inside a
 * transaction, and getAll reads the whole Score table into a list, best score first. Both return
 * Rx types whose work runs on each subscription, not when the method is called.
 */
package com.calrono.rutmath.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrono.rutmath.shared.model.Score;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreDao_Impl implements ScoreDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Score> __insertionAdapterOfScore;

  public ScoreDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfScore = new EntityInsertionAdapter<Score>(db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new score gets the next AUTOINCREMENT id; a
        // nonzero id that already exists makes OR ABORT fail the insert.
        return "INSERT OR ABORT INTO `Score` (`playerName`,`score`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Score value) {
        if (value.getPlayerName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlayerName());
        }
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public Completable insert(final Score score) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Runs in its own transaction, so a failed insert leaves the table untouched and the
          // Completable errors.
          __insertionAdapterOfScore.insert(score);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Score>> getAll() {
    final String _sql = "SELECT * FROM Score ORDER BY score DESC";
    // The query takes no arguments, hence zero bind slots; it goes back to Room's pool only when
    // the callable is finalized, so every subscription to this Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Score>>() {
      @Override
      public List<Score> call() throws Exception {
        // Example: rows scoring 7, 12 and 3 come back as 12, 7, 3, while equal scores have no set
        // order between them; an empty table yields an empty list, not an error.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table doesn't matter.
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Score> _result = new ArrayList<Score>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Score _item;
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Score's constructor takes playerName, score and id in that order.
            _item = new Score(_tmpPlayerName,_tmpScore,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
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
    return Collections.emptyList();
  }
}

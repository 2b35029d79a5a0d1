/*
 * Carries out ExerciseTypeDao against the database passed in: three statements are prepared once
 * in the constructor, and each method wraps one of them in a Completable that runs it in a
 * transaction. Operation values are written as their enum names through an OperationConverter held
 * here, and booleans as 1 or 0. Nothing touches the database until a Completable is subscribed,
 * and each subscription runs the statement again.
 */
package com.calrono.rutmath.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrono.rutmath.data.model.ExerciseType;
import com.calrono.rutmath.data.model.OperationConverter;
import com.calrono.rutmath.shared.model.Operation;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseTypeDao_Impl implements ExerciseTypeDao {
  private final RoomDatabase db;

  private final OperationConverter __operationConverter = new OperationConverter();

  private final EntityInsertionAdapter<ExerciseType> __insertionAdapterOfExerciseType;

  private final EntityDeletionOrUpdateAdapter<ExerciseType> __updateAdapterOfExerciseType;

  private final SharedSQLiteStatement __preparedStmtOfUnlock;

  public ExerciseTypeDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfExerciseType = new EntityInsertionAdapter<ExerciseType>(db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; a
        // new ExerciseType with the default id 0 gets a fresh id, while a nonzero id is stored as
        // given and OR ABORT fails the insert if that id already exists.
        return "INSERT OR ABORT INTO `ExerciseType` (`operation`,`difficulty`,`rate`,`userNick`,`isUnlocked`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ExerciseType value) {
        // operationToString yields the enum name, e.g. "ADDITION" for Operation.ADDITION, which
        // stringToOperation maps back with valueOf when rows are read.
        final String _tmp = __operationConverter.operationToString(value.getOperation());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getDifficulty());
        stmt.bindLong(3, value.getRate());
        if (value.getUserNick() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserNick());
        }
        // true is stored as 1 and false as 0, which is why unlock can set the flag with isUnlocked
        // = 1.
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfExerciseType = new EntityDeletionOrUpdateAdapter<ExerciseType>(db) {
      @Override
      protected String createQuery() {
        // Every column, id included, is rewritten, and the row is picked by the id in the last
        // parameter; an id with no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ExerciseType` SET `operation` = ?,`difficulty` = ?,`rate` = ?,`userNick` = ?,`isUnlocked` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ExerciseType value) {
        final String _tmp = __operationConverter.operationToString(value.getOperation());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getDifficulty());
        stmt.bindLong(3, value.getRate());
        if (value.getUserNick() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserNick());
        }
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
        // Parameter 7 is the WHERE id; binding the same id to parameter 6 keeps the key as it was.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUnlock = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "UPDATE ExerciseType SET isUnlocked = 1 WHERE userNick = ? AND operation = ? AND difficulty = ?";
      }
    };
  }

  @Override
  public Completable insertAll(final List<ExerciseType> exerciseTypes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in one transaction: if the second of three rows hits an existing id,
        // endTransaction runs without setTransactionSuccessful, the first row is rolled back too
        // and the Completable errors.
        db.beginTransaction();
        try {
          __insertionAdapterOfExerciseType.insert(exerciseTypes);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ExerciseType exerciseType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity; its count of changed rows is dropped, so a
          // missing row still completes.
          __updateAdapterOfExerciseType.handle(exerciseType);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable unlock(final String userNick, final Operation operation, final int difficulty) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken here and handed back in the outer finally whether the
        // update succeeds or throws; all three parameters are bound again on every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlock.acquire();
        int _argIndex = 1;
        if (userNick == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userNick);
        }
        _argIndex = 2;
        final String _tmp = __operationConverter.operationToString(operation);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // Example: unlock("p1", Operation.ADDITION, 2) sets isUnlocked to 1 on every ADDITION row
        // of difficulty 2 whose userNick is "p1"; with no match the table is left unchanged.
        _stmt.bindLong(_argIndex, difficulty);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUnlock.release(_stmt);
        }
      }
    });
  }

  // OperationConverter is created inside this class, so this DAO needs no converter passed to the
  // database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

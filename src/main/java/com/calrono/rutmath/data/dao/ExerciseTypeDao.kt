/*
 * Declares the writes on ExerciseType rows: a batch insert, a whole-row update by id, and an
 * unlock that sets isUnlocked on matching rows; each returns a Completable that does its work only
 * when subscribed.
 */
package com.calrono.rutmath.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.model.Operation
import io.reactivex.Completable

@Dao
interface ExerciseTypeDao {
    @Insert
    fun insertAll(exerciseTypes: List<ExerciseType>): Completable

    @Update
    fun update(exerciseType: ExerciseType): Completable

    @Query("UPDATE ExerciseType SET isUnlocked = 1 WHERE userNick = :userNick AND operation = :operation AND difficulty = :difficulty")
    fun unlock(userNick: String, operation: Operation, difficulty: Int): Completable
}

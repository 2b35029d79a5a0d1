/*
 * Room queries for saved scores: one insert, and a read of every row ordered from highest score
 * down.
 */
package com.calrono.rutmath.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.calrono.rutmath.shared.model.Score
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ScoreDao {
    @Insert
    fun insert(score: Score): Completable

    @Query("SELECT * FROM Score ORDER BY score DESC")
    fun getAll(): Single<List<Score>>
}

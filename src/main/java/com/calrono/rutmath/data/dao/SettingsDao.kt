/*
 * Room access to the Settings table with Rx results: batch insert, delete and update matched by
 * primary key, a read of at most one row through LIMIT 1, and lookup by id.
 */
package com.calrono.rutmath.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.calrono.rutmath.data.model.Settings
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SettingsDao {
    @Insert
    fun insertAll(settings: List<Settings>): Completable

    @Delete
    fun delete(settings: Settings): Completable

    @Update
    fun update(settings: Settings): Completable

    @Query("SELECT * FROM Settings LIMIT 1")
    fun getAll(): Single<List<Settings>>

    @Query("SELECT * FROM Settings WHERE id LIKE :id")
    fun findById(id: String): Single<Settings>
}

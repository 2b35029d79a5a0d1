/*
 * Room access to players: Completable writes keyed on nick, full and nick-matched reads, and a
 * read that pairs each matching player with the ExerciseType rows whose userNick equals its nick.
 */
package com.calrono.rutmath.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.data.model.PlayerWithExercises
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface UserDao {
    @Insert
    fun insert(player: Player): Completable

    @Delete
    fun delete(player: Player): Completable

    @Update
    fun update(player: Player): Completable

    @Query("SELECT * FROM Player")
    fun getAll(): Single<List<Player>>

    @Query("SELECT * FROM Player WHERE nick LIKE :nick")
    fun findByNick(nick: String): Single<Player>

    @Transaction
    @Query("SELECT * FROM Player WHERE nick LIKE :nick")
    fun getPlayerWithScores(nick: String): Single<List<PlayerWithExercises>>
}

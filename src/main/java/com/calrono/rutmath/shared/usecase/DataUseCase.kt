/*
 * Wraps the database DAOs in Rx Single and Completable calls for players, their exercise types,
 * settings and scores. Adding a player also seeds its exercise types. Saving a rate unlocks the
 * next difficulty. Reading settings creates a default row the first time.
 */
package com.calrono.rutmath.shared.usecase

import com.calrono.rutmath.data.AppDatabase
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.data.model.Settings
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.model.Score
import io.reactivex.Completable
import io.reactivex.Single

class DataUseCase(private val database: AppDatabase) {

    fun getPlayers(): Single<List<Player>> = database.userDao().getAll()

    fun addPlayer(nick: String): Completable {
        val levels = mapOf(
            Operation.ADDITION to 3,
            Operation.SUBTRACTION to 3,
            Operation.MULTIPLICATION to 3,
            Operation.DIVISION to 3,
            Operation.DIVISIBILITY to 4,
            Operation.UNITS to 5,
        )
        // Seeds 3+3+3+3+4+5 = 21 entries, e.g. ADDITION difficulties 1 to 3; the last argument is
        // true only at difficulty 1.
        val exerciseTypes = levels.flatMap { (operation, count) ->
            (1..count).map { difficulty -> ExerciseType(operation, difficulty, 0, nick, difficulty == 1) }
        }
        // The player row goes in first; if that insert errors, the exercise types are never
        // inserted.
        return database.userDao().insert(Player(nick))
            .andThen(database.exerciseTypeDao().insertAll(exerciseTypes))
    }

    // The DAO matches with LIKE (case-insensitive, wildcards), so only the exact nick is kept.
    fun getExerciseTypes(nick: String): Single<List<ExerciseType>> =
        database.userDao().getPlayerWithScores(nick).map { players ->
            players.filter { it.player.nick == nick }
                .flatMap { it.exerciseTypes }
                .sortedWith(compareBy<ExerciseType>({ it.operation }, { it.difficulty }))
        }

    fun saveRate(exerciseType: ExerciseType, rate: Int): Completable {
        val dao = database.exerciseTypeDao()
        // Stores the new rate, then unlocks difficulty + 1 of the same operation for the same
        // player, whatever the rate value.
        return dao.update(exerciseType.copy(rate = rate))
            .andThen(dao.unlock(exerciseType.userNick, exerciseType.operation, exerciseType.difficulty + 1))
    }

    fun getSettings(): Single<Settings> {
        val dao = database.settingsDao()
        // Returns the first settings row; when there is none, inserts one with first field 0 and
        // DEFAULT_MAX_NUMBER, then reads it back.
        return dao.getAll().flatMap { rows ->
            rows.firstOrNull()?.let { Single.just(it) }
                ?: dao.insertAll(listOf(Settings(0, DEFAULT_MAX_NUMBER, null, null, null)))
                    .andThen(dao.getAll().map { it.first() })
        }
    }

    fun updateSettings(settings: Settings): Completable = database.settingsDao().update(settings)

    fun addScore(score: Score): Completable = database.scoreDao().insert(score)

    fun getScores(): Single<List<Score>> = database.scoreDao().getAll()

    companion object {
        const val DEFAULT_MAX_NUMBER = 100
    }
}

/*
 * Checks the data layer through the app's Koin objects. It tests the player and settings tables
 * directly through their DAOs, and the use-case rules for new players, saving rates and default
 * settings.
 */
package com.calrono.rutmath

import androidx.room.EmptyResultSetException
import com.calrono.rutmath.data.AppDatabase
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DataTest : AppTest() {
    private val database get() = koin<AppDatabase>()
    private val data get() = koin<DataUseCase>()

    @Test
    fun playersAreInsertedFoundUpdatedAndDeletedByNick() {
        val users = database.userDao()
        onDatabase(users.insert(Player("Ann")))
        // A second insert with the same nick fails, so the nick acts as a unique key.
        assertThrows(RuntimeException::class.java) { onDatabase(users.insert(Player("Ann"))) }
        onDatabase(users.update(Player("Ann")))
        assertEquals(Player("Ann"), onDatabase(users.findByNick("Ann")))
        onDatabase(users.delete(Player("Ann")))
        assertEquals(emptyList<Player>(), onDatabase(users.getAll()))
        // findByNick on a missing row fails with EmptyResultSetException instead of returning
        // null.
        assertThrows(EmptyResultSetException::class.java) { onDatabase(users.findByNick("Ann")) }
    }

    @Test
    fun aNewPlayerGetsHisExerciseTypesAndARateUnlocksTheNextDifficultyOfHisOnly() {
        onDatabase(data.addPlayer("Ann"))
        onDatabase(data.addPlayer("Bob"))
        val types = onDatabase(database.userDao().getPlayerWithScores("Ann")).single().exerciseTypes
        // A new player gets 21 exercise types, and only those of difficulty 1 are unlocked, one
        // for each operation.
        assertEquals(21, types.size)
        assertEquals(Operation.values().toSet(), types.filter { it.isUnlocked }.map { it.operation }.toSet())
        assertEquals(setOf(1), types.filter { it.isUnlocked }.map { it.difficulty }.toSet())
        onDatabase(data.saveRate(types.first { it.operation == Operation.DIVISION }, 4))
        val division = onDatabase(data.getExerciseTypes("Ann")).filter { it.operation == Operation.DIVISION }
        // A rate of 4 on division difficulty 1 keeps that rate and unlocks difficulty 2, while
        // difficulty 3 stays locked; the rows are expected in difficulty order.
        assertEquals(listOf(4 to true, 0 to true, 0 to false), division.map { it.rate to it.isUnlocked })
        // Bob still has only 6 unlocked types, one per operation, so Ann's rate changed only her
        // rows.
        assertEquals(6, onDatabase(data.getExerciseTypes("Bob")).count { it.isUnlocked })
    }

    @Test
    fun theOneSettingsRowIsCreatedWithDefaultsThenUpdatedAndDeleted() {
        val settingsDao = database.settingsDao()
        // The table starts empty; the first getSettings creates the row with defaults, and the
        // second returns that same row.
        assertEquals(0, onDatabase(settingsDao.getAll()).size)
        val settings = onDatabase(data.getSettings())
        assertEquals(DataUseCase.DEFAULT_MAX_NUMBER, settings.maxNumberInBattleMode)
        assertEquals(settings, onDatabase(data.getSettings()))
        onDatabase(settingsDao.update(settings.copy(language = "pl", lastNickname1 = "Ann")))
        assertEquals(settings.copy(language = "pl", lastNickname1 = "Ann"), onDatabase(settingsDao.findById("${settings.id}")))
        onDatabase(settingsDao.delete(settings))
        assertThrows(EmptyResultSetException::class.java) { onDatabase(settingsDao.findById("${settings.id}")) }
    }
}

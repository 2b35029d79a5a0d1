/*
 * Declares the app's SQLite schema at version 1: Player, ExerciseType, Settings and Score tables,
 * with Operation values stored through OperationConverter, and one DAO getter per table.
 */
package com.calrono.rutmath.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calrono.rutmath.data.dao.ExerciseTypeDao
import com.calrono.rutmath.data.dao.ScoreDao
import com.calrono.rutmath.data.dao.SettingsDao
import com.calrono.rutmath.data.dao.UserDao
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.OperationConverter
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.data.model.Settings
import com.calrono.rutmath.shared.model.Score

/**
 * Changing an entity without raising version makes the stored schema fail validation when the
 * database opens.
 */
@Database(entities = [Player::class, ExerciseType::class, Settings::class, Score::class], version = 1)
@TypeConverters(OperationConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun settingsDao(): SettingsDao

    abstract fun exerciseTypeDao(): ExerciseTypeDao

    abstract fun scoreDao(): ScoreDao
}

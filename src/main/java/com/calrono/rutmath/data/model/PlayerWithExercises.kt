/*
 * A Player together with every ExerciseType row whose userNick equals its nick.
 */
package com.calrono.rutmath.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class PlayerWithExercises(
    @Embedded val player: Player,
    @Relation(parentColumn = "nick", entityColumn = "userNick") val exerciseTypes: List<ExerciseType>,
)

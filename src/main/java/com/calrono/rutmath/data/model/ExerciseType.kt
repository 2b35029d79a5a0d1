/*
 * One exercise kind for one player, linked to Player by userNick; an id of 0 lets the database
 * assign a new id on insert.
 */
package com.calrono.rutmath.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calrono.rutmath.shared.model.Operation
import java.io.Serializable

@Entity
data class ExerciseType(
    val operation: Operation,
    val difficulty: Int,
    val rate: Int,
    val userNick: String,
    val isUnlocked: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
) : Serializable

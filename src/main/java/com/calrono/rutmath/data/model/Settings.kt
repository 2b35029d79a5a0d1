/*
 * Settings row with a battle-mode maximum, an optional language and two optional last-nickname
 * fields.
 */
package com.calrono.rutmath.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Settings(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val maxNumberInBattleMode: Int,
    val language: String?,
    val lastNickname1: String?,
    val lastNickname2: String?,
)

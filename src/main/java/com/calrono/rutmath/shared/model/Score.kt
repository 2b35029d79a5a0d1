/*
 * A serializable score entry pairing a player name and points, with an id that defaults to 0.
 */
package com.calrono.rutmath.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val playerName: String,
    val score: Int,
    val id: Int = 0
)

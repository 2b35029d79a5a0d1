/*
 * A serializable player record holding a nickname, with an id that defaults to 0.
 */
package com.calrono.rutmath.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val nickname: String,
    val id: Int = 0
)

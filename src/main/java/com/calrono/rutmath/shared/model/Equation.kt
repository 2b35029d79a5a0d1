/*
 * Holds two integer operands, an Operation, and a stored answer that is not recomputed.
 */
package com.calrono.rutmath.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Equation(
    val componentA: Int,
    val componentB: Int,
    val operation: Operation,
    val correctAnswer: Int,
)

/*
 * Exercise kinds; their declaration order drives list sorting and the operation signs.
 */
package com.calrono.rutmath.shared.model

enum class Operation { ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION, DIVISIBILITY, UNITS }

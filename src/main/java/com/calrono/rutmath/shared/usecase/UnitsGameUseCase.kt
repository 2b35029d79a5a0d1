package com.calrono.rutmath.shared.usecase

import kotlin.random.Random

/**
 * The units game's series: [GameUseCase.SERIES] conversions of [value] [from] into [to], two units of one kind; the
 * answer is computed from the units' factors, and a whole number.
 */
class UnitsGameUseCase {
    data class Conversion(val value: Int, val from: String, val to: String, val answer: Int, val kind: Int)

    /** Difficulties 1 to 4 are the kinds of [KINDS]; 5 takes any kind. */
    fun conversions(difficulty: Int): List<Conversion> = List(GameUseCase.SERIES) {
        /**
         * Difficulty 5 draws a random kind for each conversion, so one series can mix kinds.
         */
        conversion(if (difficulty <= KINDS.size) difficulty - 1 else Random.nextInt(KINDS.size))
    }

    private fun conversion(kind: Int): Conversion {
        // Map entries are distinct, so from and to are always two different units.
        val (from, to) = KINDS[kind].entries.shuffled().take(2)
        // The whole number is 1 to 9.
        val whole = Random.nextInt(1, 10)
        // The whole number always goes on the bigger unit, so every factor ratio divides evenly. 3
        // km to m gives 3000; m to km asks 3000 m and expects 3. The largest value, 9 ha in cm²,
        // is 900000000 and fits an Int.
        return if (from.value > to.value) Conversion(whole, from.key, to.key, whole * from.value / to.value, kind)
        else Conversion(whole * to.value / from.value, from.key, to.key, whole, kind)
    }

    companion object {
        const val TIME = 2

        /** Each kind's units with their sizes in its smallest unit. */
        val KINDS = listOf(
            mapOf("mm" to 1, "cm" to 10, "dm" to 100, "m" to 1000, "km" to 1000000),
            mapOf("g" to 1, "dag" to 10, "kg" to 1000, "t" to 1000000),
            mapOf("s" to 1, "min" to 60, "h" to 3600),
            mapOf("cm²" to 1, "dm²" to 100, "m²" to 10000, "a" to 1000000, "ha" to 100000000),
        )
    }
}

package com.calrono.rutmath.shared.usecase

import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.model.Operation

/** The normal game's series: [SERIES] equations of the exercise type's operation within its difficulty's range. */
class GameUseCase(private val equationGenerator: EquationGenerator) {

    fun equations(exerciseType: ExerciseType): List<Equation> = List(SERIES) {
        // Each equation is bounded by the maximum for the exercise type's operation and
        // difficulty.
        equationGenerator.generate(exerciseType.operation, max(exerciseType.operation, exerciseType.difficulty))
    }

    companion object {
        const val SERIES = 10

        /**
         * Only difficulties 1 to 3 exist here; others throw. For example, addition at 3 gives 100
         * and multiplication at 2 gives 10.
         */
        fun max(operation: Operation, difficulty: Int): Int = when (operation) {
            Operation.ADDITION, Operation.SUBTRACTION -> listOf(10, 20, 100)
            else -> listOf(5, 10, 20)
        }[difficulty - 1]

        /** Stars earned, 0 to 5, from the share of correct answers. */
        fun rate(correct: Int, total: Int): Int = correct * 5 / total
    }
}

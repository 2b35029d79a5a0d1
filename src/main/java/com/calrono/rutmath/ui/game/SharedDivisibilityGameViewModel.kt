/*
 * Holds a divisibility series shared between screens. start generates the questions, answer
 * compares each yes or no with the question's stored 1 or 0, and rate turns the count of right
 * answers into a rating.
 */
package com.calrono.rutmath.ui.game

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase

/** A divisibility game: a series of [GameUseCase.SERIES] questions of one difficulty and the right answers given. */
class SharedDivisibilityGameViewModel(private val equationGenerator: EquationGenerator, private val dataUseCase: DataUseCase) :
    ViewModel() {
    var series = emptyList<Equation>()
        private set
    private var correct = 0

    fun start(difficulty: Int) {
        series = List(GameUseCase.SERIES) { equationGenerator.divisibility(difficulty) }
    }

    fun answer(position: Int, yes: Boolean) {
        // A yes counts as 1 and a no as 0, matching correctAnswer, which is 1 exactly when
        // componentA divides by componentB.
        if (series[position].correctAnswer == if (yes) 1 else 0) correct++
    }

    fun rate(): Int = GameUseCase.rate(correct, series.size)
}

package com.calrono.rutmath.ui.game

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.UnitsGameUseCase

/** A units game's series of conversions and the answers counted; the rate is saved by the list it returns to. */
class SharedUnitsGameViewModel(private val unitsGameUseCase: UnitsGameUseCase, dataUseCase: DataUseCase) : ViewModel() {
    var conversions = emptyList<UnitsGameUseCase.Conversion>()
        private set
    private var correct = 0

    /**
     * A new series also resets the count of right answers.
     */
    fun start(difficulty: Int) {
        conversions = unitsGameUseCase.conversions(difficulty)
        correct = 0
    }

    /**
     * Position indexes conversions and must be below their number.
     */
    fun check(position: Int, answer: Int) {
        if (conversions[position].answer == answer) correct++
    }

    val rate get() = GameUseCase.rate(correct, conversions.size)
}

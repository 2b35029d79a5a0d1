package com.calrono.rutmath.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.DataUseCase

/** A normal game's series: the current equation, the answers checked and counted, the rate at the end. */
class SharedNormalGameViewModel(private val gameUseCase: GameUseCase, private val dataUseCase: DataUseCase) :
    ViewModel() {
    private var equations = emptyList<Equation>()
    private var correct = 0
    /**
     * The count of answers, which is also the index of the current equation. Observers see every
     * answer.
     */
    val answered = MutableLiveData<Int>()

    /** The equation to answer, null when the series is over. */
    val equation get() = equations.getOrNull(answered.value!!)

    val rate get() = GameUseCase.rate(correct, equations.size)

    /**
     * The series and count are set before answered changes, so an observer triggered by it already
     * reads the new series.
     */
    fun start(exerciseType: ExerciseType) {
        equations = gameUseCase.equations(exerciseType)
        correct = 0
        answered.value = 0
    }

    fun answer(value: Int) {
        // Answering after the series is over throws, because equation is null then.
        if (value == equation!!.correctAnswer) correct++
        answered.value = answered.value!! + 1
    }
}

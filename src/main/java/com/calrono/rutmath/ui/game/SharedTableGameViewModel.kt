package com.calrono.rutmath.ui.game

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Score
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.Completable

/** The table game's round of [ROUND] multiplication-table questions; the result, the right answers, is the player's score. */
class SharedTableGameViewModel(private val equationGenerator: EquationGenerator, private val dataUseCase: DataUseCase) :
    ViewModel() {
    /**
     * Generated once when the view model is created. result counts right answers in the order
     * given.
     */
    val round = List(ROUND) { equationGenerator.table() }
    var result = 0
        private set

    fun answer(position: Int, answer: Int) {
        if (answer == round[position].correctAnswer) result++
    }

    /**
     * The score saved is the count of right answers.
     */
    fun save(player: Player): Completable = dataUseCase.addScore(Score(player.nick, result))

    companion object {
        const val ROUND = 10
    }
}

package com.calrono.rutmath.ui.game

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.model.Score
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.Completable

/**
 * A battle of two players over [ROUNDS] rounds: in each one both get an equation of the same operation, with numbers
 * up to the battle maximum of the settings, and four answer choices, and answer once. A right answer scores 1, and
 * [BONUS] more when the other player has not answered yet.
 */
class SharedBattleViewModel(private val equationGenerator: EquationGenerator, private val dataUseCase: DataUseCase) :
    ViewModel() {
    lateinit var players: List<Player>
    private var round = 0
    private var max = 0

    /**
     * Players and the first round exist only after the settings load. Before that, players is
     * uninitialized.
     */
    fun start(nick1: String, nick2: String): Completable = dataUseCase.getSettings().doOnSuccess {
        max = it.maxNumberInBattleMode
        players = listOf(Player(nick1), Player(nick2))
        next()
    }.ignoreElement()

    /** Takes the first answer of player [index] in the round; true when it ends the battle. */
    fun answer(index: Int, answer: Int): Boolean {
        val player = players[index]
        // A second answer in the same round is ignored and never ends the battle.
        if (player.answered) return false
        val right = answer == player.equation.correctAnswer
        // A right answer given first scores 1 + BONUS = 2. A right answer given second scores 1. A
        // wrong answer scores 0 and clears the bonus.
        player.bonus = if (right && !players[1 - index].answered) BONUS else 0
        if (right) player.score += 1 + player.bonus
        player.answered = true
        // The round changes only after both have answered.
        if (players.all { it.answered }) next()
        // After the tenth round's second answer, round becomes 11 and the battle is over.
        return round > ROUNDS
    }

    /**
     * The two scores are saved one after the other, in player order.
     */
    fun save(): Completable = Completable.concat(players.map { dataUseCase.addScore(Score(it.nick, it.score)) })

    private fun next() {
        // Past ROUNDS no equation is asked. Both players stay answered, so later answers return
        // false.
        if (++round > ROUNDS) return
        val operation = OPERATIONS.random()
        players.forEach { it.ask(equationGenerator.generate(operation, max)) }
    }

    class Player(val nick: String) {
        lateinit var equation: Equation
        lateinit var answers: List<Int>
        var score = 0
        var bonus = 0
        var answered = false

        /** The right answer among three distinct wrong ones near it. */
        fun ask(equation: Equation) {
            val right = equation.correctAnswer
            this.equation = equation
            // For right = 12 the wrong choices come from 7..17 without 12. Even for 0 there are
            // five candidates (1..5), so three distinct wrong ones exist whenever right >= 0.
            answers = (((maxOf(0, right - 5)..right + 5) - right).shuffled().take(3) + right).shuffled()
            answered = false
        }
    }

    companion object {
        const val ROUNDS = 10
        const val BONUS = 1
        val OPERATIONS = listOf(Operation.ADDITION, Operation.SUBTRACTION, Operation.MULTIPLICATION, Operation.DIVISION)
    }
}

/*
 * Runs a two-player battle on one screen. Each player's panel shows their equation, four answer
 * buttons, score and bonus. Once the shared view model has started with both nicks, each panel's
 * buttons send that player's chosen answer, and every answer redraws both panels. When answer
 * reports the end, the result is saved and a dialog with both scores leads back to the menu.
 */
package com.calrono.rutmath.ui.fragment.game.battle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.ui.fragment.symbol
import com.calrono.rutmath.ui.game.SharedBattleViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class BattleGameFragment : Fragment(R.layout.fragment_battle_game) {
    private val viewModel: SharedBattleViewModel by inject()
    /**
     * The four answer buttons in order. The same ids exist in both panels, and position matches
     * the choice index into players[index].answers.
     */
    private val answerIds = listOf(R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = BattleGameFragmentArgs.fromBundle(requireArguments())
        val panels = listOf(R.id.player1, R.id.player2).map { view.findViewById<View>(it) }
        viewModel.start(args.player1nick, args.player2nick)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The listeners and the first show wait until start completes, so both read
                // players only after that.
                panels.forEachIndexed { index, panel ->
                    answerIds.forEachIndexed { choice, id ->
                        panel.findViewById<View>(id).setOnClickListener {
                            // Panel index 0 or 1 picks the player; choice 0 to 3 picks the value
                            // shown on that button.
                            val ended = viewModel.answer(index, viewModel.players[index].answers[choice])
                            show(panels)
                            if (ended) end()
                        }
                    }
                }
                show(panels)
            }, {})
    }

    private fun show(panels: List<View>) = panels.zip(viewModel.players) { panel, player ->
        fun text(id: Int, text: String) = panel.findViewById<TextView>(id).setText(text)
        text(R.id.nick, player.nick)
        player.equation.run { text(R.id.equation, "$componentA ${operation.symbol} $componentB") }
        answerIds.forEachIndexed { choice, id ->
            text(id, player.answers[choice].toString())
            // A player's buttons stay disabled while that player's answered flag is true.
            panel.findViewById<View>(id).isEnabled = !player.answered
        }
        text(R.id.score, getString(R.string.score, player.score))
        // The bonus text is blank unless the bonus is positive.
        text(R.id.bonus, if (player.bonus > 0) getString(R.string.battle_view_bonus, player.bonus) else "")
    }

    private fun end() = viewModel.save()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            val (player1, player2) = viewModel.players
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.battle_game_ended)
                .setMessage(getString(R.string.duel_score, player1.nick, player1.score, player2.score, player2.nick))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    findNavController().navigate(BattleGameFragmentDirections.actionBattleGameFragmentToMenuFragment())
                }
                .show()
        }, {})
}

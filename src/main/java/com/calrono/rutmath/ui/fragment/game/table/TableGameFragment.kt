/*
 * Runs one table-game round on screen. Each accepted number is scored by the shared game model at
 * the current position, and this screen's model then advances the position. After the last
 * question the score is saved off the main thread, and a result dialog then leads back to mode
 * selection. The shared model owns the questions and the result; the screen's model only tracks
 * how far the player has got.
 */
package com.calrono.rutmath.ui.fragment.game.table

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.game.SharedTableGameViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class TableGameFragment : Fragment(R.layout.fragment_table_game) {
    private val game: SharedTableGameViewModel by inject()
    private val viewModel: TableGameViewModel by inject()

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val player = requireArguments().getSerializable("player") as Player
        val equation = view.findViewById<TextView>(R.id.equation)
        val input = view.findViewById<EditText>(R.id.input)
        // The bar's maximum equals the question count, so a progress equal to the position shows
        // how many questions have been answered.
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar).apply { max = SharedTableGameViewModel.ROUND }
        // ask reads the question at the current position, so it may run only while the position is
        // below ROUND, that is, right after next() returned true.
        fun ask() {
            game.round[viewModel.position].run { equation.text = "$componentA × $componentB" }
            progressBar.progress = viewModel.position
        }
        ask()
        view.findViewById<View>(R.id.accept).setOnClickListener {
            // Empty or non-integer input, such as "-" or "12a", makes the click do nothing:
            // nothing is scored and the position stays.
            game.answer(viewModel.position, input.text.toString().toIntOrNull() ?: return@setOnClickListener)
            input.text.clear()
            if (viewModel.next()) ask() else {
                // After the last answer the position equals ROUND, one past the end of the round
                // list, so another click must not reach answer again.
                it.isEnabled = false
                progressBar.progress = SharedTableGameViewModel.ROUND
                // The result dialog appears only after the save completes; a failed save is
                // ignored, so no dialog shows and the button stays disabled.
                game.save(player).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showResult(player) }, {})
            }
        }
    }

    private fun showResult(player: Player) {
        val view = layoutInflater.inflate(R.layout.table_rate_dialog, null)
        view.findViewById<TextView>(R.id.scoreText).text = getString(R.string.score, game.result)
        // The dialog is not cancelable, so OK is the only way out; OK passes the player and the
        // result under "player" and "res".
        val dialog = AlertDialog.Builder(requireContext()).setView(view).setCancelable(false).show()
        view.findViewById<View>(R.id.okButton).setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(
                R.id.action_tableGameFragment_to_chooseModeFragment, bundleOf("player" to player, "res" to game.result)
            )
        }
    }
}

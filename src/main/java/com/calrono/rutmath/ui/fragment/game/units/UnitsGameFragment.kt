/*
 * Plays a units-conversion series. The shared model builds the conversions for the chosen
 * difficulty and counts right answers, while the screen's model holds the position as live data.
 * Each accept checks the typed integer at the current position and advances it. The observer then
 * redraws the question, or, once the position is past the last conversion, shows the rate dialog,
 * whose OK returns to the units list with the rate.
 */
package com.calrono.rutmath.ui.fragment.game.units

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.usecase.UnitsGameUseCase
import com.calrono.rutmath.ui.game.SharedUnitsGameViewModel
import com.calrono.rutmath.ui.game.showRateDialog
import org.koin.android.ext.android.inject

class UnitsGameFragment : Fragment(R.layout.fragment_units_game) {
    private val viewModel: UnitsGameViewModel by inject()
    private val sharedViewModel: SharedUnitsGameViewModel by inject()

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exerciseType = requireArguments().getSerializable("exerciseType") as ExerciseType
        // start replaces the conversions and resets the right-answer count each time the view is
        // created.
        sharedViewModel.start(exerciseType.difficulty)
        val input = view.findViewById<EditText>(R.id.input)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        progressBar.max = sharedViewModel.conversions.size
        // The observer runs once with the current value and again after each next(); with 10
        // conversions, progress climbs from 0 to 10 and the last value marks the end.
        viewModel.position.observe(viewLifecycleOwner) { position ->
            progressBar.progress = position
            // getOrNull gives null once the position passes the last index, for example position
            // 10 of 10 conversions, which ends the game instead of throwing.
            val conversion = sharedViewModel.conversions.getOrNull(position) ?: return@observe finish(exerciseType)
            view.findViewById<TextView>(R.id.equation).text = "${conversion.value} ${conversion.from} = ? ${conversion.to}"
            // The extra equationText view is visible only for conversions of the TIME kind.
            view.findViewById<View>(R.id.equationText).isVisible = conversion.kind == UnitsGameUseCase.TIME
            input.text.clear()
        }
        view.findViewById<View>(R.id.accept).setOnClickListener {
            // Empty or non-integer input ignores the click, so nothing is checked and the position
            // does not move.
            sharedViewModel.check(viewModel.position.value!!, input.text.toString().toIntOrNull() ?: return@setOnClickListener)
            viewModel.next()
        }
        view.findViewById<View>(R.id.helpButton).setOnClickListener {
            val help = layoutInflater.inflate(R.layout.units_help_dialog, null)
            val dialog = AlertDialog.Builder(requireContext()).setView(help).show()
            help.findViewById<View>(R.id.okButton).setOnClickListener { dialog.dismiss() }
        }
    }

    @Suppress("DEPRECATION")
    private fun finish(exerciseType: ExerciseType) {
        // The rate is read once, so the dialog's stars and the navigation argument carry the same
        // value.
        val rate = sharedViewModel.rate
        showRateDialog(rate) {
            findNavController().navigate(
                R.id.action_unitsGameFragment_to_unitsListFragment,
                bundleOf("exerciseType" to exerciseType, "player" to requireArguments()["player"], "rate" to rate)
            )
        }
    }
}

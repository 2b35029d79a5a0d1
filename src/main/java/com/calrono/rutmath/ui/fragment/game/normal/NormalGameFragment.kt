/*
 * Plays a normal arithmetic series. The shared view model starts the series for the exercise type
 * and counts answers, while this screen's view model turns key presses into the typed input and,
 * once complete, an answer. Each change in the answered count moves the progress bar and shows
 * either the next equation or, when none is left, the rate dialog. After the dialog, the screen
 * returns to the add/sub or mul/div list.
 */
package com.calrono.rutmath.ui.fragment.game.normal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.databinding.FragmentNormalGameBinding
import com.calrono.rutmath.shared.model.Equation
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.ui.fragment.symbol
import com.calrono.rutmath.ui.game.SharedNormalGameViewModel
import com.calrono.rutmath.ui.game.showRateDialog
import org.koin.android.ext.android.inject

class NormalGameFragment : Fragment(R.layout.fragment_normal_game) {
    private val sharedViewModel: SharedNormalGameViewModel by inject()
    private val viewModel: NormalGameViewModel by inject()

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exerciseType = requireArguments().getSerializable("exerciseType") as ExerciseType
        val player = requireArguments().getSerializable("player") as Player
        FragmentNormalGameBinding.bind(view).run {
            progressBar.max = GameUseCase.SERIES
            // press returns null while an answer is still being typed; only a non-null result
            // reaches the shared view model.
            keyboardView.onKey = { key -> viewModel.press(key)?.let(sharedViewModel::answer) }
            viewModel.input.observe(viewLifecycleOwner) { input.text = it }
            sharedViewModel.answered.observe(viewLifecycleOwner) { answered ->
                progressBar.progress = answered
                // A null equation means the series is over.
                sharedViewModel.equation?.let { show(it) } ?: showRateDialog(sharedViewModel.rate) {
                    back(exerciseType, player)
                }
            }
        }
        sharedViewModel.start(exerciseType)
    }

    /** Returns to the list of the exercise type with the rate earned. */
    private fun back(exerciseType: ExerciseType, player: Player) = findNavController().navigate(
        if (exerciseType.operation in listOf(Operation.ADDITION, Operation.SUBTRACTION)) {
            // Addition and subtraction go back to their list; every other operation goes to the
            // mul/div list.
            R.id.action_normalGameFragment_to_addSubListFragment
        } else {
            R.id.action_normalGameFragment_to_mulDivListFragment
        },
        bundleOf("exerciseType" to exerciseType, "player" to player, "rate" to sharedViewModel.rate)
    )

    /** Shows [equation]; its first number is pictured as squares when there are 1 to 10 of them. */
    private fun FragmentNormalGameBinding.show(equation: Equation) {
        this.equation.text = "${equation.componentA} ${equation.operation.symbol} ${equation.componentB} ="
        val shapes = listOf(shape1, shape2, shape3, shape4, shape5, shape6, shape7, shape8, shape9, shape10)
        // E.g. componentA 4 shows the container with shapes 1 to 4, while componentA 0 or 12 hides
        // it.
        graphicRepresentationContainer.isVisible = equation.componentA in 1..shapes.size
        shapes.forEachIndexed { index, shape -> shape.isVisible = index < equation.componentA }
    }
}

/*
 * Plays a divisibility series. The shared game view model builds the series for the difficulty and
 * records the yes/no answers, while this screen's view model only tracks the position. Each answer
 * moves the position on. After the last of SERIES questions, the rate is shown and then passed
 * back to the divisibility list.
 */
package com.calrono.rutmath.ui.fragment.game.divisibility

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.ui.game.SharedDivisibilityGameViewModel
import com.calrono.rutmath.ui.game.showRateDialog
import org.koin.android.ext.android.inject

class DivisibilityGameFragment : Fragment(R.layout.fragment_divisibility_game) {
    private val game: SharedDivisibilityGameViewModel by inject()
    private val viewModel: DivisibilityGameViewModel by inject()

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exerciseType = requireArguments().getSerializable("exerciseType") as ExerciseType
        // start is called each time the view is created.
        game.start(exerciseType.difficulty)
        val p1 = view.findViewById<TextView>(R.id.equation_p1)
        val p2 = view.findViewById<TextView>(R.id.equation_p2)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar).apply { max = GameUseCase.SERIES }
        fun ask() {
            game.series[viewModel.position].run {
                // Each question puts componentA and componentB into the two string resources.
                p1.text = getString(R.string.divisibility_question_p1, componentA)
                p2.text = getString(R.string.divisibility_question_p2, componentB)
            }
            progressBar.progress = viewModel.position
        }
        fun answer(yes: Boolean) {
            game.answer(viewModel.position, yes)
            // next returns false once the position reaches SERIES, e.g. the tenth answer moves it
            // to 10 and ends the game.
            if (viewModel.next()) ask() else game.rate().let { rate ->
                progressBar.progress = GameUseCase.SERIES
                showRateDialog(rate) {
                    // Sends a copy of the arguments with the rate added, so the list also gets its
                    // exerciseType and player back.
                    findNavController().navigate(
                        R.id.action_divisibilityGameFragment_to_divisibilityListFragment,
                        Bundle(requireArguments()).apply { putInt("rate", rate) }
                    )
                }
            }
        }
        ask()
        view.findViewById<View>(R.id.yesButton).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.noButton).setOnClickListener { answer(false) }
    }
}

/*
 * Sets up the shared exercise list screen for addition and subtraction: the normal adapter, and
 * routes to the normal game or back to choose mode.
 */
package com.calrono.rutmath.ui.fragment.addSubList

import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.fragment.ExerciseListFragment
import com.calrono.rutmath.ui.fragment.NormalExerciseAdapter
import org.koin.android.ext.android.inject

class AddSubListFragment : ExerciseListFragment() {
    override val viewModel: AddSubListViewModel by inject()

    override fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit) =
        NormalExerciseAdapter(exerciseTypes, open)

    /**
     * The game gets the exercise type and player, and sends them back to this list together with
     * the rate.
     */
    override fun toGame(exerciseType: ExerciseType, player: Player) = directions(
        R.id.action_addSubListFragment_to_normalGameFragment, "exerciseType" to exerciseType, "player" to player
    )

    override fun toChooseMode(player: Player) =
        directions(R.id.action_addSubListFragment_to_chooseModeFragment, "player" to player, "res" to -1)
}

/*
 * Specializes the shared exercise list for multiplication and division. It reads the exercise
 * type, player and rate from generated navigation arguments and lists the types with the normal
 * adapter. From there it leads either to the normal game with the type and player, or back to mode
 * selection with the player.
 */
package com.calrono.rutmath.ui.fragment.mulDivList

import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.fragment.ExerciseListFragment
import com.calrono.rutmath.ui.fragment.NormalExerciseAdapter
import org.koin.android.ext.android.inject

class MulDivListFragment : ExerciseListFragment() {
    override val viewModel: MulDivListViewModel by inject()

    override fun arguments() =
        MulDivListFragmentArgs.fromBundle(requireArguments()).run { Triple(exerciseType, player, rate) }

    override fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit) =
        NormalExerciseAdapter(exerciseTypes, open)

    override fun toGame(exerciseType: ExerciseType, player: Player) =
        MulDivListFragmentDirections.actionMulDivListFragmentToNormalGameFragment(exerciseType, player)

    override fun toChooseMode(player: Player) =
        MulDivListFragmentDirections.actionMulDivListFragmentToChooseModeFragment(player)
}

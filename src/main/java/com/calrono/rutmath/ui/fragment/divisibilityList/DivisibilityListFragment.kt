package com.calrono.rutmath.ui.fragment.divisibilityList

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.fragment.ExerciseListFragment
import org.koin.android.ext.android.inject

class DivisibilityListFragment : ExerciseListFragment() {
    override val viewModel: DivisibilityListViewModel by inject()

    override fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit) =
        DivisibilityListAdapter(ArrayList(exerciseTypes), open)

    override fun toGame(exerciseType: ExerciseType, player: Player) = directions(
        R.id.action_divisibilityListFragment_to_divisibilityGameFragment,
        bundleOf("exerciseType" to exerciseType, "player" to player)
    )

    override fun toChooseMode(player: Player) =
        directions(R.id.action_divisibilityListFragment_to_chooseModeFragment, bundleOf("player" to player))

    override fun arguments() =
        DivisibilityListFragmentArgs.fromBundle(requireArguments()).run { Triple(exerciseType, player, rate) }

    private fun directions(id: Int, args: Bundle) = object : NavDirections {
        override val actionId = id
        override val arguments = args
    }
}

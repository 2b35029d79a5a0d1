/*
 * Sets up the shared exercise list screen for divisibility: its own adapter, and routes to the
 * divisibility game and back to choose mode.
 */
package com.calrono.rutmath.ui.fragment.divisibilityList

import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.fragment.ExerciseListFragment
import org.koin.android.ext.android.inject

class DivisibilityListFragment : ExerciseListFragment() {
    override val viewModel: DivisibilityListViewModel by inject()

    /**
     * The adapter gets its own ArrayList built from the list.
     */
    override fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit) =
        DivisibilityListAdapter(ArrayList(exerciseTypes), open)

    override fun toGame(exerciseType: ExerciseType, player: Player) = directions(
        R.id.action_divisibilityListFragment_to_divisibilityGameFragment,
        "exerciseType" to exerciseType,
        "player" to player
    )

    override fun toChooseMode(player: Player) =
        directions(R.id.action_divisibilityListFragment_to_chooseModeFragment, "player" to player)

    /**
     * Reads exerciseType, player and rate through the generated Safe Args class instead of raw
     * bundle keys.
     */
    override fun arguments() =
        DivisibilityListFragmentArgs.fromBundle(requireArguments()).run { Triple(exerciseType, player, rate) }
}

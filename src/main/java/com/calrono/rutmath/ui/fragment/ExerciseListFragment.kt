package com.calrono.rutmath.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player

/**
 * A list screen of exercise types (fragment_exercise_list): a rate brought back from a game is saved once, an
 * unlocked exercise type opens its game, back returns to choose mode.
 */
abstract class ExerciseListFragment : Fragment(R.layout.fragment_exercise_list) {
    /**
     * This supplies the operations the list shows and saves the brought-back rate.
     */
    protected abstract val viewModel: ExerciseListViewModel

    protected abstract fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit):
        RecyclerView.Adapter<*>

    /**
     * The route passes the exercise type and player the game reads back.
     */
    protected abstract fun toGame(exerciseType: ExerciseType, player: Player): NavDirections

    protected abstract fun toChooseMode(player: Player): NavDirections

    /** The played exercise type, the player and the rate, read from the arguments. */
    @Suppress("DEPRECATION")
    protected open fun arguments(): Triple<ExerciseType?, Player, Int> = requireArguments().run {
        // A missing rate reads as -1, which means there is no rate to save.
        Triple(getSerializable("exerciseType") as ExerciseType?, getSerializable("player") as Player, getInt("rate", -1))
    }

    /** A route of this list with its arguments, for the routes that have no Directions class. */
    protected fun directions(action: Int, vararg arguments: Pair<String, Any?>): NavDirections = object : NavDirections {
        override val actionId = action
        // bundleOf needs values it can store, such as the Serializable exercise type and player.
        override val arguments = bundleOf(*arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val (played, player, rate) = arguments()
        // A played type with a rate of 0 or more is saved before the list loads.
        viewModel.load(player, played, rate)
        // Clearing the rate keeps a recreated view from saving the same rate again.
        requireArguments().putInt("rate", -1)
        // The adapter is rebuilt for every list that arrives.
        viewModel.exerciseTypes.observe(viewLifecycleOwner) { exerciseTypes ->
            (view as RecyclerView).adapter = adapter(exerciseTypes) {
                // Taps on locked tiles do nothing.
                if (it.isUnlocked) findNavController().navigate(toGame(it, player))
            }
        }
        // Back goes to choose mode instead of popping. The callback is tied to the view's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(toChooseMode(player))
        }
    }
}

/** The background of an exercise type's tile: unlocked or locked. */
val ExerciseType.tile get() = if (isUnlocked) R.drawable.bg_in_tile_exercise else R.drawable.bg_in_tile_exercise_disabled

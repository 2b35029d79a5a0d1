/*
 * Specializes the shared exercise list for units. An inline adapter shows one tile per exercise
 * type, with a title chosen by difficulty, the rate as stars and a background from the tile
 * extension. A click hands the type to the open callback. Navigation to the game and back to mode
 * selection uses plain action ids with bundle arguments.
 */
package com.calrono.rutmath.ui.fragment.unitsList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.ui.fragment.ExerciseListFragment
import com.calrono.rutmath.ui.fragment.tile
import org.koin.android.ext.android.inject

class UnitsListFragment : ExerciseListFragment() {
    override val viewModel: UnitsListViewModel by inject()

    override fun adapter(exerciseTypes: List<ExerciseType>, open: (ExerciseType) -> Unit) =
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = exerciseTypes.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.units_exercise_item, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = holder.itemView.run {
                val exerciseType = exerciseTypes[position]
                // TITLES is indexed by difficulty minus one, so difficulties 1 to 5 map to length,
                // weight, time, surface and all; any other difficulty throws an index error.
                findViewById<TextView>(R.id.title).setText(TITLES[exerciseType.difficulty - 1])
                // The rating bar takes a float, so a rate of 3 shows as 3.0 stars.
                findViewById<RatingBar>(R.id.score).rating = exerciseType.rate.toFloat()
                setBackgroundResource(exerciseType.tile)
                setOnClickListener { open(exerciseType) }
            }
        }

    override fun toGame(exerciseType: ExerciseType, player: Player) =
        directions(R.id.action_unitsListFragment_to_unitsGameFragment, "exerciseType" to exerciseType, "player" to player)

    override fun toChooseMode(player: Player) =
        directions(R.id.action_unitsListFragment_to_chooseModeFragment, "player" to player)

    companion object {
        private val TITLES = listOf(
            R.string.units_length, R.string.units_weight, R.string.units_time, R.string.units_surface, R.string.units_all
        )
    }
}

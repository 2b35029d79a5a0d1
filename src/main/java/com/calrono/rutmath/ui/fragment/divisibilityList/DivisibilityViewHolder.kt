/*
 * Binds one divisibility tile: the click callback, the lock background, the difficulty title and
 * the star rating.
 */
package com.calrono.rutmath.ui.fragment.divisibilityList

import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.databinding.DivisibilityExerciseItemBinding
import com.calrono.rutmath.ui.fragment.tile

class DivisibilityViewHolder(
    private val binding: DivisibilityExerciseItemBinding,
    private val clickCallback: (ExerciseType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exerciseType: ExerciseType) {
        binding.run {
            root.setOnClickListener { clickCallback(exerciseType) }
            root.setBackgroundResource(exerciseType.tile)
            // Difficulty 1 to 4 maps to TITLES index 0 to 3; any other difficulty throws
            // IndexOutOfBoundsException.
            title.setText(TITLES[exerciseType.difficulty - 1])
            // The rating bar shows the stored rate as is, e.g. rate 3 fills three stars.
            score.rating = exerciseType.rate.toFloat()
        }
    }

    private companion object {
        val TITLES = listOf(
            R.string.divisibility_difficulty_1,
            R.string.divisibility_difficulty_2,
            R.string.divisibility_difficulty_3,
            R.string.divisibility_difficulty_4,
        )
    }
}

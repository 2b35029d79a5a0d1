package com.calrono.rutmath.ui.fragment.divisibilityList

import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.databinding.DivisibilityExerciseItemBinding

class DivisibilityViewHolder(
    private val binding: DivisibilityExerciseItemBinding,
    private val clickCallback: (ExerciseType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exerciseType: ExerciseType) {
        binding.run {
            root.setOnClickListener { clickCallback(exerciseType) }
            root.setBackgroundResource(
                if (exerciseType.isUnlocked) R.drawable.bg_in_tile_exercise else R.drawable.bg_in_tile_exercise_disabled
            )
            title.setText(TITLES[exerciseType.difficulty - 1])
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

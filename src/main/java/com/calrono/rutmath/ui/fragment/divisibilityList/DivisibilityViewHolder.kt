package com.calrono.rutmath.ui.fragment.divisibilityList

import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.databinding.DivisibilityExerciseItemBinding

class DivisibilityViewHolder(
    private val binding: DivisibilityExerciseItemBinding,
    private val clickCallback: (ExerciseType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exerciseType: ExerciseType) {
        binding.root.setOnClickListener { clickCallback(exerciseType) }
    }
}

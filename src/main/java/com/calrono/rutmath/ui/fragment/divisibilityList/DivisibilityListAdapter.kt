/*
 * Feeds a fixed list of exercise types to a RecyclerView: each new holder gets a freshly inflated
 * item binding and the shared click callback, and binding passes the holder the exercise at that
 * position.
 */
package com.calrono.rutmath.ui.fragment.divisibilityList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.databinding.DivisibilityExerciseItemBinding

class DivisibilityListAdapter(
    private val exercises: ArrayList<ExerciseType>,
    private val clickCallback: (ExerciseType) -> Unit
) : RecyclerView.Adapter<DivisibilityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisibilityViewHolder =
        DivisibilityViewHolder(
            DivisibilityExerciseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickCallback
        )

    override fun getItemCount(): Int = exercises.size

    override fun onBindViewHolder(holder: DivisibilityViewHolder, position: Int) {
        holder.bind(exercises[position])
    }
}

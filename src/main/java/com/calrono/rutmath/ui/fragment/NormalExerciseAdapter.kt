/*
 * Fills the add/sub and mul/div lists with one TextView tile per exercise type. Each tile shows
 * the sign and difficulty, stars for the rate, and a background for its lock state. Taps always go
 * to the caller's open callback, which ignores locked types.
 */
package com.calrono.rutmath.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.shared.model.Operation

/** The add/sub and mul/div lists' items: operation and difficulty, the rate in stars, a lock by the background. */
class NormalExerciseAdapter(private val exercises: List<ExerciseType>, private val open: (ExerciseType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.normal_exercise_item, parent, false)
    ) {}

    override fun getItemCount() = exercises.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val exercise = exercises[position]
        holder.itemView.findViewById<TextView>(R.id.title).run {
            // E.g. ADDITION at difficulty 2 with rate 3 gives "+ 2" then "★★★☆☆"; symbol indexes
            // "+-×:" by ordinal, so it covers only the first four operations.
            text = "${exercise.operation.symbol} ${exercise.difficulty}\n${"★".repeat(exercise.rate).padEnd(5, '☆')}"
            setBackgroundResource(exercise.tile)
            setOnClickListener { open(exercise) }
        }
    }
}

/** The sign of an arithmetic operation. */
val Operation.symbol get() = "+-×:"[ordinal]

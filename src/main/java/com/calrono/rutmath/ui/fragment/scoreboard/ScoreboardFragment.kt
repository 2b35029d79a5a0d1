/*
 * Loads all scores on the io scheduler and, on the main thread, shows them in a list built by an
 * inline adapter, or shows the empty-list hint when there are none. Each row shows a 1-based rank
 * with the name, and the score. A loading error is swallowed and leaves the list without an
 * adapter.
 */
package com.calrono.rutmath.ui.fragment.scoreboard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.databinding.FragmentScoreboardBinding
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class ScoreboardFragment : Fragment(R.layout.fragment_scoreboard) {
    private val dataUseCase: DataUseCase by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentScoreboardBinding.bind(view)
        dataUseCase.getScores()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scores ->
                binding.emptyListInstruction.isVisible = scores.isEmpty()
                // The adapter is created inside the success callback and closes over this one
                // scores list, so it never changes after the load; showing new scores needs
                // another load.
                binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.score_row, parent, false)) {}

                    override fun getItemCount() = scores.size

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        // The destructuring takes the first two components of each score element
                        // as the name and the score.
                        val (name, score) = scores[position]
                        holder.itemView.findViewById<TextView>(R.id.player_name).text =
                            getString(R.string.scoreboard_format, position + 1, name)
                        holder.itemView.findViewById<TextView>(R.id.score).text = score.toString()
                    }
                }
            }, {})
    }
}

/*
 * Lists the stored players and lets a new one be added through a dialog; tapping a row opens
 * choose mode with that player. The adapter is rebuilt each time the view model publishes a list.
 * Adding only calls the view model, and its reload then refreshes the list through the same
 * observer.
 */
package com.calrono.rutmath.ui.fragment.choosePlayer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.databinding.PlayerRowBinding
import org.koin.android.ext.android.inject

class ChoosePlayerFragment : Fragment(R.layout.fragment_choose_player) {
    private val viewModel: ChoosePlayerViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nav = findNavController()
        viewModel.players.observe(viewLifecycleOwner) { players ->
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter =
                object : RecyclerView.Adapter<PlayerViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayerViewHolder(
                        PlayerRowBinding.bind(layoutInflater.inflate(R.layout.player_row, parent, false))
                    ) { nav.navigate(R.id.action_choosePlayerFragment_to_chooseModeFragment, bundleOf("player" to it)) }

                    override fun getItemCount() = players.size

                    // Rows are numbered from 1, not from the zero-based position.
                    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) =
                        holder.bind(position + 1, players[position])
                }
        }
        view.findViewById<View>(R.id.addPlayer).setOnClickListener {
            val input = EditText(context).apply {
                id = R.id.input
                setHint(R.string.choose_player_input)
            }
            AlertDialog.Builder(requireContext()).setView(input).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.addPlayer(input.text.toString()) {
                        // The refusal arrives as a string resource id, for an empty nick or an
                        // existing one.
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }.show()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back is caught and sent through this screen's own pop action.
            nav.navigate(R.id.action_choosePlayerFragment_pop)
        }
    }
}

/*
 * Shows one player row: the nickname text comes from a string resource formatted with the
 * caller-supplied position and the player's nick, and taps on the whole row go to the callback.
 */
package com.calrono.rutmath.ui.fragment.choosePlayer

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.databinding.PlayerRowBinding

class PlayerViewHolder(private val binding: PlayerRowBinding, private val onItemClickedListener: (Player) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(position: Int, player: Player) {
        binding.run {
            // The listener is set again on every bind, so a recycled row reports the player it now
            // shows.
            root.setOnClickListener { onItemClickedListener(player) }
            nick.text = root.context.getString(R.string.scoreboard_format, position, player.nick)
        }
    }
}

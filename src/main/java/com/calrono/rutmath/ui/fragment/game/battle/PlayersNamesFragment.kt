/*
 * Asks for the two battle nicks, prefilled with the last ones kept in the settings. The battle
 * starts only when both are non-empty after trimming, and the nicks are saved before it starts.
 */
package com.calrono.rutmath.ui.fragment.game.battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.databinding.FragmentPlayersNamesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class PlayersNamesFragment : Fragment() {
    private val viewModel: BattleFragmentViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlayersNamesBinding.inflate(inflater, container, false).apply {
            val inputs = listOf(
                player1NicknameInputLayout to player1NicknameEditText,
                player2NicknameInputLayout to player2NicknameEditText,
            )
            // Fills the fields when the settings arrive; zip pairs the two inputs with the two
            // nicks, and a null nick leaves its field empty.
            viewModel.nicks.observe(viewLifecycleOwner) { nicks ->
                inputs.zip(nicks) { (_, editText), nick -> editText.setText(nick) }
            }
            viewModel.load()
            startBattleButton.setOnClickListener {
                // Trims each nick and sets or clears that field's error, so both fields are
                // checked on every tap.
                val nicks = inputs.map { (layout, editText) ->
                    editText.text.toString().trim()
                        .also { layout.error = if (it.isEmpty()) getString(R.string.nick_empty) else null }
                }
                if ("" !in nicks) viewModel.save(nicks[0], nicks[1])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Navigation waits for the save to finish; if the save fails, nothing
                        // happens.
                        findNavController().navigate(
                            R.id.action_playersNamesFragment_to_battleGameFragment,
                            BattleGameFragmentArgs(nicks[0], nicks[1]).toBundle()
                        )
                    }, {})
            }
        }.root
}

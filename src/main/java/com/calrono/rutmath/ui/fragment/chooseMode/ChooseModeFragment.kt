/*
 * Shows the mode tiles and navigates to the matching list or game, passing on the player chosen
 * earlier; back pops this screen.
 */
package com.calrono.rutmath.ui.fragment.chooseMode

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R

class ChooseModeFragment : Fragment(R.layout.fragment_choose_mode) {
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each destination gets the player and an explicit null exerciseType, so a list opened
        // from here reads no played type and saves no rate.
        val arguments = bundleOf("player" to requireArguments().getSerializable("player"), "exerciseType" to null)
        mapOf(
            R.id.addSubLayout to R.id.action_chooseModeFragment_to_addSubListFragment,
            R.id.mulDivLayout to R.id.action_chooseModeFragment_to_mulDivListFragment,
            R.id.divisibilityLayout to R.id.action_chooseModeFragment_to_divisibilityListFragment,
            R.id.unitsLayout to R.id.action_chooseModeFragment_to_unitsListFragment,
            R.id.tableLayout to R.id.action_chooseModeFragment_to_tableGameFragment,
        ).forEach { (tile, action) ->
            view.findViewById<View>(tile).setOnClickListener { findNavController().navigate(action, arguments) }
        }
        // Back is caught here and sent through the pop action instead of the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_chooseModeFragment_pop)
        }
    }
}

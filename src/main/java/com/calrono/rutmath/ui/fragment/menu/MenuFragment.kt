/*
 * Builds the main menu from its view binding. Each of the four buttons navigates along one action
 * of the navigation graph, and each of the two logos opens a link from string resources in an
 * external viewer.
 */
package com.calrono.rutmath.ui.fragment.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.databinding.FragmentMenuBinding

class MenuFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMenuBinding.inflate(inflater, container, false).apply {
            modesButton.setOnClickListener { go(R.id.action_menuFragment_to_choosePlayerFragment) }
            pvpButton.setOnClickListener { go(R.id.action_menuFragment_to_playersNamesFragment) }
            leaderboardButton.setOnClickListener { go(R.id.action_menuFragment_to_scoreboardFragment) }
            settingsButton.setOnClickListener { go(R.id.action_menuFragment_to_settingsFragment) }
            przLogo.setOnClickListener { open(R.string.prz_url) }
            weiiLogo.setOnClickListener { open(R.string.weii_url) }
        }.root

    private fun go(action: Int) = findNavController().navigate(action)

    /**
     * url is a string resource id; the resolved text is parsed as a URI and sent with ACTION_VIEW
     * to whichever app handles it.
     */
    private fun open(url: Int) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
}

/*
 * Checks the menu screen of the launched app. Each menu button is clicked and its destination is
 * checked. Back must then return to the menu before the next button is tried, so every pair in the
 * map starts from the same screen. The logo test reads the intents the activity started and
 * compares their data with the URL strings.
 */
package com.calrono.rutmath

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {
    @Test
    fun startsAtTheMenuWhoseButtonsLeadToTheirScreens() {
        start()
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        mapOf(
            R.id.modesButton to R.id.choosePlayerFragment,
            R.id.pvpButton to R.id.playersNamesFragment,
            R.id.leaderboardButton to R.id.scoreboardFragment,
            R.id.settingsButton to R.id.settingsFragment,
        ).forEach { (button, screen) ->
            click(button)
            assertEquals(screen, nav.currentDestination?.id)
            // Back goes through the dispatcher and is followed by settle(), so the pop has
            // finished before the menu check and before the next click.
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
            assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun logosOpenTheUniversityPages() {
        start()
        click(R.id.przLogo)
        // nextStartedActivity takes the intent off Robolectric's queue, so each check sees only
        // the intent that the latest click started.
        assertEquals(activity.getString(R.string.prz_url), shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.weiiLogo)
        assertEquals(activity.getString(R.string.weii_url), shadowOf(activity).nextStartedActivity.dataString)
    }
}

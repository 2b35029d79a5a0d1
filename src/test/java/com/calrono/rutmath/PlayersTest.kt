/*
 * Drives the player screen that the modes button opens. add() types a nick into the add-player
 * dialog, confirms it and returns the latest toast text, which is compared with the refusal
 * strings. A player row is then picked, and each mode tile must open its screen with that player
 * as the "player" argument. A second test checks the scoreboard's empty text and then its order.
 */
package com.calrono.rutmath

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.model.Score
import com.calrono.rutmath.shared.usecase.DataUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PlayersTest : AppTest() {
    private fun add(nick: String): String? {
        click(R.id.addPlayer)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input)!!.setText(nick)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // For a valid nick the returned text goes unused. Only the refusal cases compare it.
        return ShadowToast.getTextOfLatestToast()
    }

    private fun assertAt(screen: Int) {
        assertEquals(screen, nav.currentDestination?.id)
        // The argument is matched by Player equality with a player built from the same nick.
        assertEquals(Player("Bob"), nav.currentBackStackEntry!!.arguments!!["player"])
    }

    @Test
    fun addsPlayersRefusesEmptyAndTakenNicksPicksOneAndItsModes() {
        start()
        click(R.id.modesButton)
        add("Ann")
        add("Bob")
        // A nick made only of a space counts as empty.
        assertEquals(activity.getString(R.string.nick_empty), add(" "))
        assertEquals(activity.getString(R.string.choose_player_nick_exist), add("Ann"))
        // Refused nicks add no row, so only the two players appear, numbered in the order they
        // were added.
        assertEquals(listOf("Nick", "1. Ann", "2. Bob"), texts())
        // Child 1 is the second row, Bob, so every later screen must carry Bob.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        settle()
        assertAt(R.id.chooseModeFragment)
        mapOf(
            R.id.addSubLayout to R.id.addSubListFragment,
            R.id.mulDivLayout to R.id.mulDivListFragment,
            R.id.divisibilityLayout to R.id.divisibilityListFragment,
            R.id.unitsLayout to R.id.unitsListFragment,
            R.id.tableLayout to R.id.tableGameFragment,
        ).forEach { (tile, screen) ->
            click(tile)
            assertAt(screen)
            // Popping back to the mode chooser gives each tile the same starting screen.
            nav.popBackStack()
            settle()
        }
    }

    @Test
    fun scoreboardShowsTheEmptyTextThenTheScoresBestFirst() {
        start()
        click(R.id.leaderboardButton)
        assertEquals(listOf("Scoreboard", activity.getString(R.string.fragment_scoreboard_empty)), texts())
        // The scoreboard is left before scores are added, so opening it again loads them.
        nav.popBackStack()
        // Ann is stored first with the lower score, but Bob is listed first, so the order is by
        // score, highest first.
        listOf(Score("Ann", 7), Score("Bob", 9)).forEach { onDatabase(koin<DataUseCase>().addScore(it)) }
        settle()
        click(R.id.leaderboardButton)
        assertEquals(listOf("Scoreboard", "1. Bob", "9", "2. Ann", "7"), texts())
    }
}

/*
 * Tests the times-table round and the two-player battle. The table test reads each "a × b" from
 * the screen, answers seven rightly and three with 0, and then checks the saved score, the dialog
 * text and the "res" argument given back to the mode chooser. The battle tests go through the nick
 * screen, and they also drive SharedBattleViewModel from Koin directly through battle(), which
 * starts a match between "A" and "B".
 */
package com.calrono.rutmath

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.model.Operation.DIVISION
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.ui.game.SharedBattleViewModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class TableAndBattleTest : AppTest() {
    @Test
    fun aTableRoundScoresTheRightAnswers() {
        start()
        nav.navigate(R.id.tableGameFragment, bundleOf("player" to Player("Ann")))
        settle()
        repeat(10) {
            val (a, b) = texts().first { "×" in it }.split(" × ").map(String::toInt)
            assertTrue(a in 1..10 && b in 1..10)
            // The first seven answers are the products. The rest are 0, which no product of two
            // factors in 1..10 can be, so the score must be 7.
            activity.findViewById<EditText>(R.id.input).setText("${if (it < 7) a * b else 0}")
            click(R.id.accept)
        }
        assertEquals(listOf("Ann" to 7), onDatabase(koin<DataUseCase>().getScores()).map { it.playerName to it.score })
        val dialog = ShadowDialog.getLatestDialog()
        // The texts are read from the dialog's own window, not from the activity.
        assertEquals(listOf("Score: 7", "OK"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.okButton).performClick()
        settle()
        assertEquals(R.id.chooseModeFragment, nav.currentDestination?.id)
        // The score comes back to the mode chooser as the "res" argument.
        assertEquals(7, nav.currentBackStackEntry?.arguments?.getInt("res"))
    }

    private fun nicks(nick1: String, nick2: String) {
        activity.findViewById<EditText>(R.id.player1NicknameEditText).setText(nick1)
        activity.findViewById<EditText>(R.id.player2NicknameEditText).setText(nick2)
        click(R.id.startBattleButton)
    }

    /**
     * apply hands back the view model after start("A", "B") has run through onDatabase.
     */
    private fun battle() = koin<SharedBattleViewModel>().apply { onDatabase(start("A", "B")) }

    @Test
    fun aBattleNeedsTwoNicksSavesTheScoresAndRemembersTheNicks() {
        start()
        click(R.id.pvpButton)
        // A blank second nick is refused with an error on its layout, and the screen stays.
        nicks("Ann", " ")
        assertEquals("Enter a nick", activity.findViewById<TextInputLayout>(R.id.player2NicknameInputLayout).error)
        assertEquals(R.id.playersNamesFragment, nav.currentDestination?.id)
        nicks("Ann", "Bob")
        repeat(10) {
            for (panel in listOf(R.id.player1, R.id.player2))
                // In each of the ten rounds both players press answer1 in their own panel. Which
                // presses are right is not fixed, so the expected text below is built from the
                // stored scores.
                activity.findViewById<View>(panel).findViewById<View>(R.id.answer1).performClick()
        }
        settle()
        val scores = onDatabase(koin<DataUseCase>().getScores()).associate { it.playerName to it.score }
        val dialog = ShadowDialog.getLatestDialog()
        val result = activity.getString(R.string.duel_score, "Ann", scores["Ann"], scores["Bob"], "Bob")
        assertEquals(listOf("The battle is over", result, "OK"), texts(dialog.window!!.decorView))
        // button1 is the positive button of a standard alert dialog.
        dialog.findViewById<View>(android.R.id.button1).performClick()
        settle()
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        click(R.id.pvpButton)
        // The nick screen opens again filled with the last two nicks.
        assertTrue(texts().containsAll(listOf("Ann", "Bob")))
    }

    @Test
    fun aRightAnswerScoresOnePlusABonusWhenFirst() {
        start()
        val battle = battle()
        // Answers for one player with that player's own correct answer.
        val right = { index: Int -> battle.answer(index, battle.players[index].equation.correctAnswer) }
        // Order: player 1 right, player 0 right, player 0 wrong with -1, player 1 right again. The
        // expected totals are 1 for player 0 and 3 for player 1.
        right(1)
        right(0)
        battle.answer(0, -1)
        right(1)
        assertEquals(listOf(1, 3), battle.players.map { it.score })
    }

    @Test
    fun numbersGoUpToTheSettingsMaximum() {
        start()
        val data = koin<DataUseCase>()
        // The maximum is lowered to 7 before battle(), so the new match is generated under it.
        onDatabase(data.updateSettings(onDatabase(data.getSettings()).copy(maxNumberInBattleMode = 7)))
        battle().players.forEach {
            // For division the quotient, and otherwise the first operand, must stay within 7 along
            // with the second operand.
            it.equation.run { assertTrue(maxOf(componentB, if (operation == DIVISION) correctAnswer else componentA) <= 7) }
        }
    }
}

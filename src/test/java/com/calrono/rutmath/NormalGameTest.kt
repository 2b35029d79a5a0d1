/*
 * Plays the add/sub and mul/div exercise screens through their keypads and checks what the
 * database keeps. Two more tests check GameUseCase.rate and EquationGenerator without the UI.
 * openList stores player "Jo" and navigates to a list. openItem clicks one row. play reads each
 * shown equation, types either the right answer or one too high, closes the result dialog and
 * reads back the stored rate and lock flag for one operation.
 */
package com.calrono.rutmath

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

class NormalGameTest : AppTest() {
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun openList(list: Int) {
        start()
        onDatabase(koin<DataUseCase>().addPlayer("Jo"))
        // Goes straight to the list with both argument keys set and the exercise type left null,
        // instead of clicking through the player and mode screens.
        nav.navigate(list, bundleOf("exerciseType" to null, "player" to Player("Jo")))
        settle()
    }

    private fun openItem(position: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /** Answers a + or × series, the first [right] rightly; gives the saved (rate, unlocked). */
    private fun play(operation: Operation, right: Int): List<Pair<Int, Boolean>> {
        val sign = if (operation == Operation.ADDITION) "+" else "×"
        repeat(GameUseCase.SERIES) { i ->
            val (a, b) = view<TextView>(R.id.equation).text.removeSuffix(" =").split(" $sign ").map(String::toInt)
            val shapes = view<ViewGroup>(R.id.graphicRepresentationContainer)
            // Only the ten slots 0..9 are counted. When a ≤ 10, exactly a of them must be shown (a
            // = 4 shows four). A larger a shows none.
            assertEquals(if (a <= 10) a else 0, (0..9).count { shapes.getChildAt(it).isShown })
            // Answers before index right are exact and the rest are off by one, so exactly right
            // of the SERIES answers are correct.
            val answer = (if (sign == "+") a + b else a * b) + if (i < right) 0 else 1
            // The key id is button0 plus the digit, which relies on button0..button9 having
            // consecutive ids. For example, 12 clicks button1 and then button2.
            answer.toString().forEach { click(R.id.button0 + it.digitToInt()) }
            click(R.id.accept)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        settle()
        return onDatabase(koin<DataUseCase>().getExerciseTypes("Jo")).filter { it.operation == operation }
            .map { it.rate to it.isUnlocked }
    }

    @Test
    fun addSubGameSavesRateOfRightAnswersOnly() {
        openList(R.id.addSubListFragment)
        openItem(0)
        // Typing 1 and 2, deleting one digit and pressing neg leaves "-1".
        listOf(R.id.button1, R.id.button2, R.id.backspace, R.id.neg).forEach(::click)
        assertTrue("-1" in texts())
        // Two backspaces empty the input, and accepting an empty input must not move the progress
        // bar.
        listOf(R.id.backspace, R.id.backspace, R.id.accept).forEach(::click)
        assertEquals(0, view<ProgressBar>(R.id.progressBar).progress)
        // With 7 right, rate(7, 10) floors 3.5 to 3 for the first item. The second item becomes
        // unlocked with rate 0, and the third stays locked.
        assertEquals(listOf(3 to true, 0 to true, 0 to false), play(Operation.ADDITION, 7))
        // The first row shows three of five stars, matching the rate of 3.
        assertTrue("+ 1\n★★★☆☆" in texts())
    }

    @Test
    fun mulDivLockedDoesNotOpenUnlockedIsPlayed() {
        openList(R.id.mulDivListFragment)
        // Row 1 is still locked, so clicking it must leave the list on screen.
        openItem(1)
        assertEquals(R.id.mulDivListFragment, nav.currentDestination?.id)
        openItem(0)
        assertEquals(listOf(5 to true, 0 to true, 0 to false), play(Operation.MULTIPLICATION, 10))
        assertEquals(R.id.mulDivListFragment, nav.currentDestination?.id)
    }

    @Test
    fun rateIsFloorOfFiveTimesShareRight() =
        assertEquals(listOf(0, 0, 1, 2, 4, 5), listOf(0, 1, 2, 5, 9, 10).map { GameUseCase.rate(it, 10) })

    @Test
    fun equationsStayInRangeWholeAndNotNegative() {
        // The fixed seed makes the 300 draws per operation the same on every run.
        val generator = EquationGenerator(Random(7))
        // The i-th function is paired with Operation.values()[i], so this relies on the enum order
        // addition, subtraction, multiplication, division.
        listOf<(Int, Int) -> Int>(Int::plus, Int::minus, Int::times, Int::div).forEachIndexed { i, result ->
            val equations = List(300) { generator.generate(Operation.values()[i], 10) }
            // Every result must match its operator and must not be negative. For division (i = 3),
            // a == c × b also proves the division leaves no remainder.
            equations.forEach { (a, b, _, c) -> assertTrue(c == result(a, b) && c >= 0 && (i < 3 || a == c * b)) }
            // Across 300 draws, each of 0..10 must occur: as the quotient for division, and as the
            // first operand otherwise.
            assertEquals((0..10).toSet(), equations.map { if (i == 3) it.correctAnswer else it.componentA }.toSet())
            // The divisor is drawn only from 1..10 and is never zero.
            assertEquals((if (i == 3) 1..10 else 0..10).toSet(), equations.map { it.componentB }.toSet())
        }
    }
}

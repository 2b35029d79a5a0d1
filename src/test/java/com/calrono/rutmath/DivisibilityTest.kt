/*
 * Tests the divisibility game. It checks the generator's divisor sets and answers for each
 * difficulty. It also plays a full game through the UI with seven right answers and three wrong
 * ones, then checks the saved rate, the unlock of the next difficulty and the stars shown.
 */
package com.calrono.rutmath

import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

class DivisibilityTest : AppTest() {
    @Test
    fun questionsUseTheDifficultysDivisorsAndAnswerBoth() {
        // A fixed seed makes the 300 draws per difficulty repeatable, so each divisor set can be
        // expected in full.
        val generator = EquationGenerator(Random(7))
        // Difficulties 1 to 4 use these divisor sets in this order; the fourth uses every divisor
        // from 2 to 10.
        listOf(setOf(2, 5, 10), setOf(3, 9), setOf(4, 6, 8), (2..10).toSet()).forEachIndexed { index, divisors ->
            val questions = List(300) { generator.divisibility(index + 1) }
            assertEquals(divisors, questions.map { it.componentB }.toSet())
            assertEquals(setOf(0, 1), questions.map { it.correctAnswer }.toSet())
            questions.forEach { assertEquals(if (it.componentA % it.componentB == 0) 1 else 0, it.correctAnswer) }
        }
    }

    @Test
    fun aGameWithRightAndWrongAnswersSavesItsRateAndUnlocksTheNext() {
        start()
        onDatabase(koin<DataUseCase>().addPlayer("Ala"))
        nav.navigate(R.id.divisibilityListFragment, bundleOf("exerciseType" to null, "player" to Player("Ala")))
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf(
            R.string.divisibility_difficulty_1, R.string.divisibility_difficulty_2,
            R.string.divisibility_difficulty_3, R.string.divisibility_difficulty_4,
        ).map(activity::getString), texts())
        // Difficulty 2 is still locked, so clicking it keeps the list on screen.
        list.getChildAt(1).performClick()
        assertEquals(R.id.divisibilityListFragment, nav.currentDestination?.id)
        list.getChildAt(0).performClick()
        settle()
        repeat(10) {
            assertEquals(it, activity.findViewById<ProgressBar>(R.id.progressBar).progress)
            // Keeping only the digits of each equation text gives the two numbers a and b.
            val (a, b) = listOf(R.id.equation_p1, R.id.equation_p2)
                .map { id -> activity.findViewById<TextView>(id).text.filter(Char::isDigit).toString().toInt() }
            // The answers are right for the first seven questions and wrong for the last three,
            // which makes 7 of 10 right.
            click(if ((a % b == 0) == (it < 7)) R.id.yesButton else R.id.noButton)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        settle()
        assertEquals(R.id.divisibilityListFragment, nav.currentDestination?.id)
        val types = onDatabase(koin<DataUseCase>().getExerciseTypes("Ala")).filter { it.operation == Operation.DIVISIBILITY }
        // 7 of 10 right is saved as a rate of 3, which unlocks difficulty 2 and leaves difficulty
        // 3 locked.
        assertEquals(listOf(3 to true, 0 to true, 0 to false), types.take(3).map { it.rate to it.isUnlocked })
        assertEquals(3f, activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<RatingBar>(R.id.score).rating)
    }
}

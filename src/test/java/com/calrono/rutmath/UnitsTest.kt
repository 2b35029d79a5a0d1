/*
 * Checks unit conversion tasks both from UnitsGameUseCase directly and through the units screen.
 * kinds gives each unit its size in the smallest unit of its kind, in a list indexed by the
 * conversion's kind. The direct test requires value × size(from) to equal answer × size(to).
 * play() reads each shown task, works out the answer the same way, answers either rightly or one
 * too high, and closes the help and result dialogs.
 */
package com.calrono.rutmath

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.UnitsGameUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class UnitsTest : AppTest() {
    /**
     * For example, km maps to 1000000, so 3 km is 3000000 mm.
     */
    private val kinds = listOf(
        mapOf("mm" to 1, "cm" to 10, "dm" to 100, "m" to 1000, "km" to 1000000),
        mapOf("g" to 1, "dag" to 10, "kg" to 1000, "t" to 1000000),
        mapOf("s" to 1, "min" to 60, "h" to 3600),
        mapOf("cm²" to 1, "dm²" to 100, "m²" to 10000, "a" to 1000000, "ha" to 100000000),
    )

    @Test
    fun eachKindConvertsByItsUnitSizes() = (1..5).forEach { difficulty ->
        val conversions = (1..10).flatMap { UnitsGameUseCase().conversions(difficulty) }
        conversions.forEach {
            assertTrue(it.from != it.to && it.value > 0)
            // For example, 2 m to cm gives 2 × 1000 = 200 × 10.
            assertEquals(it.value * kinds[it.kind].getValue(it.from), it.answer * kinds[it.kind].getValue(it.to))
        }
        // Difficulties 1 to 4 use only kind difficulty - 1, and difficulty 5 mixes all four kinds.
        assertEquals(if (difficulty < 5) setOf(difficulty - 1) else setOf(0, 1, 2, 3), conversions.map { it.kind }.toSet())
    }

    @Test
    fun twoKindsPlayedWithHelpSaveTheirRates() {
        start()
        onDatabase(koin<DataUseCase>().addPlayer("Ala"))
        nav.navigate(R.id.unitsListFragment, bundleOf("player" to Player("Ala")))
        settle()
        play(0, 7)
        play(1, 10)
        // The unit exercise types are taken as the last five stored, and the first four of those
        // are compared.
        val units = onDatabase(koin<DataUseCase>().getExerciseTypes("Ala")).takeLast(5).map { it.rate to it.isUnlocked }
        // Kind 0 with 7 right gets rate 3 and kind 1 with all right gets 5. The next kind is
        // unlocked at 0, and the one after it stays locked.
        assertEquals(listOf(3 to true, 5 to true, 0 to true, 0 to false), units.take(4))
        // A rate of 3 shows as three stars on row 0.
        assertEquals(3f, item(0).findViewById<RatingBar>(R.id.score).rating)
    }

    /**
     * Picks a row by laid-out child index, not by adapter position.
     */
    private fun item(i: Int) = activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(i)

    private fun play(i: Int, right: Int) {
        item(i).performClick()
        settle()
        // The help dialog is opened, its hint is checked, and it is closed before the series
        // starts.
        click(R.id.helpButton)
        val help = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.units_help_hint), help.findViewById<TextView>(R.id.helpText).text)
        help.findViewById<View>(R.id.okButton).performClick()
        repeat(GameUseCase.SERIES) {
            // The text splits on spaces into five tokens: the value, the source unit, two tokens
            // that are skipped, and the target unit.
            val (value, from, _, _, to) = activity.findViewById<TextView>(R.id.equation).text.split(" ")
            val sizes = kinds.single { from in it }
            // Integer division works because conversions come out whole. For example, 5000 g to kg
            // is 5000 × 1 / 1000 = 5.
            val answer = value.toInt() * sizes.getValue(from) / sizes.getValue(to)
            activity.findViewById<TextView>(R.id.input).setText("${answer + if (it < right) 0 else 1}")
            click(R.id.accept)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        settle()
    }
}

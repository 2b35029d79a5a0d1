/*
 * Checks the settings screen. save() picks a language button, types the battle maximum and clicks
 * save, and saved() reads the stored maximum and language back. An invalid number must show its
 * error on the input layout and store nothing. A valid save returns to the menu and applies the
 * locale, and the stored language must be applied again after a restart.
 */
package com.calrono.rutmath

import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {
    private fun save(language: Int, number: String) {
        click(language)
        activity.findViewById<EditText>(R.id.maxBattleModeNumber).setText(number)
        click(R.id.save)
    }

    private fun saved() = onDatabase(koin<DataUseCase>().getSettings()).run { maxNumberInBattleMode to language }

    @Test
    fun refusesAnEmptyOrOutOfRangeNumberAndSavesNothing() {
        start()
        click(R.id.settingsButton)
        mapOf(
            "" to activity.getString(R.string.settings_fragment_min_number, 10),
            "1001" to activity.getString(R.string.settings_fragment_max_number, 1000),
        ).forEach { (number, error) ->
            save(R.id.rb_Polish, number)
            assertEquals(error, activity.findViewById<TextInputLayout>(R.id.maxBattleModeNumberLayout).error)
            assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        }
        // The defaults stay at 100 and no language, so even the Polish click was not stored when
        // the number was refused.
        assertEquals(100 to null, saved())
    }

    @Test
    fun savesBothAppliesTheLanguageAndKeepsThemAfterARestart() {
        start()
        click(R.id.settingsButton)
        save(R.id.rb_Polish, "1000")
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        assertEquals(1000 to "pl", saved())
        assertEquals("pl", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The app locales are cleared so that the next start() must restore "pl" from the stored
        // settings.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList()) // lost as before Android 13
        start()
        assertEquals("pl", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        click(R.id.settingsButton)
        // Reopening settings must show both saved values.
        assertTrue(activity.findViewById<RadioButton>(R.id.rb_Polish).isChecked)
        assertEquals("1000", activity.findViewById<EditText>(R.id.maxBattleModeNumber).text.toString())
    }
}

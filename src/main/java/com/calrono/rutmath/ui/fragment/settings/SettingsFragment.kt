/*
 * Edits the app settings. It loads the settings record off the main thread, shows the language and
 * the battle maximum, and on save validates the number before writing the changed copy back. Only
 * after a successful update does it return to the menu and apply the chosen language as the
 * application locale.
 */
package com.calrono.rutmath.ui.fragment.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.Settings
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * Both bounds are inclusive: 10 and 1000 pass, 9 and 1001 are rejected.
 */
private const val MIN_NUMBER = 10
private const val MAX_NUMBER = 1000

/** The language (each radio button's tag is its code) and the battle's maximum number, saved in [Settings]. */
class SettingsFragment : Fragment(R.layout.fragment_settings) {
    private val dataUseCase: DataUseCase by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataUseCase.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(view, it) }, {})
    }

    private fun show(view: View, settings: Settings) {
        val languages = view.findViewById<RadioGroup>(R.id.rg_language)
        val layout = view.findViewById<TextInputLayout>(R.id.maxBattleModeNumberLayout)
        val number = layout.editText!!
        // A null language falls back to the button tagged "en", so one button always starts
        // checked.
        languages.findViewWithTag<RadioButton>(settings.language ?: "en").isChecked = true
        number.setText(settings.maxNumberInBattleMode.toString())
        view.findViewById<View>(R.id.save).setOnClickListener {
            // Empty or non-numeric text becomes 0, which is below MIN_NUMBER and shows the minimum
            // error instead of crashing.
            val max = number.text.toString().toIntOrNull() ?: 0
            layout.error = when {
                max < MIN_NUMBER -> getString(R.string.settings_fragment_min_number, MIN_NUMBER)
                max > MAX_NUMBER -> getString(R.string.settings_fragment_max_number, MAX_NUMBER)
                else -> null
            }
            // The language comes from the tag of the checked button; a radio group starts with one
            // checked above and cannot be unchecked by the user.
            val language = view.findViewById<View>(languages.checkedRadioButtonId).tag as String
            // The error is set first and then tested, so one validation both shows the message and
            // blocks the save.
            if (layout.error == null) save(settings.copy(maxNumberInBattleMode = max, language = language))
        }
    }

    private fun save(settings: Settings) {
        dataUseCase.updateSettings(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This runs only after a successful update; a failed update is ignored and the
                // screen stays open.
                findNavController().navigate(R.id.action_settingsFragment_to_menuFragment)
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(settings.language))
            }, {})
    }
}

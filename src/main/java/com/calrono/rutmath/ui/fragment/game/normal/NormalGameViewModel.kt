package com.calrono.rutmath.ui.fragment.game.normal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrono.rutmath.ui.view.KeyboardView

/** The normal game screen's typed answer. */
class NormalGameViewModel : ViewModel() {
    val input = MutableLiveData("")

    /** Applies a key of [KeyboardView]; returns the typed number on accept (none for an empty input). */
    fun press(key: Char): Int? {
        val text = input.value!!
        // Input that is not a number, such as "" or a lone "-", returns null and stays as typed.
        // Only a parsed number clears the input.
        if (key == KeyboardView.ACCEPT) return text.toIntOrNull()?.also { input.value = "" }
        input.value = when (key) {
            KeyboardView.BACKSPACE -> text.dropLast(1)
            // The sign toggles at the front: "12" becomes "-12" and "-12" becomes "12".
            KeyboardView.MINUS -> if (text.startsWith(key)) text.drop(1) else "$key$text"
            else -> (text + key).take(MAX_LENGTH)
        }
        return null
    }

    companion object {
        private const val MAX_LENGTH = 5
    }
}

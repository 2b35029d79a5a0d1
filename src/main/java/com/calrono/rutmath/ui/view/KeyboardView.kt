/*
 * Inflates the keyboard layout into itself and wires each button to report one character to the
 * replaceable onKey callback.
 */
package com.calrono.rutmath.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calrono.rutmath.R

/** The answer keyboard (keyboard): reports '0'..'9', [BACKSPACE], [MINUS] and [ACCEPT] to [onKey]. */
class KeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onKey: (Char) -> Unit = {}

    init {
        orientation = VERTICAL
        inflate(context, R.layout.keyboard, this)
        // zip pairs the thirteen button ids with the thirteen key characters by position, so both
        // orders must match: button0 gets '0', backspace gets BACKSPACE, neg gets MINUS and accept
        // gets ACCEPT.
        listOf(
            R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
            R.id.button7, R.id.button8, R.id.button9, R.id.backspace, R.id.neg, R.id.accept
        ).zip("0123456789$BACKSPACE$MINUS$ACCEPT".toList()) { id, key ->
            findViewById<View>(id).setOnClickListener { onKey(key) }
        }
    }

    companion object {
        const val BACKSPACE = '<'
        const val MINUS = '-'
        const val ACCEPT = '='
    }
}

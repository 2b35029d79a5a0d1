/*
 * Provides the rate dialog as a Fragment extension, so any game screen can show it with its own
 * follow-up action.
 */
package com.calrono.rutmath.ui.game

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.calrono.rutmath.R

/** Shows normal_rate_dialog with [rate] of its five stars filled; OK closes it and calls [onOk]. */
fun Fragment.showRateDialog(rate: Int, onOk: () -> Unit) {
    val view = layoutInflater.inflate(R.layout.normal_rate_dialog, null)
    // The star index is zero-based, so a rate of 3 fills stars 1 to 3, a rate of 0 or less fills
    // none, and 5 or more fills all.
    listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).forEachIndexed { index, star ->
        view.findViewById<ImageView>(star)
            .setImageResource(if (index < rate) R.drawable.ic_star_yellow_24dp else R.drawable.ic_star)
    }
    // The dialog is not cancelable, so onOk runs only through the OK button.
    val dialog = AlertDialog.Builder(requireContext()).setView(view).setCancelable(false).show()
    view.findViewById<View>(R.id.okButton).setOnClickListener {
        dialog.dismiss()
        onOk()
    }
}

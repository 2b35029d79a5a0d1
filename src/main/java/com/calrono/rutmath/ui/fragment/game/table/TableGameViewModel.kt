package com.calrono.rutmath.ui.fragment.game.table

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.ui.game.SharedTableGameViewModel

/** The table game screen's own state: the position in the round. */
class TableGameViewModel : ViewModel() {
    /**
     * Index into the shared round. The last call of next() leaves it at ROUND.
     */
    var position = 0
        private set

    /** Moves to the next question; false when the round is over. */
    fun next(): Boolean = ++position < SharedTableGameViewModel.ROUND
}

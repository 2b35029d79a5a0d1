package com.calrono.rutmath.ui.fragment.game.divisibility

import androidx.lifecycle.ViewModel
import com.calrono.rutmath.shared.usecase.GameUseCase

/** The divisibility game screen's own state: the position in the series, shown as the progress. */
class DivisibilityGameViewModel : ViewModel() {
    /**
     * This runs from 0 to SERIES and reaches SERIES after the last answer.
     */
    var position = 0
        private set

    /** Moves to the next question; false when the series is over. */
    fun next(): Boolean = ++position < GameUseCase.SERIES
}

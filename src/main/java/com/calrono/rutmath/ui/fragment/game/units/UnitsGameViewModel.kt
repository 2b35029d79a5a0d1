package com.calrono.rutmath.ui.fragment.game.units

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The units game screen's own state: the position in the series of the question it shows. */
class UnitsGameViewModel : ViewModel() {
    val position = MutableLiveData(0)

    /**
     * Each call makes the observer show the next conversion. After the last one it finishes the
     * game.
     */
    fun next() {
        position.value = position.value!! + 1
    }
}

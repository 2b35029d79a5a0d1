/*
 * Loads one list screen's exercise types on the io scheduler and publishes them through LiveData
 * on the main thread. Any pending rate is written before the read, so the list already shows that
 * rate and the newly unlocked difficulty.
 */
package com.calrono.rutmath.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrono.rutmath.data.model.ExerciseType
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A list screen's exercise types: the player's ones of [operations]; a rate brought back from a game is saved first. */
open class ExerciseListViewModel(private val dataUseCase: DataUseCase, private val operations: Set<Operation>) :
    ViewModel() {
    val exerciseTypes = MutableLiveData<List<ExerciseType>>()

    fun load(player: Player, played: ExerciseType?, rate: Int) {
        // The save is skipped when there is no played type or the rate is negative, and the
        // fragment resets the rate to -1 once it has used it.
        val save = if (played != null && rate >= 0) dataUseCase.saveRate(played, rate) else Completable.complete()
        save.andThen(dataUseCase.getExerciseTypes(player.nick))
            .map { list -> list.filter { it.operation in operations } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ exerciseTypes.value = it }, {})
    }
}

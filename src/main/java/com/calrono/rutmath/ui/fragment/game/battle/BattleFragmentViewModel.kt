package com.calrono.rutmath.ui.fragment.game.battle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The battle's two nicks: the last ones from the settings, saved as the last ones when a battle starts. */
class BattleFragmentViewModel(private val dataUseCase: DataUseCase) : ViewModel() {
    val nicks = MutableLiveData<List<String?>>()

    /**
     * Errors are ignored and the inputs stay empty. The order is player 1, then player 2.
     */
    fun load() {
        dataUseCase.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ nicks.value = listOf(it.lastNickname1, it.lastNickname2) }, {})
    }

    /**
     * Current settings are read and copied, so their other fields keep their values.
     */
    fun save(nick1: String, nick2: String): Completable = dataUseCase.getSettings()
        .flatMapCompletable { dataUseCase.updateSettings(it.copy(lastNickname1 = nick1, lastNickname2 = nick2)) }
}

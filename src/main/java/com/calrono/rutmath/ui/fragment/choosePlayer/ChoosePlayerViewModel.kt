/*
 * Holds the players list and reloads it after each write, running on io and delivering on the main
 * thread.
 */
package com.calrono.rutmath.ui.fragment.choosePlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrono.rutmath.R
import com.calrono.rutmath.data.model.Player
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChoosePlayerViewModel(private val dataUseCase: DataUseCase) : ViewModel() {
    val players = MutableLiveData<List<Player>>()

    init {
        // An empty write makes the first load a plain read when the view model is created; its
        // errors are ignored.
        reloadAfter(Completable.complete()) {}
    }

    /**
     * Blank nicks are refused without touching the database. Other nicks are trimmed, and any
     * failure of the insert or the reload is reported as an existing nick.
     */
    fun addPlayer(nick: String, refuse: (Int) -> Unit) =
        if (nick.isBlank()) refuse(R.string.nick_empty)
        else reloadAfter(dataUseCase.addPlayer(nick.trim())) { refuse(R.string.choose_player_nick_exist) }

    private fun reloadAfter(write: Completable, onError: () -> Unit) {
        write.andThen(dataUseCase.getPlayers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ players.value = it }, { onError() })
    }
}

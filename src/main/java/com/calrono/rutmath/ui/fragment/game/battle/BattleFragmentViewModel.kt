package com.calrono.rutmath.ui.fragment.game.battle

import com.calrono.rutmath.shared.usecase.DataUseCase

class BattleFragmentViewModel(private val dataUseCase: DataUseCase)

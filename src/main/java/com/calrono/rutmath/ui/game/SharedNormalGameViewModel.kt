package com.calrono.rutmath.ui.game

import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.DataUseCase

class SharedNormalGameViewModel(private val gameUseCase: GameUseCase, private val dataUseCase: DataUseCase)

package com.calrono.rutmath.ui.game

import com.calrono.rutmath.shared.usecase.UnitsGameUseCase
import com.calrono.rutmath.shared.usecase.DataUseCase

class SharedUnitsGameViewModel(private val unitsGameUseCase: UnitsGameUseCase, private val dataUseCase: DataUseCase)

package com.calrono.rutmath.ui.game

import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.usecase.DataUseCase

class SharedDivisibilityGameViewModel(private val equationGenerator: EquationGenerator, private val dataUseCase: DataUseCase)

package com.calrono.rutmath.ui.game

import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.usecase.DataUseCase

class SharedBattleViewModel(private val equationGenerator: EquationGenerator, private val dataUseCase: DataUseCase)

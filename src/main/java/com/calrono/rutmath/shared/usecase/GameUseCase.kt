package com.calrono.rutmath.shared.usecase

import com.calrono.rutmath.shared.game.EquationGenerator

class GameUseCase(private val equationGenerator: EquationGenerator)

package com.calrono.rutmath.ui.fragment.choosePlayer

import com.calrono.rutmath.shared.usecase.DataUseCase

class ChoosePlayerViewModel(private val dataUseCase: DataUseCase)

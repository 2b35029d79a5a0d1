package com.calrono.rutmath.ui.fragment.mulDivList

import com.calrono.rutmath.shared.usecase.DataUseCase

class MulDivListViewModel(private val dataUseCase: DataUseCase)

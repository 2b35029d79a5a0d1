package com.calrono.rutmath.ui.fragment.unitsList

import com.calrono.rutmath.shared.usecase.DataUseCase

class UnitsListViewModel(private val dataUseCase: DataUseCase)

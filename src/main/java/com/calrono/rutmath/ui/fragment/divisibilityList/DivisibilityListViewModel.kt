package com.calrono.rutmath.ui.fragment.divisibilityList

import com.calrono.rutmath.shared.usecase.DataUseCase

class DivisibilityListViewModel(private val dataUseCase: DataUseCase)

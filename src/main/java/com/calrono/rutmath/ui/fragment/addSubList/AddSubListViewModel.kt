package com.calrono.rutmath.ui.fragment.addSubList

import com.calrono.rutmath.shared.usecase.DataUseCase

class AddSubListViewModel(private val dataUseCase: DataUseCase)

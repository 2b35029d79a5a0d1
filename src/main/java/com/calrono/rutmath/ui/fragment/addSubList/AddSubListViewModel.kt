/*
 * The exercise list view model, limited to ADDITION and SUBTRACTION for the add/sub screen.
 */
package com.calrono.rutmath.ui.fragment.addSubList

import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.ui.fragment.ExerciseListViewModel

class AddSubListViewModel(dataUseCase: DataUseCase) : ExerciseListViewModel(
    dataUseCase, setOf(Operation.ADDITION, Operation.SUBTRACTION)
)

/*
 * Supplies the shared exercise-list logic limited to the multiplication and division operations.
 */
package com.calrono.rutmath.ui.fragment.mulDivList

import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.ui.fragment.ExerciseListViewModel

class MulDivListViewModel(dataUseCase: DataUseCase) : ExerciseListViewModel(dataUseCase, setOf(Operation.MULTIPLICATION, Operation.DIVISION))

/*
 * Supplies the shared exercise-list logic limited to the units operation.
 */
package com.calrono.rutmath.ui.fragment.unitsList

import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.ui.fragment.ExerciseListViewModel

class UnitsListViewModel(dataUseCase: DataUseCase) : ExerciseListViewModel(dataUseCase, setOf(Operation.UNITS))

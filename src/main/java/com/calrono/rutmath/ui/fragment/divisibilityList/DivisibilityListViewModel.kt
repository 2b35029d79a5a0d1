/*
 * The exercise list view model, limited to DIVISIBILITY for the divisibility list screen.
 */
package com.calrono.rutmath.ui.fragment.divisibilityList

import com.calrono.rutmath.shared.model.Operation
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.ui.fragment.ExerciseListViewModel

class DivisibilityListViewModel(dataUseCase: DataUseCase) : ExerciseListViewModel(dataUseCase, setOf(Operation.DIVISIBILITY))

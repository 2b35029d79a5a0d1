package com.calrono.rutmath.di

import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.UnitsGameUseCase
import org.koin.dsl.module

/** What the get() calls of appModule need besides the database. */
val useCaseModule = module {
    // single gives one shared DataUseCase. Each factory builds a new instance on every get().
    single { DataUseCase(get()) }
    factory { EquationGenerator() }
    factory { GameUseCase(get()) }
    factory { UnitsGameUseCase() }
}

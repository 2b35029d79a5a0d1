/*
 * Declares the Koin dependency graph: one Room database shared for the container's lifetime, and
 * view models built anew on each request. Constructor arguments are resolved from the same
 * container, so every requested type must be registered in a module loaded with this one, or the
 * lookup fails at runtime.
 */
package com.calrono.rutmath.di

import androidx.room.Room
import com.calrono.rutmath.data.AppDatabase
import com.calrono.rutmath.shared.game.EquationGenerator
import com.calrono.rutmath.shared.usecase.DataUseCase
import com.calrono.rutmath.shared.usecase.GameUseCase
import com.calrono.rutmath.shared.usecase.UnitsGameUseCase
import com.calrono.rutmath.ui.fragment.addSubList.AddSubListViewModel
import com.calrono.rutmath.ui.fragment.choosePlayer.ChoosePlayerViewModel
import com.calrono.rutmath.ui.fragment.divisibilityList.DivisibilityListViewModel
import com.calrono.rutmath.ui.fragment.game.battle.BattleFragmentViewModel
import com.calrono.rutmath.ui.fragment.game.divisibility.DivisibilityGameViewModel
import com.calrono.rutmath.ui.fragment.game.normal.NormalGameViewModel
import com.calrono.rutmath.ui.fragment.game.table.TableGameViewModel
import com.calrono.rutmath.ui.fragment.game.units.UnitsGameViewModel
import com.calrono.rutmath.ui.fragment.mulDivList.MulDivListViewModel
import com.calrono.rutmath.ui.fragment.unitsList.UnitsListViewModel
import com.calrono.rutmath.ui.game.SharedBattleViewModel
import com.calrono.rutmath.ui.game.SharedDivisibilityGameViewModel
import com.calrono.rutmath.ui.game.SharedNormalGameViewModel
import com.calrono.rutmath.ui.game.SharedTableGameViewModel
import com.calrono.rutmath.ui.game.SharedUnitsGameViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    // single keeps one database instance, and androidContext() needs Koin to have been started
    // with an Android context. Renaming the file would open a different, empty database.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "rutmath.db").build() }

    // Each untyped get() takes its type from the constructor parameter. factory returns a fresh
    // view model per lookup, so no state is shared between screens.
    factory {AddSubListViewModel(get() )}
    factory {MulDivListViewModel(get() )}
    factory {DivisibilityListViewModel(get() )}
    factory {UnitsListViewModel(get() )}

    // These four view models are built with no dependencies.
    factory { NormalGameViewModel() }
    factory { DivisibilityGameViewModel() }
    factory { TableGameViewModel() }
    factory { UnitsGameViewModel() }
    factory { BattleFragmentViewModel(get()) }
    factory { ChoosePlayerViewModel(get()) }

    // Each shared view model pairs its game's generator or use case with DataUseCase, named
    // explicitly through typed get calls.
    factory { SharedNormalGameViewModel(get<GameUseCase>(), get<DataUseCase>()) }
    factory { SharedBattleViewModel(get<EquationGenerator>(), get<DataUseCase>()) }
    factory { SharedUnitsGameViewModel(get<UnitsGameUseCase>(), get<DataUseCase>()) }
    factory { SharedTableGameViewModel(get<EquationGenerator>(), get<DataUseCase>()) }
    factory { SharedDivisibilityGameViewModel(get<EquationGenerator>(), get<DataUseCase>()) }
}

/*
 * Starts Koin when the process starts, binding the application context and registering appModule
 * and useCaseModule for later get() lookups.
 */
package com.calrono.rutmath

import android.app.Application
import com.calrono.rutmath.di.appModule
import com.calrono.rutmath.di.useCaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule, useCaseModule)
        }
    }
}

/*
 * Hosts the main layout and, on each creation, reads the stored settings off the main thread, then
 * applies their language as the app's locale.
 */
package com.calrono.rutmath

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.calrono.rutmath.shared.usecase.DataUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get

class MainActivity : AppCompatActivity(R.layout.main_activity) {
    /** Applies the saved language: before Android 13 the system does not keep an app's locale across restarts. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The read runs on the io scheduler and the locale is set back on the main thread; a
        // failed read leaves the locale as it was.
        get<DataUseCase>().getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.language)) }, {})
    }
}

/*
 * Base for Robolectric tests that run the whole app. Before each test, the io scheduler is
 * replaced by one single-thread executor. Settling alternates between draining that thread and
 * idling the main looper. Helpers get objects from Koin, run database calls synchronously, reach
 * the navigation controller, click views and collect visible texts. After each test the database,
 * Koin, the Rx hooks and the executor are torn down.
 */
package com.calrono.rutmath

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrono.rutmath.data.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Starts the app as the host does; the database work runs on one thread that [settle] waits for. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val io = Executors.newSingleThreadExecutor()
    lateinit var activity: MainActivity

    @Before
    fun useOneDatabaseThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }

    @After
    fun stop() {
        // The database is closed before stopKoin because it is fetched through Koin.
        koin<AppDatabase>().close()
        stopKoin()
        RxJavaPlugins.reset()
        io.shutdown()
    }

    /**
     * An empty task submitted and awaited returns only after all earlier io work is done. Idling
     * the main looper then runs its callbacks, which may queue new io work, so five passes cover
     * chains up to that depth.
     */
    fun settle() = repeat(5) {
        io.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs a database call of the app on the database thread and waits for its result. */
    fun <T : Any> onDatabase(single: Single<T>): T = single.subscribeOn(Schedulers.io()).blockingGet()

    fun onDatabase(completable: Completable) = completable.subscribeOn(Schedulers.io()).blockingAwait()

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Hidden views count for nothing and blank texts are dropped, so the result lists visible
     * texts in depth-first layout order.
     */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

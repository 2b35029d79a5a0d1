package com.calrono.rutmath

import org.junit.Test
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** The start command: launches the app under Robolectric and prints what the screen shows. */
class RunApp : AppTest() {
    @Test
    fun show() {
        start()
        // Prints the title and the resource name of the current destination.
        println("${activity.title}: ${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}")
        texts().forEach { println("  $it") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>): Unit = exitProcess(if (JUnitCore.runClasses(RunApp::class.java).wasSuccessful()) 0 else 1)
    }
}

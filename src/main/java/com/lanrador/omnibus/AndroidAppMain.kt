/*
 * Logs startup, launches Skip's process info with the application context, and then initializes
 * the shared app delegate.
 */
package com.lanrador.omnibus

import android.app.Application
import omnibus.module.OmnibusAppDelegate

open class AndroidAppMain : Application() {

    override fun onCreate() {
        super.onCreate()

        logger.info("starting app")

        skip.foundation.ProcessInfo.Companion.launch(applicationContext)
        OmnibusAppDelegate.shared.onInit()
    }

    companion object {
    }
}

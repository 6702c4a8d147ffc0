/*
 * Hosts the Compose UI and forwards activity lifecycle events to the shared app delegate. onCreate
 * launches Skip's UI application, enables edge-to-edge and sets content to PresentationRootView
 * under a saveable state holder. It then notifies the delegate and Firebase messaging, and the six
 * lifecycle overrides further down call super and then the matching delegate method.
 */
package com.lanrador.omnibus

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import omnibus.module.OmnibusAppDelegate
import skip.firebase.messaging.Messaging
import skip.ui.ComposeContext

open class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.info("starting activity")

        skip.ui.UIApplication.launch(this)

        enableEdgeToEdge()

        setContent {
            val saveableStateHolder = rememberSaveableStateHolder()
            saveableStateHolder.SaveableStateProvider(true) {
                PresentationRootView(ComposeContext())
                // Drops the saved state for this key after composition.
                SideEffect { saveableStateHolder.removeState(true) }
            }
        }

        // Called after setContent, so the content is already set when the delegate's onLaunch
        // runs.
        OmnibusAppDelegate.shared.onLaunch()

        // Passes this activity to Firebase messaging on every creation, including recreation after
        // a configuration change.
        Messaging.messaging().onActivityCreated(this)
    }

    /**
     * Only logs the request code; the results go through super and are not inspected here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logger.info("onRequestPermissionsResult: $requestCode")
    }


    override fun onRestart() { logger.info("onRestart"); super.onRestart() }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) { logger.info("onRestoreInstanceState"); super.onRestoreInstanceState(savedInstanceState) }
    override fun onSaveInstanceState(savedInstanceState: Bundle) { super.onSaveInstanceState(savedInstanceState) }


    /**
     * Super runs before each delegate call, so the framework handles every event before the
     * delegate hears of it.
     */
    override fun onStart() { super.onStart(); OmnibusAppDelegate.shared.onStart() }
    override fun onDestroy() { super.onDestroy(); OmnibusAppDelegate.shared.onDestroy() }
    override fun onLowMemory() { super.onLowMemory(); OmnibusAppDelegate.shared.onLowMemory() }
    override fun onPause() { super.onPause(); OmnibusAppDelegate.shared.onPause() }
    override fun onResume() { super.onResume(); OmnibusAppDelegate.shared.onResume() }
    override fun onStop() { super.onStop(); OmnibusAppDelegate.shared.onStop() }

    companion object {
    }
}

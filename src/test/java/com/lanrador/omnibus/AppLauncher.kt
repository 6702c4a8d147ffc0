package com.lanrador.omnibus

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import omnibus.module.StandInServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app as Android does, under Robolectric (AndroidAppMain.onCreate, then MainActivity through its
 * lifecycle to the first composed frame), with its web endpoints on the local stand-in server; lets the UI settle,
 * writes target/screen.png and prints the UI tree.
 * Not a test: `mvn test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @get:Rule(order = 0) val server = StandInServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // The app's screens keep animating (carousel, progress), so the launcher moves the clock itself.
        compose.mainClock.autoAdvance = false
        // Thirty steps of 100 ms give the UI three seconds of app time. The 20 ms sleeps let work
        // on other threads catch up in real time.
        repeat(30) {
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
            // Runs the work posted to the main thread meanwhile (image decodes among it).
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val root = compose.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which the Config qualifiers fix.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        // This relative path resolves against the working directory, so the file lands in that
        // directory's target folder.
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The unmerged tree lists every node, and Int.MAX_VALUE removes the depth limit.
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    }
}

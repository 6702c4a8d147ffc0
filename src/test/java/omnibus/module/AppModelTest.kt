package omnibus.module

import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import omnibus.standin.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The models as the app's start sets them up (AndroidAppMain gives the process info the app's context), with the app's
 * web endpoints answering from the local stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppModelTest {
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        // A fresh server per test keeps each test's request log separate.
        server = StandInServer().start().routeAppRequests()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs a suspending call of the app to its end, while its main-actor work runs on the main looper. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    protected fun <T> await(block: suspend () -> T): T {
        // The call runs on Dispatchers.Default because this thread must keep idling the main
        // looper for the call's main-actor work. Waiting on it here directly would stall that
        // work.
        val call = GlobalScope.async(Dispatchers.Default) { block() }
        // The deadline is 20 s of wall time, checked after every idle.
        val deadline = System.currentTimeMillis() + 20_000
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "the call did not finish" }
            Thread.sleep(2)
        }
        // getCompleted rethrows the call's exception if the call failed.
        return call.getCompleted()
    }

    /** Lets the app's background work run until the condition holds. */
    protected fun eventually(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "the condition never held" }
            Thread.sleep(5)
        }
    }
}

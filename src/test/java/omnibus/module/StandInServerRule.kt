package omnibus.module

import omnibus.standin.StandInServer
import org.junit.rules.ExternalResource

/** The app's web endpoints on the local stand-in server, from before the app starts until the test ends. */
class StandInServerRule: ExternalResource() {
    lateinit var server: StandInServer

    /**
     * Runs before MainActivity launches, since the activity rule has order 1.
     */
    override fun before() {
        server = StandInServer().start().routeAppRequests()
    }

    override fun after() {
        server.stop()
    }
}

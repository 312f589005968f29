package stubserver

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the backend stand-in once for the test JVM (surefire listener, so before any test class
 * loads) on a free port, and points the programs' base URL settings (-Dpartner1.baseUrl /
 * -Drensalia.baseUrl) at it.
 */
class TestBackend : RunListener() {
    override fun testRunStarted(description: Description?) {
        val server = BackendServer.start(0)
        System.setProperty("partner1.baseUrl", server.baseUrl())
        System.setProperty("rensalia.baseUrl", server.baseUrl())
    }
}

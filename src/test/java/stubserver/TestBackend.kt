package stubserver

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the backend stand-in and the order feed stand-in once for the test JVM (surefire listener,
 * so before any test class loads) on free ports, points the programs' base URL settings
 * (-Dpartner1.baseUrl / -Drensalia.baseUrl) at the backend and the businesses' socket_url
 * (-Dorderfeed.url) at the feed.
 */
class TestBackend : RunListener() {
    override fun testRunStarted(description: Description?) {
        val feed = OrderFeed.start(0)
        System.setProperty("orderfeed.url", feed.url())
        val server = BackendServer.start(0)
        feed.attach(server)
        System.setProperty("partner1.baseUrl", server.baseUrl())
        System.setProperty("rensalia.baseUrl", server.baseUrl())
    }
}

package testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Starts the stubs server before any test, so the app that Robolectric starts for each test talks to it. */
class StubsListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Stubs.start()
    }
}

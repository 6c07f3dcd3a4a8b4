package testing

import stubs.StubServer

/** Test harness: starts the stubs server (once per class loader) and points the app and the SDK at it. */
object Stubs {
    const val PROPERTY = "stubs.base.url"

    fun start(): String = StubServer.start().also { System.setProperty(PROPERTY, it) }
}

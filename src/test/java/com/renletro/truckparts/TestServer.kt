package com.renletro.truckparts

import com.renletro.truckparts.server.StubServer
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The stand-in backend (stubs/server) for tests: one per Robolectric sandbox, on a free port, with
 * its URL in truckparts.api.url. NetworkModule reads that property once per sandbox, when the first
 * App starts, so TestServerPlugin starts the server before every App.
 */
object TestServer {
    private val server by lazy {
        StubServer().start().also { System.setProperty("truckparts.api.url", it.url) }
    }

    /** The running server, e.g. for lastCode(phone). */
    fun start(): StubServer = server
}

/**
 * Robolectric calls this before it creates each test's App (listed in
 * src/test/resources/META-INF/services), so no test class depends on another having run first.
 */
class TestServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        TestServer.start()
    }
}

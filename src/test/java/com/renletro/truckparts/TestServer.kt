package com.renletro.truckparts

import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.ConfirmRepo
import com.renletro.truckparts.data.repository.LoginRepo
import com.renletro.truckparts.data.repository.RegistrationRepo
import com.renletro.truckparts.server.StubServer
import com.renletro.truckparts.utils.preference.setToken
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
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

/**
 * Logs the phone in through the app's repositories as the login screens do (the SMS code read
 * from the server), registers the profile when one is given, and stores the token.
 */
fun StubServer.logIn(phone: String, profile: UserResponse? = null) = runBlocking {
    val koin = GlobalContext.get()
    koin.get<LoginRepo>().sendPhone(phone)
    val token = koin.get<ConfirmRepo>().confirm(phone, lastCode(phone)!!)!!.body()!!.token
    profile?.let { koin.get<RegistrationRepo>().registerUser(it, "Token $token") }
    setToken(RuntimeEnvironment.getApplication(), token)
}

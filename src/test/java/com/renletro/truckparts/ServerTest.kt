/*
 * Drives the login and brand endpoints through repositories fetched from the global Koin, against
 * the shared test server. The auth test runs phone, SMS code, profile registration and a second
 * login in order, since each step needs the code or token from the one before. The paging test
 * loads two pages through BrandPagingSource and checks their keys.
 */
package com.renletro.truckparts

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.BrandRepo
import com.renletro.truckparts.data.repository.BrandRepo.Companion.BRANDS_PAGE_SIZE
import com.renletro.truckparts.data.repository.ConfirmRepo
import com.renletro.truckparts.data.repository.LoginRepo
import com.renletro.truckparts.data.repository.RegistrationRepo
import com.renletro.truckparts.ui.main.brands.adapter.BrandPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in backend through the app's own repositories, as Koin builds them.
 */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    private val server = TestServer.start()
    /**
     * A getter, so each use reads the Koin that the current test's App started; tearDown stops
     * that Koin afterwards.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun phoneThenSmsCodeGivesTokenAndProfileCompletes() = runBlocking {
        val phone = "+999 555 12-34-56"
        assertTrue(koin.get<LoginRepo>().sendPhone(phone)!!.isSuccessful)
        val code = server.lastCode(phone)!!
        val confirmRepo = koin.get<ConfirmRepo>()
        // One more than the real code, wrapped to six digits: 123456 gives 123457, and 999999
        // gives 000000.
        val wrong = "%06d".format((code.toInt() + 1) % 1_000_000)
        assertEquals(400, confirmRepo.confirm(phone, wrong)!!.code())

        val first = confirmRepo.confirm(phone, code)!!.body()!!
        assertTrue(first.token.isNotEmpty())
        assertFalse(first.is_profile_completed)
        val profile = UserResponse("Ann", "Lee", "female", "1990-04-12", 2)
        // registerUser takes the whole authorization value, so the caller adds the scheme prefix
        // to the token.
        val saved = koin.get<RegistrationRepo>().registerUser(profile, "Token ${first.token}")!!.body()!!
        assertTrue(saved.isFull() && saved.city == 2)

        koin.get<ConfirmRepo>().resendPhone(phone)
        val again = confirmRepo.confirm(phone, server.lastCode(phone)!!)!!.body()!!
        // After registration, the same phone logs in with a completed profile and receives a new
        // token.
        assertTrue(again.is_profile_completed && again.token != first.token)
    }

    @Test
    fun brandsComePageByPage() = runBlocking {
        val repo = koin.get<BrandRepo>()
        val source = BrandPagingSource(BRANDS_PAGE_SIZE) { repo.getBrands(it) }
        val first = source.load(LoadParams.Refresh(null, BRANDS_PAGE_SIZE, false)) as LoadResult.Page
        assertEquals(BRANDS_PAGE_SIZE, first.data.size)
        assertNull(first.prevKey)
        // A refresh with a null key loads the first page, so there is no previous key and the next
        // key is 2.
        assertEquals(2, first.nextKey)

        val second = source.load(LoadParams.Append(2, BRANDS_PAGE_SIZE, false)) as LoadResult.Page
        assertTrue(second.data.isNotEmpty() && second.data.none { it in first.data })
        assertEquals(1, second.prevKey)
        // No next key: page 2 is the last page the server has.
        assertNull(second.nextKey)
        assertTrue(second.data.all { it.logo!!.startsWith("http://127.0.0.1:") })
    }
}

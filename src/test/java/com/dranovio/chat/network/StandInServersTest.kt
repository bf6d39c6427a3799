package com.dranovio.chat.network

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.TestServers
import com.dranovio.chat.mvvm.view.dialog.gift.GiftRepository
import com.dranovio.chat.network.repository.LoginRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import records.Dimensions
import records.ReviewBlock
import records.VendorRecord

/** The app's network layer against the stand-in servers of stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class StandInServersTest {

    /** Logs in (LoginRepository.login runs LoginFlow) and stores the session as the app does (AppPrefs). */
    private fun login(): ReviewBlock = runBlocking {
        val result = LoginRepository().login(VendorRecord(platform = 9, channel = "g3", loginType = 1)).first()
        val data = (result as NetworkResult.Success).data
        // The token is stored as the app stores it, so later requests made through the app's
        // network layer carry it.
        AppPrefs.appToken = data.session
        data
    }

    @Test
    fun loginGivesSessionTokenAndUid() {
        val data = login()
        assertTrue(data.session.isNotEmpty())
        // The backend maps the session token to the same uid the login returned.
        assertEquals(data.actorInfo.uid, servers.backend.uidOf(data.session))
    }

    @Test
    fun giftBeyondTheBalanceIsRefusedWithCode81() {
        val uid = login().actorInfo.uid
        val before = servers.backend.coins(uid)
        // gift 6 costs 999 coins, a new account has 20
        val result = runBlocking { GiftRepository().sendGift(Dimensions(servers.backend.hostIds[0], 1, 6, 0)).first() }
        // Code 81 is the refusal, and the balance is left untouched.
        assertEquals(81, (result as NetworkResult.Error).code)
        assertEquals(before, servers.backend.coins(uid))
    }

    /**
     * Declared last but still initialized on construction, before any test method runs.
     */
    private val servers = TestServers.servers
}

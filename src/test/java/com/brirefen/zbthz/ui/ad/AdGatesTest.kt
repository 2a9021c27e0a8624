/*
 * Tests the gates that ad controls check first: ServerConfigUtils' splash, banner and interstitial
 * switches, worked out from adConfig and isOldUser, and TTAdManagerHolder's one-time start. These
 * are shared static fields, so reset puts them back after every test.
 */
package com.brirefen.zbthz.ui.ad

import android.os.Looper
import com.brirefen.api.model.ConfigBean
import com.brirefen.zbthz.util.OnAdInitListener
import com.brirefen.zbthz.util.ServerConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gates every ad control asks first: the server's ad config and the one-time SDK start. */
@RunWith(RobolectricTestRunner::class)
class AdGatesTest {

    @After
    fun reset() {
        ServerConfigUtils.adConfig = null
        ServerConfigUtils.isOldUser = false
        TTAdManagerHolder.sInit = false
        TTAdManagerHolder.isInitSuccess = false
    }

    /**
     * Always in the order splash, banner, interstitial.
     */
    private fun gates() = listOf(ServerConfigUtils.isOpenSplash(), ServerConfigUtils.isOpenBanner(), ServerConfigUtils.isOpenCp())

    @Test
    fun serverConfigOpensAdsByDefaultThenByItsFlags() {
        // With no adConfig, every gate is open for new and old users alike.
        assertEquals(listOf(true, true, true), gates())
        ServerConfigUtils.isOldUser = true
        assertEquals(listOf(true, true, true), gates())

        ServerConfigUtils.isOldUser = false
        // For a new user, each gate follows its own flag; interstitial_ad_enabled is left at the
        // ConfigBean default and reads as closed.
        ServerConfigUtils.adConfig = ConfigBean(splash_ad_enabled = 1, banner_ad_enabled = 0, old_user_ad_enabled = 0)
        assertEquals(listOf(true, false, false), gates())
    }

    @Test
    fun oldUsersFollowTheOldUserFlag() {
        ServerConfigUtils.isOldUser = true
        // For an old user, old_user_ad_enabled = 0 closes every gate, and 1 lets each gate follow
        // its own flag.
        ServerConfigUtils.adConfig = ConfigBean(splash_ad_enabled = 1, banner_ad_enabled = 1, interstitial_ad_enabled = 0, old_user_ad_enabled = 0)
        assertEquals(listOf(false, false, false), gates())
        ServerConfigUtils.adConfig = ConfigBean(splash_ad_enabled = 1, banner_ad_enabled = 1, interstitial_ad_enabled = 0, old_user_ad_enabled = 1)
        assertEquals(listOf(true, true, false), gates())
        // Leaving old_user_ad_enabled out gives the same result as setting it to 1.
        ServerConfigUtils.adConfig = ConfigBean(splash_ad_enabled = 1, banner_ad_enabled = 1, interstitial_ad_enabled = 0)
        assertEquals(listOf(true, true, false), gates())
    }

    @Test
    fun theSdkStartsOnceAndLaterInitsFail() {
        val results = ArrayList<String>()
        val listener = object : OnAdInitListener {
            override fun success() { results.add("success") }
            override fun fail() { results.add("fail") }
        }
        val context = RuntimeEnvironment.getApplication()
        // The first init marks sInit at once, but its success arrives only through the main
        // looper.
        TTAdManagerHolder.Inst().init(context, "id", "name", listener)
        assertTrue(TTAdManagerHolder.sInit)
        // A second init while the first start is still on its way is refused at once.
        TTAdManagerHolder.Inst().init(context, "id", "name", listener)
        assertEquals(listOf("fail"), results)
        // Idling the looper delivers the first start's success.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fail", "success"), results)
        assertTrue(TTAdManagerHolder.isInitSuccess)
        // Once the start has succeeded, any further init still fails.
        TTAdManagerHolder.Inst().init(context, "id", "name", listener)
        assertEquals(listOf("fail", "success", "fail"), results)
    }
}

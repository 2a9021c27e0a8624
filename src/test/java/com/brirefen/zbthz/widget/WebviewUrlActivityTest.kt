/*
 * Robolectric tests of WebviewUrlActivity's two starters and its two ways to close. open() builds
 * a plain caller Activity, lets the starter under test launch from it, takes the Intent the caller
 * recorded and builds WebviewUrlActivity from that Intent, so the extras travel through the real
 * start path. The checks read the title TextView and the URL last loaded into the shadow WebView.
 */
package com.brirefen.zbthz.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brirefen.zbthz.R
import com.brirefen.zbthz.util.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebviewUrlActivityTest {

    @Test
    fun startWebViewShowsTheTitleAndLoadsTheUrl() {
        val screen = open { WebviewUrlActivity.startWebView(it, "https://example.com/a.html", "Agreement") }
        assertEquals("Agreement", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://example.com/a.html", shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun startProtocolWebViewOpensTheProtocolPage() {
        val screen = open { WebviewUrlActivity.startProtocolWebView(it, "service_protocol") }
        assertEquals(screen.getString(R.string.protocol_privacy_policy), screen.findViewById<TextView>(R.id.tv_title).text.toString())
        // startProtocolWebView joins H5_HOST, the protocol route and the id; for example,
        // service_protocol gives H5_HOST + "/#/protocol/index?id=service_protocol", shown under
        // the privacy policy title.
        assertEquals(
            ConfigUtil.H5_HOST + "/#/protocol/index?id=service_protocol",
            shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        )
    }

    @Test
    fun backInTheTitleBarAndTheBackKeyCloseIt() {
        val screen = open { WebviewUrlActivity.startWebView(it, "https://example.com/a.html", "Agreement") }
        screen.findViewById<View>(R.id.img_back).performClick()
        assertTrue(screen.isFinishing)
        // A fresh screen is opened to test the back key, since the first one is already finishing.
        val again = open { WebviewUrlActivity.startWebView(it, "https://example.com/a.html", "Agreement") }
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    private fun open(start: (Activity) -> Unit): WebviewUrlActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        // This is non-null only if the starter called startActivity on the caller; a null here
        // fails at this non-null Intent variable.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(WebviewUrlActivity::class.java, intent).setup().get()
    }
}

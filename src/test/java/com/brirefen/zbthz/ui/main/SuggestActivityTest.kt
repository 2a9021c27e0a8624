/*
 * Robolectric tests of the feedback form, run the same way on its white and dark activities
 * through sendsAfterTheChecks. Each run makes three submissions in order. Blank text gives an
 * empty-content toast. With no active network, the run gives the no-network toast and shows no
 * dialog. A real submission shows a loading dialog, then, after a wait in the background, toasts
 * thanks, hides the dialog and finishes the screen.
 */
package com.brirefen.zbthz.ui.main

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirefen.zbthz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The feedback form in its white (SuggestActivity) and dark (SuggestBlackActivity) forms. */
@RunWith(RobolectricTestRunner::class)
class SuggestActivityTest {

    /** The text of the last toast (ToastUtil shows it in a view of its own). */
    private fun toast(): String? {
        // Idling first delivers toasts that are posted back to the main looper, such as the one
        // after the background submission.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Types text and taps submit; the button takes one tap per 500 ms. */
    private fun submit(screen: Activity, text: String) {
        // Waiting 510 ms clears the 500 ms window even for the first tap after setup, so no tap is
        // dropped.
        Thread.sleep(510)
        screen.findViewById<EditText>(R.id.et_input).setText(text)
        screen.findViewById<View>(R.id.tv_commit).performClick()
    }

    private fun sendsAfterTheChecks(screen: Activity) {
        // The text is only spaces and a newline, and the form is expected to treat such
        // whitespace-only text as empty.
        submit(screen, "  \n ")
        assertEquals("内容不能为空", toast())

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The original network info is kept so it can be restored after the offline check.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        submit(screen, "more colours")
        assertEquals(screen.getString(com.brirefen.base.R.string.load_no_network), toast())
        // While offline, the check stops the submission before any loading dialog is shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        submit(screen, "more colours")
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertFalse(screen.isFinishing)
        Thread.sleep(2100) // the simulated submission waits 1-2 s off the main thread
        assertEquals("提交成功，感谢您的反馈", toast())
        assertFalse(loading.isShowing)
        // The screen finishes only after the thanks toast, once the submission has come back.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun whiteFormChecksTextAndNetworkThenThanksAndCloses() =
        sendsAfterTheChecks(Robolectric.buildActivity(SuggestActivity::class.java).setup().get())

    @Test
    fun darkFormChecksTextAndNetworkThenThanksAndCloses() =
        sendsAfterTheChecks(Robolectric.buildActivity(SuggestBlackActivity::class.java).setup().get())
}

/*
 * Each test starts a SignInServer, points NetWorkConfig.baseUrl at it, routes RxJava's computation
 * scheduler to a TestScheduler, clears the kept user and subscribes to LoginEvent on EventBus;
 * tearDown undoes the hooks, the subscription and the server. Timers on the computation scheduler
 * move only when tick advances the test clock. Requests answer on another thread, so awaitMain
 * pumps the main looper in real time until a condition holds. open builds a new LoginActivity
 * through setup, and the click, type and text helpers act on its views by id.
 */
package com.brirefen.zbthz.ui.account

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brirefen.api.manager.UserManager
import com.brirefen.api.utils.NetWorkConfig
import com.brirefen.zbthz.R
import com.elvitec.sport.ui.account.LoginEvent
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import signin.SignInServer

/**
 * The login screen, opened with the intent LaunchUtil sends, against the sign-in stand-in.
 * The click throttle and the countdown run on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val phone = "13800001111"
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by the throttle and the countdown; it moves only through advanceTimeBy.
     */
    private val clock = TestScheduler()
    private val events = ArrayList<LoginEvent>()
    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer(0)
        NetWorkConfig.baseUrl = server.url()
        RxJavaHooks.setOnComputationScheduler { clock }
        // Keeps a user logged in by an earlier test from leaking into this one.
        UserManager.getInstance().clearUser()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // Restores RxJava's default schedulers for later tests.
        RxJavaHooks.reset()
        server.stop()
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        events += event
    }

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()

    private fun tick(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LoginActivity.click(id: Int) {
        // Advancing one second first makes sure an earlier click no longer falls inside the
        // throttle window; the idle afterwards runs what the click posted.
        tick(1)
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Runs what the io-thread request posts to the main looper until [done] or [ms] have passed. */
    private fun awaitMain(ms: Long = 15_000, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The app's toasts are a custom view; its text is in tv_content. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.brirefen.base.R.id.tv_content)?.text?.toString()

    @Test
    fun codeIsRequestedOnlyWithAgreementAndAValidPhoneAndOneCountdownFollowsTheReply() {
        val screen = open()
        screen.type(R.id.etUserName, phone)
        screen.click(R.id.tvGetAuthCode)
        // Without the agreement ticked, the only result is the privacy toast.
        assertEquals(screen.getString(R.string.please_read_privacy), toast())

        screen.click(R.id.rlLAgree)
        // A seven-digit number is rejected with error_phone before any request, so the server has
        // no code for it.
        screen.type(R.id.etUserName, "1380000")
        screen.click(R.id.tvGetAuthCode)
        assertEquals(screen.getString(R.string.error_phone), toast())
        assertNull(server.codeFor("1380000"))

        screen.type(R.id.etUserName, phone)
        screen.click(R.id.tvGetAuthCode)
        // Gives the code request up to a second of real time to reach the server.
        awaitMain(1_000)
        assertTrue(server.codeFor(phone) != null)
        // A second tap before the first tick (the button is still enabled) sends a new code.
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
        // Unlike click, this does not advance the clock, so the countdown has not ticked yet.
        screen.findViewById<View>(R.id.tvGetAuthCode).performClick()
        awaitMain(1_000)
        // After one tick the label shows 59 s left, and the button is disabled while the countdown
        // runs.
        tick(1)
        assertEquals("已发送59 s", screen.text(R.id.tvGetAuthCode))
        assertFalse(screen.findViewById<View>(R.id.tvGetAuthCode).isEnabled)
        // After 120 s, twice a 60 s countdown, the button is enabled again and shows its initial
        // label.
        tick(60)
        tick(60)
        assertTrue(screen.findViewById<View>(R.id.tvGetAuthCode).isEnabled)
        assertEquals("发送验证码", screen.text(R.id.tvGetAuthCode))
    }

    @Test
    fun smsLoginKeepsTheUserPostsLoginEventClosesAndTheNextScreenRestoresThePhone() {
        val screen = open()
        screen.click(R.id.rlLAgree)
        screen.type(R.id.etUserName, phone)
        screen.click(R.id.tvGetAuthCode)
        // Waits until the server has issued a code, which is then typed in as the user would.
        awaitMain { server.codeFor(phone) != null }
        screen.type(R.id.etSmsCode, server.codeFor(phone)!!)
        screen.click(R.id.btnOLogin)
        // A successful login ends by finishing the screen.
        awaitMain { screen.isFinishing }

        assertTrue(screen.isFinishing)
        // Exactly one LoginEvent is posted, the user is kept, and a newly opened screen fills in
        // the phone number.
        assertEquals(phone, events.single().user.phone)
        assertEquals(phone, UserManager.getInstance().user.phone)
        assertEquals(phone, open().text(R.id.etUserName))
    }

    @Test
    fun errorsAreToastedAndNeitherStartTheCountdownNorLogIn() {
        val screen = open()
        screen.click(R.id.rlLAgree)
        screen.type(R.id.etUserName, phone)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // Takes the device offline, keeping the old network info so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        screen.click(R.id.tvGetAuthCode)
        // The no-network failure is toasted, and two seconds later the button is still enabled, so
        // no countdown started.
        assertEquals("无网络～", toast())
        tick(2)
        assertTrue(screen.findViewById<View>(R.id.tvGetAuthCode).isEnabled)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A wrong code gets the server's error toast; the screen stays open, no user is kept and
        // no event is posted.
        screen.type(R.id.etSmsCode, "000000")
        screen.click(R.id.btnOLogin)
        awaitMain { toast() == "验证码错误" }
        assertEquals("验证码错误", toast())
        assertFalse(screen.isFinishing)
        assertNull(UserManager.getInstance().user)
        assertTrue(events.isEmpty())
    }

    /** The screen's password mode (isPwdLogin) is never switched on, so its presenter call is run directly. */
    @Test
    fun passwordLoginThroughThePresenter() {
        server.addAccount(phone, "secret1")
        val screen = open()
        // The presenter is built directly with the screen as its view.
        LoginImpl(screen).login(1, phone, "secret1")
        awaitMain { screen.isFinishing }

        assertEquals(phone, events.single().user.phone)
        assertEquals(phone, UserManager.getInstance().user.phone)
    }
}

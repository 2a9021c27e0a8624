/*
 * Runs the account and token managers against a loopback HttpServer that each test starts on a
 * free port, with NetWorkConfig.baseUrl pointed at it. The server records every request's path,
 * body and Cookie header, then answers from the replies map by path, or with a 404 when the path
 * has no reply. The managers' Observables are driven through await, which pumps the main looper
 * while the request runs, and error pulls the single ErrorThrowable out of a failed observer. The
 * tests cover session cookies, replies without data, server failure codes, HTTP and IO errors, and
 * a device with no network.
 */
package com.brirefen.api.manager

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.brirefen.api.dao.ErrorThrowable
import com.brirefen.api.exception.NoNetWorkException
import com.brirefen.api.utils.AppContext
import com.brirefen.api.utils.NetWorkConfig
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account and token requests of the program, against a loopback HTTP server standing in for
 * the sign-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    /**
     * What the server sends for one path: the status, the body, and an optional Set-Cookie value.
     */
    private class Reply(val status: Int, val body: String, val cookie: String? = null)
    private class Request(val path: String, val body: String, val cookie: String?)

    /**
     * Keyed by request path; concurrent because the server's handler thread reads it while the
     * test thread writes it.
     */
    private val replies = ConcurrentHashMap<String, Reply>()
    /**
     * Kept in arrival order, so tests can index into it: in the login test, requests[0] is the
     * login and requests[1] is the user fetch.
     */
    private val requests = CopyOnWriteArrayList<Request>()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // AppContext gets the Robolectric application before any manager is used.
        AppContext.instance.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(Request(path, exchange.requestBody.readBytes().decodeToString(),
                exchange.requestHeaders.getFirst("Cookie")))
            val reply = replies[path] ?: Reply(404, "Not Found")
            reply.cookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
            val bytes = reply.body.toByteArray()
            // A length of -1 tells HttpServer there is no body; for example, Reply(500, "") sends
            // a bare 500, and any other reply fixes the length to its byte count.
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Uses the port actually bound, read back from the server.
        NetWorkConfig.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /** Waits for the io-thread request while running what it posts to the main looper. */
    private fun <T : Any> await(observable: Observable<T>): TestObserver<T> {
        // Subscribing here starts the request; the loop waits 10 ms at a time for a terminal event
        // and idles the main looper in between. After 15 s it gives up and returns the unfinished
        // observer, and the assertions that follow then fail.
        val observer = observable.test()
        val deadline = System.currentTimeMillis() + 15_000
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return observer
    }

    private fun error(observer: TestObserver<*>): ErrorThrowable {
        var error: Throwable? = null
        // The predicate captures the throwable and accepts it; the cast throws if the failure is
        // not an ErrorThrowable.
        observer.assertNoValues().assertError { error = it; true }
        return error as ErrorThrowable
    }

    @Test
    fun loginSendsJsonAndTheFetchedUserIsKeptUntilCleared() {
        // The login reply opens a session through its cookie, and the user fetch below must send
        // that cookie back.
        replies["/prs/api/v1/user/login"] = Reply(200,
            """{"code":0,"success":true,"msg":"","data":{"username":"amy","id":7}}""", "SESSION=s1; Path=/")
        replies["/mdr/api/v1/users"] = Reply(200,
            """{"code":0,"success":true,"msg":"","data":{"username":"amy","nick_name":"Amy","id":7}}""")

        val login = await(UserManager.getInstance().login(1, "13800000000", "secret"))
        assertEquals("amy", login.values().single().username)
        // The login goes out as a JSON body carrying the account field.
        assertTrue(requests[0].body.contains("\"account\":\"13800000000\""))

        await(UserManager.getInstance().getOnlineUser()).assertValueCount(1)
        // The user is fetched within the session the login opened.
        assertEquals("SESSION=s1", requests[1].cookie)
        assertEquals("Amy", UserManager.getInstance().user.nick_name)
        // A new start reads the kept user back.
        assertEquals(7, UserManager().user.id)

        // clearUser empties both the in-memory user and the kept one, as a fresh UserManager
        // shows.
        UserManager.getInstance().clearUser()
        assertNull(UserManager.getInstance().user)
        assertNull(UserManager().user)
    }

    @Test
    fun smsCodeSentWithoutDataStillReportsSuccess() {
        // A successful body whose data is null still emits one value and completes.
        replies["/prs/api/v1/user/phone-code"] = Reply(200, """{"code":0,"success":true,"msg":"ok","data":null}""")
        await(UserManager.getInstance().getSmsCode("86", "13800000000")).assertValueCount(1).assertComplete()
        assertTrue(requests.single().body.contains("\"area_code\":\"86\""))
    }

    @Test
    fun failedBodiesBecomeTheServersCode() {
        // Even with HTTP 200, a body with success false fails with the server's code and msg.
        replies["/prs/api/v1/user/login"] = Reply(200, """{"code":110011,"success":false,"msg":"验证码错误"}""")
        val failed = error(await(UserManager.getInstance().loginSms(2, "86", "13800000000", "1234")))
        assertEquals(110011, failed.code)
        assertEquals("验证码错误", failed.msg)

        // Not logged in: the body converter drops the response and the presenters get 110000.
        replies["/mdr/api/v1/users"] = Reply(200, """{"code":110000,"success":false,"msg":"请登录"}""")
        assertEquals(110000, error(await(UserManager.getInstance().getOnlineUser())).code)
    }

    @Test
    fun httpAndIoErrorsBecomeErrorThrowables() {
        // A 500 with an empty body fails with code 500.
        replies["/prs/api/v1/token"] = Reply(500, "")
        assertEquals(500, error(await(TokenManager.getInstance().getOnlineToken())).code)
        // An error page that is not JSON keeps its HTTP status too.
        assertEquals(404, error(await(UserManager.getInstance().getOnlineUser())).code)

        // Once the server is stopped the connection fails, and that IO error surfaces as code -1.
        server.stop(0)
        assertEquals(-1, error(await(TokenManager.getInstance().getOnlineToken())).code)
    }

    @Test
    fun noNetworkFailsAtOnceWithoutARequest() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val e = error(await(TokenManager.getInstance().getOnlineToken()))
        assertTrue(e is NoNetWorkException)
        assertEquals(65792, e.code)
        // No request reached the server.
        assertTrue(requests.isEmpty())
    }
}

package com.brirefen.zbthz

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirefen.api.utils.NetWorkConfig
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import signin.SignInServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user would: the manifest's MAIN/LAUNCHER activity, under Robolectric, and then
 * obeys typed commands, one per line on standard input or separated by ';' in -Dcmds. It plays the
 * host's part only: it brings up the activities the app starts, closes the ones it finishes, gives
 * media a duration and the device a network, and creates nothing of the app's own.
 *
 * Commands: views | click NAME_OR_TEXT [N] | type ID TEXT | back | wait MS | shot FILE.png |
 * start CLASS | offline | online | signin [PHONE PASSWORD] | quit
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartSession {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var lastToast: CharSequence? = null
    private var lastDialog: Dialog? = null
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val network = connectivity.activeNetworkInfo
    private var signin: SignInServer? = null

    @Test
    fun run() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        // The system creates the manifest's content providers when the app starts.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        settle()
        val cmds = System.getProperty("cmds")
        val lines = if (cmds.isNullOrBlank()) System.`in`.bufferedReader().let { input -> generateSequence { input.readLine() } } else cmds.split(";").asSequence()
        for (line in lines) {
            val words = line.trim().split(Regex("\\s+"), limit = 3)
            if (words[0].isEmpty()) continue
            println("> ${line.trim()}")
            if (words[0] == "quit") break
            command(words)
            settle()
        }
    }

    private fun command(w: List<String>) {
        val top = stack.lastOrNull()?.get()
        when (w[0]) {
            "views" -> { (roots()).forEach { print(it, 0) } }
            "click" -> {
                // The app drops clicks that come within 500 ms of the last one (real time).
                Thread.sleep(600)
                // A touch goes to the view or, where that takes no clicks, to the nearest parent that does.
                generateSequence(find(w[1], w.getOrNull(2)?.toInt() ?: 1)) { it.parent as? View }
                    .firstOrNull { it.isClickable }?.performClick()
            }
            "type" -> (find(w[1], 1) as? TextView)?.text = w.getOrElse(2) { "" }
            "back" -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
                (dialog() ?: top)?.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> {
                // Time passes for the app's background work too, not only for its main thread.
                Thread.sleep(w[1].toLong())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(w[1].toLong()))
            }
            "shot" -> shot(File(w[1]))
            "start" -> open(Intent(app, Class.forName(w[1])))
            "offline", "online" -> shadowOf(connectivity).setActiveNetworkInfo(if (w[0] == "online") network else null)
            "signin" -> {
                // The sign-in stand-in on loopback, and the base URL setting pointed at it.
                val server = signin ?: SignInServer(0).also { signin = it }
                if (w.size > 2) server.addAccount(w[1], w[2])
                NetWorkConfig.baseUrl = server.url()
                println("sign-in stand-in at ${server.url()}")
            }
            else -> println("unknown command ${w[0]}")
        }
    }

    /** The host's part: start what the app started, close what it finished, run what is due. */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (next.component == null) println("intent: ${next.action} ${next.data}") else open(next)
            } else if (stack.none { it.get().isFinishing }) {
                report()
                return
            }
            stack.filter { it.get().isFinishing }.forEach {
                val wasTop = it == stack.last()
                it.pause().stop().destroy()
                stack.remove(it)
                if (wasTop) stack.lastOrNull()?.restart()?.resume()
            }
        }
        report()
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.stop()
        stack += controller
    }

    private fun report() {
        val toast = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let(::texts) }
        if (toast != null && toast != lastToast) println("toast: $toast")
        lastToast = toast
        val dialog = dialog()
        if (dialog != null && dialog != lastDialog) println("dialog shown")
        lastDialog = dialog
        println("activity: ${stack.lastOrNull()?.get()?.javaClass?.name}")
    }

    /** The texts of a custom toast view. */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** The latest showing dialog of the activity on top. */
    private fun dialog(): Dialog? {
        val top = stack.lastOrNull()?.get()
        fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) == top }
    }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, stack.lastOrNull()?.get()?.window?.decorView)

    /** On screen, or empty (such as a text view without text) in a parent that is. */
    private fun visible(v: View): Boolean =
        v.visibility == View.VISIBLE && (v.getGlobalVisibleRect(Rect()) || v.width == 0 || v.height == 0)

    private fun name(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun print(v: View, depth: Int) {
        if (!visible(v)) return
        val text = (v as? TextView)?.text?.toString()?.replace("\n", "\\n")
        if (name(v) != null || !text.isNullOrEmpty()) {
            println("  ".repeat(depth) + v.javaClass.simpleName + (name(v)?.let { " #$it" } ?: "") +
                (text?.let { " \"$it\"" } ?: "") + (if (v.isSelected) " [selected]" else ""))
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }

    /** The n-th visible view whose id name or text is [key], the showing dialog first. */
    private fun find(key: String, n: Int): View? {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!visible(v)) return
            if (name(v) == key || (v as? TextView)?.text?.toString() == key) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return found.getOrNull(n - 1).also { if (it == null) println("no view $key") }
    }

    private fun shot(file: File) {
        val root = stack.last().get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            canvas.drawARGB(120, 0, 0, 0)
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}

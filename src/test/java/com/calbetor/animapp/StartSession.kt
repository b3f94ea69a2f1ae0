package com.calbetor.animapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import backend.Backend
import com.calbetor.animapp.firebase.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.CertificateLoader
import unnamed.CompositionView

/**
 * The start: starts the backend stand-in, launches an activity (ComposeActivity unless another is
 * named) under Robolectric,
 * prints its screen and takes commands from standard input: `tap LABEL`, `type TEXT` or
 * `type LABEL: TEXT`, `back`, `open ACTIVITY-CLASS [KEY=VALUE ...]` (with those intent extras; `url=` is the intent's data), `push JSON` (a push message handed to the
 * push service; the notifications it posts are printed, and `tap TITLE` opens one), `approve EMAIL`
 * (the Google device code shown is approved for that account, as its page would), `pick PATH` (the
 * file answers the app's last request for an image or a camera's picture, as the picker would), `quit`. The codes
 * the backend stand-in mails for an email sign-in are printed as the mail a user reads. Run by
 * [Start] from the README.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    private var activity: Activity? = null

    /** The activities started, the one shown last: back from one (or its finish) shows the one below, as Android does. */
    private val started = ArrayList<ActivityController<out Activity>>()

    /** The activity's last request for an image or a picture (the picker's intent), which `pick PATH` answers. */
    private var picking: Pair<Activity, android.content.Intent>? = null

    /** The notifications the last push posted, until the next command. */
    private var shade: List<Notification> = emptyList()

    @Test
    fun run() {
        // Paging's JVM logger prints every load to standard output; the screens are what the start shows.
        System.setOut(object : java.io.PrintStream(java.io.FileOutputStream(java.io.FileDescriptor.out), true) {
            override fun print(obj: Any?) {
                if (Thread.currentThread().stackTrace.none { it.className == "androidx.paging.PagingLogger" }) super.print(obj)
            }
        })
        val backend = Backend().start()
        // -Dstart.config=KEY=VALUE,...: values of the app config the backend serves.
        System.getProperty("start.config")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2).map(String::trim)
            backend.setConfig(key, value.toBooleanStrictOrNull() ?: value.toIntOrNull() ?: value)
        }
        val first = System.getProperty("start.activity")
        // Another activity than ComposeActivity is reached, in the app, after the start's first
        // step has stored the API session and the app config: that step runs first.
        if (first != null) runCatching { runBlocking { GlobalContext.get().get<CertificateLoader>().fetchAppConfig(false) } }
        open(first ?: "com.calbetor.animapp.app.activities.ComposeActivity")
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            when (word) {
                "quit" -> break
                "back" -> activity?.onBackPressed()
                "open" -> rest.substringBefore(' ').let { name ->
                    val base = javaClass.`package`!!.name
                    val found = if ('.' in name) name else listOf("$base.activities.$name", "$base.app.activities.$name")
                        .firstOrNull { runCatching { Class.forName(it) }.isSuccess } ?: "$base.activities.$name"
                    open(found, extras(rest.substringAfter(' ', "")))
                }
                "push" -> { push(rest); continue }
                // The picker's answer: the file picked, by its Uri, as the activity's result.
                "pick" -> java.io.File(rest).absoluteFile.let { file ->
                    val (asker, request) = picking ?: return@let println("no image asked for")
                    if (!file.isFile) return@let println("no file: $file")
                    shadowOf(asker).receiveResult(request, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
                    picking = null
                }
                "approve" -> backend.auth.deviceCodes.values.lastOrNull()?.let { backend.auth.approveDeviceCode(it.userCode, rest) }
                    ?: println("no device code to approve")
                "tap" -> if (shade.any { it.title() == rest }) openNotification(rest) else if (!tap(rest)) println("nothing to tap: $rest") else follow()
                "type" -> if (!type(rest)) println("no field for: $rest")
                "" -> {}
                else -> println("commands: tap LABEL, type [LABEL:] TEXT, back, open ACTIVITY, push JSON, approve EMAIL, pick PATH, quit")
            }
            shade = emptyList()
            settle()
            follow()
            returnBelow()
            mail(backend)
            show()
        }
        backend.stop()
    }

    /** The sign-in codes already printed. */
    private val mailed = HashSet<String>()

    /** Prints each sign-in code the backend stand-in sent since the last command, as the mail it stands for. */
    private fun mail(backend: Backend) {
        backend.auth.codes.values.filter { mailed.add(it.sessionId) }.forEach { println("[mail to ${it.email}] Your code: ${it.code}") }
    }

    /** Hands the message [json] to the push service, as the push client would, and prints what it posts. */
    private fun push(json: String) {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications.toSet()
        val message = runCatching { remoteMessage(json) }.getOrElse { println("not a message: $it"); return }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val deadline = System.currentTimeMillis() + 3000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shade = manager.allNotifications.filter { it !in before }
            Thread.sleep(50)
        } while (shade.isEmpty() && System.currentTimeMillis() < deadline)
        if (shade.isEmpty()) println("(no notification)")
        shade.forEach { println("[notification: ${it.title()}] ${it.extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}") }
    }

    /** Opens what the notification titled [title] opens, as a tap on it would. */
    private fun openNotification(title: String) {
        val intent = shadowOf(shade.first { it.title() == title }.contentIntent).savedIntent
        val name = intent.component?.className
        if (name == null) {
            println("opens ${intent.action} ${intent.data}")
            return
        }
        @Suppress("UNCHECKED_CAST")
        show(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent))
    }

    /** Starts the activity of [controller] over the one shown, which pauses and stops, as Android does. */
    private fun show(controller: ActivityController<out Activity>) {
        activity = controller.setup().get()
        started.lastOrNull()?.pause()?.stop()
        started += controller
    }

    /** Once the activity shown finished (back, or its own finish), the one below it comes back. */
    private fun returnBelow() {
        while (started.size > 1 && started.last().get().isFinishing) {
            started.removeAt(started.lastIndex).pause().stop().destroy()
            activity = started.last().restart().resume().get()
            settle()
        }
    }

    /** The extras `KEY=VALUE ...` (a value runs to the next KEY=; whole numbers and true/false are typed). */
    private fun extras(text: String): Bundle = Bundle().apply {
        text.split(Regex(" +(?=[A-Za-z_]+=)")).filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2).map(String::trim)
            value.toIntOrNull()?.let { number -> putInt(key, number) }
                ?: value.toBooleanStrictOrNull()?.let { flag -> putBoolean(key, flag) }
                ?: putString(key, value)
        }
    }

    private fun open(name: String, extras: Bundle = Bundle()) {
        // An activity that fails to start (e.g. HomeActivity, whose bodies are native) is told, and the
        // session goes on with the one before.
        @Suppress("UNCHECKED_CAST")
        runCatching {
            val type = Class.forName(name) as Class<Activity>
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), type)
            // url=... is the intent's data (a deep link); the other pairs are extras.
            extras.getString("url")?.let { extras.remove("url"); intent.data = android.net.Uri.parse(it) }
            show(Robolectric.buildActivity(type, intent.putExtras(extras)))
        }
            .onFailure { println("could not open $name: $it") }
        settle()
        // The splash stays while the config check runs (it may wait on the main thread's clock):
        // the start shows what comes after it.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            val main = activity as? com.calbetor.animapp.app.activities.ComposeActivity
            if (main == null || main.viewModel.uiState.value != unnamed.UiState.Checking) return@repeat
            looper.idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        settle()
        show()
    }

    /** Lets the main thread and the background work it waits for run until the screen holds still. */
    private fun settle() {
        var last = ""
        var same = 0
        var advanced = 0L
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            looper.idle()
            val now = screen()
            same = if (now == last) same + 1 else 0
            // An empty screen, or one with a spinner or a "Loading…" (a player before its episode is
            // in), is still loading, and a screen may wait a moment for the network (a list's first
            // page): wait on until it holds still a while.
            if (same >= 8 && now.isNotEmpty() && "<progress>" !in now && !now.startsWith("Loading…")) {
                // The main thread's clock stands still until it is moved: work due within a second
                // (a debounced search, a short delay) runs as that time passes.
                val wait = looper.nextScheduledTaskTime.toMillis() - android.os.SystemClock.uptimeMillis()
                if (wait <= 0 || advanced + wait > 1000) return
                looper.idleFor(java.time.Duration.ofMillis(wait))
                advanced += wait
            }
            last = now
            Thread.sleep(50)
        }
    }

    private fun screen(): String {
        val current = activity ?: return ""
        if (current.isFinishing) return "(closed)\n"
        CompositionView.of(current)?.let { return it.root.dump() }
        return StringBuilder().also { out ->
            views(current.window.decorView, out)
            dialog()?.let { out.append("-- dialog --\n"); views(it, out) }
        }.toString()
    }

    /** The views of the dialog shown over the activity (the last one shown, while it shows), or null. */
    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun show() = println("----\n" + screen().ifEmpty { "(empty)\n" } + "----")

    /** The screen's texts, fields and clickables ([text]: a clickable text, or a text in a clickable row; an image button by its description), and images by their address. */
    private fun views(view: View, out: StringBuilder, inClickable: Boolean = false) {
        if (view.visibility != View.VISIBLE) return
        val clickable = inClickable || view.isClickable
        when {
            view is EditText -> out.append("[field: ${view.text}${view.hint?.let { " ($it)" } ?: ""}]${view.error?.let { " ! $it" } ?: ""}\n")
            view is TextView && view.text.isNotBlank() -> out.append(if (clickable) "[${view.text}]\n" else "${view.text}\n")
            view is ImageView && view.isClickable && !view.contentDescription.isNullOrBlank() -> out.append("[${view.contentDescription}]\n")
            // An image loaded from an address (the image loader keeps it as the view's tag) shows by it.
            view is ImageView && view.tag is String -> out.append("<image ${view.tag}>\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out, clickable)
    }

    /** Whether [view] or a text inside it shows [label]. */
    private fun shows(view: View, label: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView && view.text.contains(label) -> true
        view.contentDescription?.contains(label) == true -> true
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), label) }
        else -> false
    }

    private fun tap(label: String): Boolean {
        val current = activity ?: return false
        CompositionView.of(current)?.let { return it.root.click(label) }
        val clickable = { v: View -> v.isClickable && v !is EditText && shows(v, label) }
        val view = dialog()?.let { find(it, clickable) } ?: find(current.window.decorView, clickable) ?: return false
        return view.performClick()
    }

    /** Opens the app's activity the tap started (an old View screen opening another), if any; another app's is told. */
    private fun follow() {
        val current = activity ?: return
        val intent = shadowOf(current).nextStartedActivity ?: return
        // A chooser (Share) shows the text it offers to share.
        val shared = intent.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)?.getStringExtra(android.content.Intent.EXTRA_TEXT)
        if (intent.action == android.content.Intent.ACTION_GET_CONTENT || intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) picking = current to intent
        val name = intent.component?.className ?: return println("opens ${intent.action} ${shared ?: intent.data}")
        @Suppress("UNCHECKED_CAST")
        show(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent))
    }

    private fun type(command: String): Boolean {
        val label = command.substringBefore(':', "").trim()
        val text = if (':' in command) command.substringAfter(':').trim() else command
        val current = activity ?: return false
        CompositionView.of(current)?.let { return it.root.type(label, text) }
        val isField = { v: View -> v is EditText && (label.isEmpty() || v.hint?.contains(label) == true) }
        val field = ((dialog()?.let { find(it, isField) } ?: find(current.window.decorView, isField)) as? EditText)
            ?: return false
        field.setText(text)
        return true
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}

/** A notification's title. */
fun Notification.title(): String = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()

/**
 * The push message [json] as the push client hands it over: its "data" entries (an object given as
 * its JSON text) and its "notification" part's title and body, in the message's wire bundle.
 */
fun remoteMessage(json: String): RemoteMessage {
    val message = Json.parseToJsonElement(json).jsonObject
    val bundle = Bundle()
    message["data"]?.jsonObject?.forEach { (key, value) -> bundle.putString(key, (value as? JsonPrimitive)?.content ?: value.toString()) }
    message["notification"]?.jsonObject?.let { part ->
        bundle.putString("gcm.n.e", "1")
        part.forEach { (key, value) -> bundle.putString("gcm.n.$key", (value as JsonPrimitive).content) }
    }
    return RemoteMessage(bundle)
}

/** Runs the start session from the command line (see the README). */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

package com.calbetor.animapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CertificateLoader
import unnamed.CompositionView

/**
 * The start: starts the backend stand-in, launches an activity (ComposeActivity unless another is
 * named) under Robolectric,
 * prints its screen and takes commands from standard input: `tap LABEL`, `type TEXT` or
 * `type LABEL: TEXT`, `back`, `open ACTIVITY-CLASS`, `quit`. Run by [Start] from the README.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    private var activity: Activity? = null

    @Test
    fun run() {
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
                "open" -> open(if ('.' in rest) rest else "${javaClass.`package`!!.name}.activities.$rest")
                "tap" -> if (!tap(rest)) println("nothing to tap: $rest") else follow()
                "type" -> if (!type(rest)) println("no field for: $rest")
                "" -> {}
                else -> println("commands: tap LABEL, type [LABEL:] TEXT, back, open ACTIVITY, quit")
            }
            settle()
            show()
        }
        backend.stop()
    }

    private fun open(name: String) {
        // An activity that fails to start (e.g. HomeActivity, whose bodies are native) is told, and the
        // session goes on with the one before.
        @Suppress("UNCHECKED_CAST")
        runCatching { Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get() }
            .onSuccess { activity = it }
            .onFailure { println("could not open $name: $it") }
        settle()
        show()
    }

    /** Lets the main thread and the background work it waits for run until the screen holds still. */
    private fun settle() {
        var last = ""
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = screen()
            // An empty screen is still loading (a list waits for the network): wait on.
            if (now == last && now.isNotEmpty()) return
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

    /** The screen's texts, fields and clickables ([text]: a clickable text, or a text in a clickable row; an image button by its description). */
    private fun views(view: View, out: StringBuilder, inClickable: Boolean = false) {
        if (view.visibility != View.VISIBLE) return
        val clickable = inClickable || view.isClickable
        when {
            view is EditText -> out.append("[field: ${view.text}${view.hint?.let { " ($it)" } ?: ""}]${view.error?.let { " ! $it" } ?: ""}\n")
            view is TextView && view.text.isNotBlank() -> out.append(if (clickable) "[${view.text}]\n" else "${view.text}\n")
            view is ImageView && view.isClickable && !view.contentDescription.isNullOrBlank() -> out.append("[${view.contentDescription}]\n")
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

    /** Opens the app's activity the tap started (an old View screen opening another), if any. */
    private fun follow() {
        val current = activity ?: return
        val intent = shadowOf(current).nextStartedActivity ?: return
        val name = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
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

/** Runs the start session from the command line (see the README). */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

package com.calbetor.animapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
                "tap" -> if (!tap(rest)) println("nothing to tap: $rest")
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
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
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
        return StringBuilder().also { views(current.window.decorView, it) }.toString()
    }

    private fun show() = println("----\n" + screen().ifEmpty { "(empty)\n" } + "----")

    private fun views(view: View, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is EditText -> out.append("[field: ${view.text}${view.hint?.let { " ($it)" } ?: ""}]\n")
            view is TextView && view.text.isNotBlank() -> out.append(if (view.isClickable) "[${view.text}]\n" else "${view.text}\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
    }

    private fun tap(label: String): Boolean {
        val current = activity ?: return false
        CompositionView.of(current)?.let { return it.root.click(label) }
        val view = find(current.window.decorView) { it is TextView && it.text.contains(label) && it.isClickable } ?: return false
        return view.performClick()
    }

    private fun type(command: String): Boolean {
        val label = command.substringBefore(':', "").trim()
        val text = if (':' in command) command.substringAfter(':').trim() else command
        val current = activity ?: return false
        CompositionView.of(current)?.let { return it.root.type(label, text) }
        val field = (find(current.window.decorView) { it is EditText && (label.isEmpty() || it.hint?.contains(label) == true) } as? EditText)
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

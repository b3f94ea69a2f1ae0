/*
 * Stand-in for androidx.activity.compose.setContent (Compose for Android is not served here): shows
 * a composition of [content] in the activity, through a CompositionView.
 */
package androidx.activity.compose

import android.app.Activity
import unnamed.CompositionView

fun Activity.setContent(parent: Any? = null, content: () -> Unit) {
    setContentView(CompositionView(this) { content() })
}

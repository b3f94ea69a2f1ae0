package com.calbetor.animapp.activities

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The base of the older View-based screens (LeaderBoard, Login, EditProfile, EpisodeList,
 * MovieDetail, Downloader): an AppCompatActivity. Members the screens call on it are added as they
 * come into the build.
 */
open class BaseActivity : AppCompatActivity() {
    /** Removes the snackbar [showSnackbar] put into [layout], if one is shown. */
    fun hideSnackbar(layout: ViewGroup) {
        layout.findViewWithTag<View>(SNACKBAR_TAG)?.let { layout.removeView(it) }
    }

    companion object {
        /** Where the screens' background work (sign-in calls) runs. */
        @JvmField
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        private const val SNACKBAR_TAG = "snackbar"

        /**
         * Shows [text] as a snackbar at the bottom of [layout] (a text view tagged "snackbar",
         * replacing the one shown before) until hideSnackbar or the next one; [action] is the text
         * of its action, none when null; [flags] are the defaults mask of the call, unused here.
         */
        @JvmStatic
        fun showSnackbar(activity: BaseActivity, layout: ViewGroup, text: String, action: String?, flags: Int) {
            activity.hideSnackbar(layout)
            val bar = TextView(activity).apply {
                tag = SNACKBAR_TAG
                this.text = if (action == null) text else "$text  $action"
            }
            if (layout is RelativeLayout) {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layout.addView(bar, params)
            } else {
                layout.addView(bar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}

/*
 * Declares the home screen activity, whose every method, including the lifecycle callbacks, click
 * handling and text watching, is an external function implemented in native code. The companion
 * initializer registers those natives and runs Hidden0.special_clinit_0_00 when the class is
 * loaded, so this must happen before any method here can be called. The fields hold dialog,
 * helper, counter, flag and search-query state; no Kotlin code in this file reads or writes them.
 */
package com.calbetor.animapp.activities

import FuckLeechers0.RBMods
import FuckLeechers0.hidden.Hidden0
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import api.ApiHelper
import databinding.ActivityHomeBinding
import databinding.DialogController
import kotlin.coroutines.Continuation

/**
 * Implements TextWatcher and View.OnClickListener so the activity instance itself can be
 * registered as a text and click listener.
 */
class HomeActivity : BaseActivity(), TextWatcher, View.OnClickListener {

    private lateinit var binding: ActivityHomeBinding
    private var progressDialog: Dialog? = null
    private var alertDialog: AlertDialog? = null
    private var dialogController: DialogController? = null
    private var apiHelper: ApiHelper? = null
    private var counter = 0
    private var isRunning = false
    private var isPaused = false
    private var isLoading = false
    private var searchQuery = ""
    private var toast: Toast? = null

    companion object {
        // The method bodies live in native code and are registered when the class loads
        init {
            // Runs in the companion initializer, so registration happens on class load; calling an
            // external method before it completes would fail to link.
            RBMods.registerNativesForClass(0, HomeActivity::class.java)
            Hidden0.special_clinit_0_00(HomeActivity::class.java)
        }
    }

    external fun A(p0: Int)

    external fun B(p0: Boolean)

    external fun C(p0: String?, p1: String?, p2: Boolean)

    external fun D()

    /**
     * The three TextWatcher callbacks are all native; the activity receives text changes of any
     * field it is attached to.
     */
    external override fun afterTextChanged(s: Editable?)

    external override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

    external fun l()

    external fun m(p0: Int)

    external fun n(p0: Boolean)

    /**
     * Follows the shape Kotlin gives suspend functions, with a Continuation as the last parameter
     * and an Any? result.
     */
    external fun o(p0: Boolean, p1: Continuation<Any?>): Any?

    external override fun onBackPressed()

    external override fun onClick(v: View)

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onDestroy()

    external override fun onNewIntent(intent: Intent)

    external override fun onPause()

    external override fun onRestoreInstanceState(savedInstanceState: Bundle)

    external override fun onSaveInstanceState(outState: Bundle)

    external override fun onStart()

    external override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)

    external fun p()

    external fun q()

    external fun r()

    external fun s(): String?

    external fun t()

    external fun u()

    external fun v()

    external fun w()

    external fun x()

    external fun y()

    external fun z()
}

/*
 * Helpers for any BaseResponse, including a null one. isSuccess is the success check, and
 * showResponseError turns a failed reply into a long toast on the main thread, launched in the app
 * process's lifecycle scope.
 */
package com.calbetor.animapp.response

import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calbetor.animapp.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null response counts as failure, so callers need no separate null check.
 */
fun BaseResponse?.isSuccess(): Boolean {
    return this != null && success
}


/**
 * A null receiver still shows a toast, the default error text, because the 499 check only runs
 * when a response exists.
 */
fun BaseResponse?.showResponseError(defaultError: String? = null, ) {
    // Responses with error code 499 show no toast
    if (this == null || errorCode != 499) {
        val lifecycleOwner =
            ProcessLifecycleOwner.get() // Lifecycle owner of the whole app process
        val lifecycleScope = lifecycleOwner.lifecycleScope
        // Toasts must be shown on the main thread, so this launch lets callers report errors from
        // any thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Error code 1 uses the server's message, or a fixed session message when msg is null.
            if (this@showResponseError != null && this@showResponseError.errorCode == 1) {
                Toast.makeText(
                        App.Companion.getInstance().applicationContext,
                        this@showResponseError.msg ?: "Invalid session please logout and login again!",
                        Toast.LENGTH_LONG)
                    .show()
            } else {

                // If msg is null or the response is null, the elvis branch shows defaultError or
                // the generic text. For example, errorCode 0 with msg "" shows the same fallback
                // through the isEmpty branch.
                this@showResponseError?.msg?.let {
                    if (it.isEmpty()) {
                        Toast.makeText(
                                App.Companion.getInstance().applicationContext,
                                defaultError ?: "Something went wrong! Please try again later!",
                                Toast.LENGTH_LONG)
                            .show()
                    } else {
                        Toast.makeText(App.Companion.getInstance().applicationContext, it, Toast.LENGTH_LONG)
                            .show()
                    }
                } ?: Toast.makeText(
                        App.Companion.getInstance().applicationContext,
                        defaultError ?: "Something went wrong! Please try again later!",
                        Toast.LENGTH_LONG)
                    .show();
            }
        }
    }
}

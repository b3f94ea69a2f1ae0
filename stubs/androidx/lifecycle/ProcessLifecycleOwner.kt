/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR, not served): the
 * lifecycle of the whole app process, resumed while the process runs, so work in its lifecycleScope
 * runs until the process ends.
 */
package androidx.lifecycle

import androidx.activity.ActivityLifecycle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    private val registry = ActivityLifecycle(this).apply {
        handle(Lifecycle.Event.ON_CREATE)
        handle(Lifecycle.Event.ON_START)
        handle(Lifecycle.Event.ON_RESUME)
    }

    override val lifecycle: Lifecycle get() = registry

    companion object {
        private val process by lazy { ProcessLifecycleOwner() }

        @JvmStatic fun get(): LifecycleOwner = process
    }
}

/*
 * Stand-in for androidx.activity.ComponentActivity (an AAR, not served): an Activity that is a
 * LifecycleOwner, so lifecycleScope (lifecycle-common) runs in it, and whose back press goes to the
 * composition's back handler (NavDisplay's onBack) before the activity finishes.
 */
package androidx.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycling
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : android.app.Activity(), LifecycleOwner, ViewModelStoreOwner, unnamed.h09 {
    private val registry = ActivityLifecycle(this)

    /** The activity's view models (koin-android's viewModel() keeps them here); cleared when it is destroyed for good. */
    override val viewModelStore = ViewModelStore()

    override val lifecycle: Lifecycle get() = registry

    private val configurationListeners = ArrayList<unnamed.ConfigListener>()

    fun addOnConfigurationChangedListener(listener: unnamed.ConfigListener) {
        configurationListeners.add(listener)
    }

    fun removeOnConfigurationChangedListener(listener: unnamed.ConfigListener) {
        configurationListeners.remove(listener)
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        for (listener in configurationListeners.toList()) listener.accept(newConfig)
    }

    /** What a back press runs while a composable handles back; null lets the activity finish. */
    var backHandler: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handle(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handle(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handle(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handle(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handle(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handle(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /** A result the activity asked for goes to the launcher waiting for it (see unnamed.ActivityResults). */
    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        if (!unnamed.ActivityResults.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val handler = backHandler
        if (handler != null) handler() else super.onBackPressed()
    }
}

/** The lifecycle of one activity: it moves with the activity's callbacks and tells its observers. */
class ActivityLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashMap<LifecycleObserver, LifecycleEventObserver>()
    private var state = State.INITIALIZED

    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        val handler = Lifecycling.lifecycleEventObserver(observer)
        observers[observer] = handler
        // A late observer is brought up to the current state, as LifecycleRegistry does.
        for (event in listOf(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME)) {
            if (event.targetState > state) break
            handler.onStateChanged(owner, event)
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handle(event: Event) {
        state = event.targetState
        observers.values.toList().forEach { it.onStateChanged(owner, event) }
    }
}

/*
 * Stand-in for androidx.activity.viewModels (activity-ktx, an AAR, not served): the activity's view
 * model of the given class, made on first use with its no-argument constructor and kept in the
 * activity's ViewModelStore (so it is cleared when the activity is destroyed for good).
 */
package androidx.activity

import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { viewModelOf(this, VM::class.java) }

/** The [type] view model kept in [activity]'s store, made with its no-argument constructor if none is kept yet. */
fun <VM : ViewModel> viewModelOf(activity: ComponentActivity, type: Class<VM>): VM {
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName
    val kept = activity.viewModelStore[key]
    if (type.isInstance(kept)) return type.cast(kept)
    val made = type.getDeclaredConstructor().newInstance()
    activity.viewModelStore.put(key, made)
    return made
}

/*
 * Stand-in for a merged static helper class under the renamed name BaseLayout (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: koin's resolveViewModel (resolve, see ViewModelResolver).
 */
package unnamed

import kotlin.reflect.KClass

object BaseLayout {
    /** resolveViewModel(vmClass, viewModelStore, key, extras, scope, parameters). */
    @JvmStatic
    fun resolve(type: KClass<*>, store: androidx.lifecycle.ViewModelStore, key: String?, extras: CreationExtras?, scope: k67, parameters: (() -> Any?)?): Any? =
        ViewModelResolver.resolve(type, store, key, extras, scope, parameters)
}

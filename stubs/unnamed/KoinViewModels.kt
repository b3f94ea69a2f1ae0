/*
 * Stand-ins for view-model ownership as koin-androidx-compose and lifecycle-viewmodel (AARs, not
 * served) give it to composables, under the renamed names the code uses: the Koin scope of the
 * composition (ScopeProvider.currentScope, koin-compose's currentKoinScope: the root scope of the
 * started Koin, as DiScope, a k67 join), a ViewModelStoreOwner that a composable makes for itself
 * (StoreOwner) with its ViewModelStore (ModelStore, which is the stand-in of
 * androidx/lifecycle/ViewModelStore.kt), CreationExtras (ExtrasBundle, a
 * CreationExtras), and Koin's resolveViewModel (ViewModelResolver.resolve; BaseLayout.resolve
 * hands on to it): the view model kept in the store under its key, else a new one from Koin, made
 * with the caller's parameters and kept there.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/** Koin's Scope as a composable gets it, under the renamed name DiScope. */
class DiScope(scope: Scope) : k67(scope) {
    /** The instance of [type] (Scope.get). */
    fun get(type: KClass<*>, qualifier: iv7?): Any? = e(type, qualifier)

    /** The instance of [type] made with the parameters that [parameters] gives, a ParametersHolder or a list of values. */
    fun get(type: KClass<*>, qualifier: iv7?, parameters: (() -> Any?)?): Any? =
        if (parameters == null) e(type, qualifier)
        else scope.get<Any?>(type, qualifier?.qualifier) { asParameters(parameters.invoke()) }

    private fun asParameters(value: Any?): ParametersHolder = when (value) {
        is ParametersHolder -> value
        is List<*> -> parametersOf(*value.toTypedArray())
        is Array<*> -> parametersOf(*value)
        null -> parametersOf()
        else -> parametersOf(value)
    }
}

object ScopeProvider {
    @Volatile private var current: DiScope? = null

    /** currentKoinScope(): the root scope of the started Koin (one DiScope while that Koin runs). */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun currentScope(composer: ComposerScope): DiScope {
        val root = GlobalContext.get().scopeRegistry.rootScope
        return current?.takeIf { it.scope === root } ?: DiScope(root).also { current = it }
    }
}

/** ViewModelStore under the renamed name ModelStore (a join: the stand-in of androidx.lifecycle is it). */
class ModelStore : ViewModelStore()

/** A ViewModelStoreOwner that a composable makes for the view models it owns, under the renamed name StoreOwner. */
open class StoreOwner : ViewModelStoreOwner {
    @JvmField val store = ModelStore()

    override val viewModelStore: ModelStore get() = store
}

/** CreationExtras under the renamed name ExtrasBundle: an owner with no default factory gives none. */
class ExtrasBundle : CreationExtras()

object ViewModelResolver {
    /**
     * resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters): the view
     * model kept in [store] under [key] (the class name where there is no key), else a new one of
     * [type] from [scope], made with [parameters], and kept there.
     */
    @JvmStatic
    fun resolve(type: KClass<*>, store: ViewModelStore, key: String?, extras: CreationExtras?, scope: k67, parameters: (() -> Any?)?): Any? {
        val storeKey = key ?: ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.java.name)
        store[storeKey]?.takeIf { type.isInstance(it) }?.let { return it }
        val model = if (scope is DiScope) scope.get(type, null, parameters) else DiScope(scope.scope).get(type, null, parameters)
        if (model is ViewModel) store.put(storeKey, model)
        return model
    }
}

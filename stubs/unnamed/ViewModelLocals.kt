/*
 * Stand-ins for how a composable gets its view model from Koin (koin-androidx-compose's
 * koinViewModel and lifecycle-viewmodel-compose, AARs not served), under the renamed names the
 * compiled screens call: LocalViewModelStoreOwner.current (qt4.a: the composition's host when it
 * owns view models), the owner type (h09, a ViewModelStoreOwner), defaultExtras (us8.v, giving
 * CreationExtras as om1), currentKoinScope (yb4.a, see ScopeProvider) and resolveViewModel (cx5.P,
 * see ViewModelResolver: the view model kept in the owner's store, else a new one from Koin); us8 also
 * holds material3's HorizontalDivider (c), merged into it.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** ViewModelStoreOwner under the renamed name h09. */
interface h09 : ViewModelStoreOwner

/** An owner that is not an h09 itself, as LocalViewModelStoreOwner gives it. */
class StoreOwnerRef(private val owner: ViewModelStoreOwner) : h09 {
    override val viewModelStore: ViewModelStore get() = owner.viewModelStore
}

/** CreationExtras under the renamed name om1: an owner with no default factory gives empty ones. */
open class om1 : CreationExtras()

object qt4 {
    /** LocalViewModelStoreOwner.current: the composition's host where it owns view models, else none. */
    @JvmStatic fun a(composer: ComposerScope): h09? = when (val host = composer.composition.host) {
        is h09 -> host
        is ViewModelStoreOwner -> StoreOwnerRef(host)
        else -> null
    }
}

object us8 {
    /** buildSerialDescriptor(serialName, kind, typeParameters) with no elements. */
    @JvmStatic fun m(serialName: String, typeParameters: Array<yc7>): ad7 =
        PropertyBase.buildDescriptor(serialName, null, typeParameters, object : kotlin.jvm.functions.Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = kotlin.Unit })

    /** defaultExtras(owner). */
    @JvmStatic fun v(owner: ViewModelStoreOwner): om1 = om1()

    /** material3's HorizontalDivider(modifier, thickness, color) as its default-arguments form (merged into this class; see CommonUi.divider). */
    @JvmStatic fun c(modifier: yd5?, thickness: Float, color: Long, composer: kd3, changed: Int, defaults: Int) =
        CommonUi.divider(modifier, thickness, color, composer, changed, defaults)
}

object yb4 {
    /** currentKoinScope(). */
    @JvmStatic fun a(composer: ComposerScope): k67 = ScopeProvider.currentScope(composer)
}

object cx5 {
    /** resolveViewModel(vmClass, viewModelStore, key, extras, scope, parameters) (see ViewModelResolver.resolve). */
    @JvmStatic fun P(type: KClass<*>, store: ViewModelStore, key: String?, extras: CreationExtras?, scope: k67, parameters: (() -> Any?)?): Any? =
        ViewModelResolver.resolve(type, store, key, extras, scope, parameters)
}

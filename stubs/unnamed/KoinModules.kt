/*
 * Joins: koin-core's module DSL under the four spellings of the first commit. Koin's classes are
 * final, so each name is a thin class that holds the Koin object and hands on to Koin's public API:
 *   modules      ce5 / DefinitionModule / CoroutineHolder / ModuleContainer, DependencyModule (Module)
 *   qualifiers   iv7 / ScopeQualifier (Qualifier); zd7.h, RootScope.QUALIFIER, ScopeDefaults.rootScope,
 *                ViewModelDefaults.DEFAULT_SCOPE (the root scope's qualifier)
 *   kinds        wb4, DefinitionKind, RequestKind (Kind)
 *   definitions  uf0 / Definition / ViewModelRequest / ModuleDefinition / DefinitionSpec / BeanDef
 *                (BeanDefinition), of a KClass or a KClassRef
 *   instances    av2 / pk7 / SingletonFactory / ViewModelWrapper / FactoryBinding / FactoryInstance /
 *                SingleInstance / FactoryHandle (InstanceFactory)
 *   bindings     ac4 / DefinitionBinding / ViewModelBinding / ModuleBinding / ModuleEntry (KoinDefinition)
 * The registering calls (uv1.d, qp0.e, ModuleOps, Bindings, ModuleDsl, ModuleLoader, xl8.E0,
 * FloatUtil.register, AbstractDecoder.E0, ModifierNodeKt.bind, FactoryBinder, SingletonBinder,
 * DefinitionUtils, ModuleFactories, Definitions) are in their own files. A first-commit
 * definition body is a two-argument function of (scope, parameters); Koin calls it with its own
 * Scope and ParametersHolder, which are handed on as the renamed InstanceScope and FactoryParameters
 * (see KoinScopes.kt).
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

open class ce5(@JvmField val module: Module) {
    /** Indexes the instance factory under its definition's type (Module.indexPrimaryType). */
    fun a(instance: pk7) = register(instance)

    @OptIn(KoinInternalApi::class)
    internal fun register(instance: av2) {
        module.indexPrimaryType(instance.factory)
    }
}

open class DefinitionModule(module: Module) : ce5(module) {
    fun add(instance: SingletonFactory) = register(instance)
}

open class CoroutineHolder(module: Module) : DefinitionModule(module)

class ModuleContainer(module: Module) : CoroutineHolder(module) {
    constructor() : this(Module())

    /** Adds a definition with no options (the download module's plain singletons). */
    fun declare(instance: SingleInstance) = register(instance)
}

class DependencyModule(module: Module) : DefinitionModule(module) {
    constructor() : this(Module())
}

open class iv7(@JvmField val qualifier: Qualifier)

class ScopeQualifier(qualifier: Qualifier) : iv7(qualifier)

/** The root scope's qualifier (Koin's "_root_") under the names the code reads it by. */
object zd7 {
    @JvmField val h: iv7 = ScopeQualifier(StringQualifier("_root_"))
}

object RootScope {
    @JvmField val QUALIFIER: ScopeQualifier = zd7.h as ScopeQualifier
    @JvmField val qualifier: ScopeQualifier = QUALIFIER
}

object ScopeRegistry {
    @JvmField val ROOT: ScopeQualifier = RootScope.QUALIFIER
}

object ScopeDefaults {
    @JvmField val rootScope: ScopeQualifier = RootScope.QUALIFIER
}

object ViewModelDefaults {
    @JvmField val DEFAULT_SCOPE: ScopeQualifier = RootScope.QUALIFIER
}

enum class wb4(@JvmField val kind: Kind) { Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped) }

enum class DefinitionKind(@JvmField val kind: Kind) { Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped) }

enum class RequestKind(@JvmField val kind: Kind) { Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped) }

/** A definition: the Koin BeanDefinition whose body hands Koin's scope and parameters on renamed. */
open class uf0 internal constructor(scope: iv7, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: Kind) {
    constructor(scope: iv7, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: wb4) : this(scope, type, body, kind.kind)

    @JvmField val bean: BeanDefinition<Any?> = BeanDefinition(
        scope.qualifier, type, null,
        { parameters -> body.invoke(InstanceScope(this), FactoryParameters(parameters)) },
        kind, emptyList()
    )

    /** Created when Koin starts rather than on first use (createdAtStart); options set it. */
    @JvmField var eager = false

    internal fun instanceFactory(): InstanceFactory<Any?> = when (bean.kind) {
        Kind.Singleton -> SingleInstanceFactory(bean)
        Kind.Factory -> FactoryInstanceFactory(bean)
        Kind.Scoped -> ScopedInstanceFactory(bean)
    }
}

class Definition(scope: ScopeQualifier, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: DefinitionKind) :
    uf0(scope, type, body, kind.kind)

class ViewModelRequest(scope: ScopeQualifier, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: RequestKind) :
    uf0(scope, type, body, kind.kind)

class ModuleDefinition(scope: ScopeQualifier, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: DefinitionKind) :
    uf0(scope, type, body, kind.kind)

/** A class reference as KClassLookup.of gives it. */
class KClassRef(@JvmField val kclass: KClass<*>)

class DefinitionSpec(scope: ScopeQualifier, type: KClassRef, body: Function2<Any?, Any?, Any?>, kind: DefinitionKind) :
    uf0(scope, type.kclass, body, kind.kind)

class BeanDef(scope: ScopeQualifier, type: KClass<*>, body: Function2<Any?, Any?, Any?>, kind: DefinitionKind) :
    uf0(scope, type, body, kind.kind)

/** An instance factory of a definition (Koin's InstanceFactory of the definition's kind). */
open class av2 internal constructor(@JvmField val definition: uf0, @JvmField val factory: InstanceFactory<Any?>)

open class pk7 internal constructor(definition: uf0, factory: InstanceFactory<Any?>) : av2(definition, factory) {
    constructor(definition: uf0) : this(definition, definition.instanceFactory())
}

class SingletonFactory(definition: Definition) : pk7(definition)

class ViewModelWrapper internal constructor(definition: uf0) : av2(definition, definition.instanceFactory())

class FactoryBinding internal constructor(definition: uf0) : av2(definition, definition.instanceFactory())

class FactoryInstance internal constructor(definition: uf0) : av2(definition, definition.instanceFactory())

class SingleInstance(definition: DefinitionSpec) : pk7(definition)

class FactoryHandle internal constructor(definition: uf0) : av2(definition, definition.instanceFactory())

/** A registered definition (Koin's KoinDefinition), which options and extra types are applied to. */
open class ac4(@JvmField val module: ce5, @JvmField val instance: av2) {
    val koinDefinition: KoinDefinition<Any?> get() = KoinDefinition(module.module, instance.factory)

    /**
     * Runs the options on the definition (Koin's onOptions); null runs none. An option that marks
     * the definition eager makes Koin create it at start.
     */
    internal fun applyOptions(options: Function1<Any?, Any?>?): ac4 {
        if (options != null) {
            options.invoke(instance.definition)
            val eager = instance.definition.eager
            koinDefinition.onOptions { if (eager) createdAtStart() }
        }
        return this
    }
}

class DefinitionBinding(module: DefinitionModule, instance: av2) : ac4(module, instance)

class ViewModelBinding(module: CoroutineHolder, instance: ViewModelWrapper) : ac4(module, instance)

class ModuleBinding(module: ModuleContainer, instance: FactoryBinding) : ac4(module, instance)

class ModuleEntry(module: ModuleContainer, instance: av2) : ac4(module, instance)

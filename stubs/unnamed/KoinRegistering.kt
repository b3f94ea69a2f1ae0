/*
 * Joins: koin-core's registering calls under the names ModuleOps.createFactory, Bindings.attach,
 * ModuleDsl.declare, ModuleLoader.load, FactoryBinder.bind, SingletonBinder.bind,
 * DefinitionUtils.withBinding, ModuleFactories.registerFactory and Definitions.bind: an instance factory made for the definition and indexed
 * in the module (Module.indexPrimaryType), and the options run on a registered definition
 * (onOptions). See KoinModules.kt.
 */
package unnamed

object ModuleOps {
    @JvmStatic
    fun createFactory(definition: Definition, module: DefinitionModule): SingletonFactory =
        SingletonFactory(definition).also { module.register(it) }
}

object Bindings {
    @JvmStatic
    fun attach(binding: DefinitionBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}

object ModuleDsl {
    @JvmStatic
    fun declare(definition: ModuleDefinition, module: ModuleContainer): FactoryBinding =
        FactoryBinding(definition).also { module.register(it) }
}

object ModuleLoader {
    @JvmStatic
    fun load(binding: ModuleBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}

object FactoryBinder {
    @JvmStatic
    fun bind(definition: DefinitionSpec, module: ModuleContainer): FactoryInstance =
        FactoryInstance(definition).also { module.register(it) }
}

object SingletonBinder {
    @JvmStatic
    fun bind(definition: DefinitionSpec, module: ModuleContainer): SingleInstance =
        SingleInstance(definition).also { module.register(it) }
}

object DefinitionUtils {
    @JvmStatic
    fun withBinding(binding: ModuleEntry, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}

object ModuleFactories {
    @JvmStatic
    fun registerFactory(definition: BeanDef, module: DependencyModule): FactoryHandle =
        FactoryHandle(definition).also { module.register(it) }
}

object Definitions {
    @JvmStatic
    fun bind(binding: DefinitionBinding, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)
}

/*
 * Joins: koin-core's registering calls under the names ModuleOps.createFactory, Bindings.attach,
 * ModuleDsl.declare and ModuleLoader.load: an instance factory made for the definition and indexed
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

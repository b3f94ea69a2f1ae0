/*
 * Builds a dependency module once, at class load, that holds one factory definition for
 * RegisteredService in the root scope, and exposes it as registry.
 */
package unnamed;

public abstract class PyRegistry {

    public static final DependencyModule registry;

    static {
        DependencyModule module = new DependencyModule();
        DefinitionFactory modifier = new DefinitionFactory(15);
        ScopeQualifier qualifier = ScopeRegistry.ROOT;
        BeanDef modelDefinition = new BeanDef(qualifier, ClassRefs.of(RegisteredService.class), modifier, DefinitionKind.Factory);
        // Registering the definition with the module yields the factory handle that the binding on
        // the next line ties back to the same module.
        FactoryHandle factory = ModuleFactories.registerFactory(modelDefinition, module);
        Definitions.bind(new DefinitionBinding(module, factory), null);
        registry = module;
    }
}

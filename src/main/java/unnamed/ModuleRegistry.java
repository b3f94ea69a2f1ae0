/*
 * Builds one module container in a static initializer, declares a factory definition for
 * HomeViewModel in the root scope, loads that binding, and only then publishes the container
 * through registry.
 */
package unnamed;

public abstract class ModuleRegistry {
    public static final ModuleContainer registry;

    static {
        ModuleContainer appModule = new ModuleContainer();
        DefinitionFactory factory = new DefinitionFactory(2);
        ScopeQualifier rootScope = ScopeDefaults.rootScope;
        FactoryBinding binding = ModuleDsl.declare(new ModuleDefinition(rootScope, ClassRefs.of(HomeViewModel.class), factory, DefinitionKind.Factory), appModule);
        ModuleLoader.load(new ModuleBinding(appModule, binding), null);
        registry = appModule;
    }
}

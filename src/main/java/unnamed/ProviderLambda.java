package unnamed;

/** ModuleFactory under the name the Koin modules build it by (ProviderLambda(n) is ModuleFactory(n)). */
public final class ProviderLambda extends ModuleFactory {
    public ProviderLambda(int factoryId) {
        super(factoryId);
    }
}

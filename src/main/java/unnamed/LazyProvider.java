/*
 * Supplies a service from the component on demand. Kind 0 casts the provided value to
 * PrimaryService and any other kind casts it to SecondaryService, each after checkProvided.
 */
package unnamed;

public final class LazyProvider implements Thunk {
    public final int kind;
    public final ServiceComponent component;

    public LazyProvider(ServiceComponent serviceComponent, int i) {
        this.kind = i;
        this.component = serviceComponent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ServiceSource source = this.component;
        switch (i) {
            case 0:
                return (PrimaryService) ProvisionChecks.checkProvided(source.provide());
            default:
                return (SecondaryService) ProvisionChecks.checkProvided(source.provide());
        }
    }
}

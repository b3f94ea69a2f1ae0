package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The factory bodies of the sign-in module's view models (ModelMapper 26 registers them), chosen by
 * kind: 14 the social sign-in (DeviceSessionsHolder over the AuthRepository Koin gives; its device
 * list comes from the sign-in's device-limit answer), 15 the email-code sign-in (OtpViewModel over the OtpAuth Koin gives), 16
 * ServiceViewModel. Each receives Koin's scope and the definition's parameters.
 */
public final class ViewModelFactoryHelper implements Function2<Object, Object, Object> {
    public final int kind;

    public ViewModelFactoryHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        switch (this.kind) {
            case 14:
                return new DeviceSessionsHolder((AuthRepository) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, AuthRepository.class, null), null);
            case 15: {
                OtpAuth auth = (OtpAuth) ScopeLookup.resolve((InstanceScope) scopeObject, (FactoryParameters) parametersObject, OtpAuth.class, null);
                return new OtpViewModel(auth);
            }
            case 16:
                return new ServiceViewModel();
            default:
                throw new IllegalStateException("ViewModelFactoryHelper kind " + this.kind);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Definition bodies of the first commit's small Koin modules, chosen by kind: 2 the home screen's
 * view model (ModuleRegistry registers it as a factory), over the video lists, the watch history,
 * the ads and the session Koin gives; 15 PyRegistry's RegisteredService. Each receives Koin's scope and the definition's parameters.
 */
public final class DefinitionFactory implements Function2<Object, Object, Object> {
    public final int kind;

    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        switch (this.kind) {
            case 2: {
                InstanceScope scope = (InstanceScope) scopeObject;
                Object videosValue = ScopeLookup.resolve(scope, (FactoryParameters) parametersObject, VideoDetailApi.class, null);
                Object historyValue = scope.get(ClassRefs.of(WatchHistoryRepository.class), null);
                Object adsValue = scope.get(ClassRefs.of(ErrorHandler.class), null);
                UserSession session = (UserSession) scope.get(ClassRefs.of(UserSession.class), null);
                return new HomeViewModel((VideoDetailApi) videosValue, (WatchHistoryRepository) historyValue, (ViewFactory) adsValue, session);
            }
            case 15:
                return new RegisteredService();
            default:
                throw new IllegalStateException("DefinitionFactory kind " + this.kind);
        }
    }
}

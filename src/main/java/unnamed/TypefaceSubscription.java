/*
 * An observable stage that wraps one upstream source and connects a new downstream observer to it.
 * mode sets how the downstream is wrapped and how target is cast: 0 is a ValueMapper, 1 is a
 * ValueConsumer, and any other mode is a ResultSource. A target of the wrong type throws
 * ClassCastException on subscribe.
 */
package unnamed;

public final class TypefaceSubscription extends DpUtils {

    public final int mode;
    public final DpUtils source;
    public final Object target;

    public TypefaceSubscription(DpUtils source, Object obj, int i) {
        super();
        this.mode = i;
        this.source = source;
        this.target = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        int i = this.mode;
        DpUtils dpUtils = this.source;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Modes 0 and 1 both use ForwardingObserver and pass the mode on, so it can tell
                // the mapper case from the consumer case.
                dpUtils.subscribe(new ForwardingObserver(observer, (ValueMapper) obj, 0));
                break;
            case 1:
                dpUtils.subscribe(new ForwardingObserver(observer, (ValueConsumer) obj, 1));
                break;
            default:
                CallbackObserver callbackObserver = new CallbackObserver(observer, (ResultSource) obj);
                // The downstream receives the cancel handle before the upstream subscription
                // starts, so it can cancel before any event arrives.
                observer.onAttach((Cancelable) callbackObserver.handle);
                dpUtils.subscribe(callbackObserver);
                break;
        }
    }
}

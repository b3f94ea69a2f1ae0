package unnamed;

/**
 * ActionButtonContent2 under the second name the device cards call it by: the same button bodies,
 * chosen by kind (5 "Remove device", 6 the Pro upgrade), busy while the request runs.
 */
public final class DeviceCardButtonContent implements jc3 {
    private final ActionButtonContent2 content;

    public DeviceCardButtonContent(boolean busy, int kind) {
        this.content = new ActionButtonContent2(busy, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}

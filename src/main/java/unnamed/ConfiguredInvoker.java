/*
 * Adapts ConfiguredRenderer.render to a two-argument function: each invoke casts its first
 * argument to the composer type, derives a flag word from mode and renders again with the stored
 * configuration, options, callback and tracker, returning yo8.a.
 */
package unnamed;

public final class ConfiguredInvoker implements TwoArgFunction {
    public final ModifierChain config;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final ChoiceOptions options;
    public final w44 callback;
    public final LayoutFactory tracker;
    public final int mode;

    public ConfiguredInvoker(ModifierChain config, boolean flagOne, boolean flagTwo, ChoiceOptions options, w44 callback, LayoutFactory tracker, int mode) {
        this.config = config;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.options = options;
        this.callback = callback;
        this.tracker = tracker;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        kd3 composer = (kd3) value;
        ((Integer) changed).intValue();
        // mode always has its lowest bit set before normalize; mode 4 is passed in as 5.
        int flags = CharUtils.normalize(this.mode | 1);
        ConfiguredRenderer.render(this.config, this.flagOne, this.flagTwo, this.options, this.callback, this.tracker, composer, flags);
        return yo8.a;
    }
}

package unnamed;

/**
 * The label of a button that starts a request, chosen by kind: 6 the devices card's Pro upgrade
 * ("Upgrade to Pro"), 5 signing another device out ("Sign out"). While the request runs (busy)
 * it shows a progress indicator and "Please wait..." instead.
 */
public final class om implements jc3 {
    public final boolean busy;
    public final int kind;

    public om(boolean busy, int kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        final ComposerScope composer = (ComposerScope) composerArg;
        if (this.busy) {
            jl6.a(Sizing.size(vd5.b, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 0, 62);
            composer.emit(0x0e61, "text", null, node -> { node.text = "Please wait..."; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
        } else {
            final String label = this.kind == 6 ? "Upgrade to Pro" : "Sign out";
            composer.emit(0x0e62, "text", null, node -> { node.text = label; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Forwards the four intrinsic-size queries to whatever Item the MutableStateHolder currently
 * holds, so replacing the held value redirects every later measurement without replacing this
 * object.
 */
package unnamed;

public final class DelegatingSource2 implements Item {
    public final MutableStateHolder delegate$delegate;
    /** The same holder under the name DispatchLambda2 9 writes it by. */
    public final MutableStateHolder state;

    public DelegatingSource2(Item startDelegate) {
        this.delegate$delegate = androidx.compose.runtime.d.k(startDelegate);
        this.state = this.delegate$delegate;
    }

    @Override
    public final int maxIntrinsicWidth(ScreenDensity density) {
        // The holder is read on every call, so a value swapped in between calls takes effect at
        // once; a held value that is not an Item fails the cast.
        return ((Item) this.delegate$delegate.getValue()).maxIntrinsicWidth(density);
    }

    @Override
    public final int maxIntrinsicHeight(ScreenDensity density, ScreenDirection direction) {
        return ((Item) this.delegate$delegate.getValue()).maxIntrinsicHeight(density, direction);
    }

    @Override
    public final int minIntrinsicWidth(ScreenDensity density) {
        return ((Item) this.delegate$delegate.getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(ScreenDensity density, ScreenDirection direction) {
        return ((Item) this.delegate$delegate.getValue()).minIntrinsicHeight(density, direction);
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The DisposableEffect of a pointer gesture keyed on its interaction source: when the key changes
 * or the gesture leaves the composition, the last event it held is dropped.
 */
public final class ResetEventLambda implements tb3 {
    public final nj5 lastEvent;
    public final ki5 key;

    public ResetEventLambda(nj5 lastEvent, ki5 key) {
        this.lastEvent = lastEvent;
        this.key = key;
    }

    @Override
    public final Object invoke(Object disposableScope) {
        final nj5 lastEvent = this.lastEvent;
        return (DisposableEffectResult) () -> lastEvent.setValue(null);
    }
}

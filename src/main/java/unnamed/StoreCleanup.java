package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The effect that ties a composable's own view-model store to its time in the composition (kind
 * 26: the in-app player's): when it leaves, or its owner is replaced, the store's view models are
 * cleared.
 */
public final class StoreCleanup implements Callback2 {
    public final StoreOwner owner;
    public final int kind;

    public StoreCleanup(StoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        final StoreOwner owner = this.owner;
        return (DisposableEffectResult) () -> owner.store.clear();
    }
}

/*
 * Connects a Compose node to a platform View-based range listener and reports that listener's size
 * back in dp. onPositioned stores layout coordinates, from which a lazily derived value gives the
 * current size. updateSize adds the provider's offset to that size, attaches a listener from the
 * factory if there is none, and passes it the result. notifySizeChanged calls onSizeChanged
 * whenever the listener's size differs from the last one reported. onAttach creates the channel
 * and launches NodeTask; each draw signals that channel, and onDetach dismisses the listener.
 */
package unnamed;

import android.view.View;

public final class ViewSizeNode extends LifecycleNode implements PositionedNode, DrawingNode, SemanticsApplier, ObservingNode {

    /**
     * view and density are resolved from the node on first need and cached after that.
     */
    public View view;
    public DensityScale density;
    public RangeListener observer;

    // 0x7FC000007FC00000L packs two NaN floats and means "unspecified".
    public long measuredSize;

    public OffsetProvider sizeProvider;
    public SizeCallback onSizeChanged;
    public RangeListenerFactory observerFactory;

    /**
     * Created with a structural equality policy and holding the latest coordinates from
     * onPositioned, so equal coordinates do not count as a change.
     */
    public final StateHolder4 sizeHolder;
    public DerivedValue sizeState;
    /**
     * The listener size last passed to onSizeChanged; null until the first report.
     */
    public LimitRequest lastSize;
    public SignalChannel scope;

    public ViewSizeNode(OffsetProvider provider, SizeCallback onSizeChanged, RangeListenerFactory observerFactory) {
        this.sizeProvider = provider;
        this.onSizeChanged = onSizeChanged;
        this.observerFactory = observerFactory;
        sizeHolder = androidx.compose.runtime.d.j(null, EqualityPolicies.structural);
        measuredSize = 0x7FC000007FC00000L;
    }

    @Override
    public final void onPositioned(PositionInfo coordinates) {
        ((ObservableValue) sizeHolder).setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        // Starts snapshot observation, creates the channel that draw signals, then launches
        // NodeTask undispatched, so it starts running within onAttach until it first suspends.
        onObservedChange();
        scope = CursorUtil.createChannel(0, 7, null);
        TaskScope coroutineScope = getCoroutineScope();
        NodeTask block = new NodeTask(this, null, 12);
        CoroutineLauncher.launch(coroutineScope, null, LaunchMode.UNDISPATCHED, block, 1);
    }

    @Override
    public final void onDetach() {
        RangeListener observer = this.observer;
        if (observer != null) {
            ((RangeListenerImpl) observer).dismiss();
        }
        // Clearing the field makes the next valid updateSize attach a fresh listener.
        this.observer = null;
    }

    @Override
    public final void onObservedChange() {
        UiHelpers.observeSnapshotChanges(this, new ViewSizeNodeAction(this, 0));
    }

    public final long getCurrentSize() {
        // The derived value is created once and reused on later calls.
        if (sizeState == null) {
            sizeState = androidx.compose.runtime.d.d(new ViewSizeNodeAction(this, 2));
        }
        DerivedValue sizeState = this.sizeState;
        if (sizeState != null) {
            return ((OffsetMath) sizeState.getValue()).packedValue;
        }
        return 0x7FC000007FC00000L;
    }

    public final void attachObserver() {
        // A previous listener is dismissed before it is replaced, so only one is active.
        RangeListener observer = this.observer;
        if (observer != null) {
            ((RangeListenerImpl) observer).dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = MediaUtils.requireNodeView(this);
        }
        this.view = view;
        DensityScale density = this.density;
        if (density == null) {
            density = ModifierNodeUtils.requireLayoutNode(this).density;
        }
        this.density = density;
        RangeListener newObserver = observerFactory.create(view, density);
        this.observer = newObserver;
        // Reports the new listener's size right away.
        notifySizeChanged();
    }

    @Override
    public final void applySemantics(SemanticsConfig semantics) {
        semantics.set(ViewSizeKeys.position, new ViewSizeNodeAction(this, 1));
    }

    public final void updateSize() {
        DensityScale density = this.density;
        if (density == null) {
            density = ModifierNodeUtils.requireLayoutNode(this).density;
            this.density = density;
        }
        long size = ((OffsetMath) sizeProvider.invoke(density)).packedValue;
        // The mask clears each half's sign bit, so a NaN of either sign matches the unspecified
        // pattern; the measurement is invalid if either the provider offset or the current size is
        // unspecified.
        boolean invalidSize = (size & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L ||
                (getCurrentSize() & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L;
        if (!invalidSize) {
            // The measured value is the current size plus the provider offset.
            measuredSize = OffsetMath.add(getCurrentSize(), size);
            if (observer == null) {
                attachObserver();
            }
            RangeListener observer = this.observer;
            if (observer != null) {
                // The second argument is passed as the unspecified value.
                observer.onRangeChanged(measuredSize, 0x7FC000007FC00000L);
            }
            notifySizeChanged();
        } else {
            // Unlike onDetach, an invalid measurement dismisses the listener but keeps the
            // reference, so a later valid one reuses it without attaching anew.
            measuredSize = 0x7FC000007FC00000L;
            RangeListener observer = this.observer;
            if (observer != null) {
                ((RangeListenerImpl) observer).dismiss();
            }
        }
    }

    public final void notifySizeChanged() {
        RangeListener observerLocal = observer;
        if (observerLocal != null) {
            DensityScale density = this.density;
            if (density != null) {
                RangeListenerImpl l = (RangeListenerImpl) observerLocal;
                long currentSize = l.getSize();
                LimitRequest sCurrentSize = lastSize;
                // The first report always goes out; after that, only a size different from the
                // last report does.
                boolean shouldUpdate = sCurrentSize == null || currentSize != sCurrentSize.value;
                if (shouldUpdate) {
                    SizeCallback callback = onSizeChanged;
                    long pixelsLong = density.toDpSize(ComposeHelpers.swapFloatBits(l.getSize()));
                    PackedSize dpSize = new PackedSize(pixelsLong);
                    callback.invoke(dpSize);
                    // The size is read again after the callback and stored, so the next comparison
                    // uses the value as it stands after the callback ran.
                    long newSize = l.getSize();
                    lastSize = new LimitRequest(newSize);
                }
            }
        }
    }

    @Override
    public final void draw(DrawContext drawContext) {
        drawContext.drawContent();
        Invoker invokerLocal = scope;
        if (invokerLocal != null) {
            // Nothing is signalled before onAttach has created the channel.
            invokerLocal.apply(UnitValue.INSTANCE);
        }
    }
}

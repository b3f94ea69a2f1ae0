/*
 * Implements a single-argument callback whose behaviour is chosen by the kind value fixed at
 * construction, with first and second holding the two captured objects that branch needs. invoke
 * casts first, second and the argument to the types its branch expects, then acts: registering
 * observers or listeners and returning handles, launching coroutines, updating observable state,
 * saving to a store, or building views and draw commands. Some branches create further instances
 * of this class with another kind, such as 14 building a 15 for drawing and 19 building a 22 for
 * thread dispatch. The object is immutable after construction, so one instance can be invoked
 * repeatedly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;

import com.calbetor.animapp.model.link.LinkWithDetail;
import com.calbetor.animapp.model.payment.PaymentItem;
import com.animofan.animofanapp.R;
import com.google.android.gms.cast.framework.CastButtonFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance serves exactly one branch of invoke; reading first or second as another branch's
 * types fails with a ClassCastException.
 */
public final class DispatchLambda2 implements Function1 {
    public final Object first;
    public final Object second;
    /**
     * Selects the switch case in invoke; any value not matched by a case from 0 to 28 runs the
     * default related-link merge.
     */
    public final int kind;

    /**
     * Fixes kind to 16, so invoke only wraps these two objects in a KindedHandle.
     */
    public DispatchLambda2(MutableStateHolder second, ConfigWrapper first) {
        this.kind = 16;
        this.second = second;
        this.first = first;
    }

    /**
     * The argument's meaning depends on kind; some branches ignore it, and several reject null
     * with a NullPointerException before doing any work.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                View view = (View) this.first;
                AnimeDetailState preventScreenshot = (MutableStateHolder) this.second;
                // The prior flag is read before any change so the returned ViewKeepScreenState
                // carries the value the view had on entry.
                boolean previousKeepScreenOn = view.getKeepScreenOn();
                // The view is only switched on, never off, here; when the state is false the view
                // keeps whatever it already had.
                if ((Boolean) preventScreenshot.getValue()) {
                    view.setKeepScreenOn(true);
                }
                return new ViewKeepScreenState(view, previousKeepScreenOn);
            }
            case 1: {
                PurchaseFlow purchaseFlow = (PurchaseFlow) this.first;
                Function1 function1 = (Function1) this.second;
                PaymentItem paymentItem = (PaymentItem) p0;
                if (paymentItem == null) {
                    throw new NullPointerException();
                }
                if (purchaseFlow == null) {
                    throw new NullPointerException();
                }
                if (function1 == null) {
                    throw new NullPointerException();
                }
                // Purchasing is set to true before the coroutine is launched, so a second call
                // arriving while the first purchase runs sees true and starts nothing.
                if (!(Boolean) ((ObservableValue) purchaseFlow.purchasing).getValue()) {
                    purchaseFlow.setPurchasing(true);
                    Brushes.launch(purchaseFlow.scope, null, null, new CoroutineBlock(purchaseFlow, paymentItem, function1, null, 19), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SubscriptionValidator subscriptionValidator = (SubscriptionValidator) this.first;
                Function1 function12 = (Function1) this.second;
                String it = (String) p0;
                if (it == null) {
                    throw new NullPointerException();
                }
                // Only when tryOpen reports failure does the caller's navigation callback get a
                // browser screen for the same URL.
                if (!subscriptionValidator.tryOpen(it)) {
                    function12.invoke(new BrowserScreen(it, "Manage Subscription", false));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultSink resultSink = (ResultSink) this.first;
                ObservableCollection observableCollection = (ObservableCollection) this.second;
                // The sink is completed first; the optional collection then also records the
                // value, and a null collection just skips that.
                resultSink.complete(p0);
                if (observableCollection != null) {
                    observableCollection.add(p0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FlowCollectorHolder flowCollectorHolder = (FlowCollectorHolder) this.first;
                Throwable shutdownCause = (Throwable) this.second;
                Throwable th2 = (Throwable) p0;
                // Holding the holder's lock makes the cause update and the ShutDown transition
                // appear as one step to other code using the same lock.
                synchronized (flowCollectorHolder.lock) {
                    // The stored cause is shutdownCause itself, with th2 attached as suppressed
                    // only when th2 is non-null and not a CancellationException. For example a
                    // cause X with th2 an IOException stores X carrying that IOException; with th2
                    // a CancellationException it stores X alone; with no cause it stores null
                    // whatever th2 is.
                    if (shutdownCause != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ExceptionsKt.addSuppressed(shutdownCause, th2);
                            }
                        }
                    } else {
                        shutdownCause = null;
                    }
                    flowCollectorHolder.shutdownCause = shutdownCause;
                    MutableState workerState = flowCollectorHolder.state;
                    WorkerState shutDown = WorkerState.ShutDown;
                    workerState.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleStateHolder lifecycleStateHolder = (LifecycleStateHolder) this.second;
                // The observer is created even without an owner because the returned
                // DisposableHandle always receives it.
                LifecycleEventObserver2 lifecycleEventObserver = new LifecycleEventObserver2(lifecycleStateHolder, 1);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(lifecycleEventObserver);
                    }
                }
                // With no lifecycle owner nothing will ever deliver events, so the holder is set
                // directly to ON_RESUME's target state and refreshed once.
                if (lifecycleOwner == null) {
                    LifecycleEvent asEvent = LifecycleEvent.ON_RESUME;
                    lifecycleStateHolder.currentState = asEvent.getTargetState();
                    lifecycleStateHolder.refresh();
                }
                return new DisposableHandle(lifecycleOwner, lifecycleEventObserver, lifecycleStateHolder, 3);
            }
            case 6: {
                LocalRegistry localRegistry = (LocalRegistry) this.first;
                Object key = this.second;
                // Entries are shared per key: the first caller for a key creates the entry with
                // refCount 1 after the increment, and a second caller reuses it and raises the
                // count to 2.
                IntObjectMap registeredEntries = localRegistry.current().entries;
                Object existing = registeredEntries.get(key);
                if (existing == null) {
                    existing = new RefCountedEntry(key);
                    registeredEntries.set(key, existing);
                }
                RefCountedEntry entry = (RefCountedEntry) existing;
                entry.refCount++;
                RefCountedHandle handle = new RefCountedHandle(entry, localRegistry, key);
                // The handle keeps the registry and key with the entry, which it needs to find the
                // entry again when disposed.
                return new Disposable2(handle, 14);
            }
            case 7: {
                LocalRegistry localRegistry2 = (LocalRegistry) this.first;
                Lifecycle lifecycle2 = (Lifecycle) this.second;
                // Same shared ref-counted registration as kind 6, but always under
                // Arrangement.DEFAULT, with the lifecycle passed along to the returned handle.
                Arrangement key2 = Arrangement.DEFAULT;
                IntObjectMap registeredEntries2 = localRegistry2.current().entries;
                Object existing2 = registeredEntries2.get(key2);
                if (existing2 == null) {
                    existing2 = new RefCountedEntry(key2);
                    registeredEntries2.set(key2, existing2);
                }
                RefCountedEntry entry2 = (RefCountedEntry) existing2;
                entry2.refCount++;
                RefCountedHandle handle2 = new RefCountedHandle(entry2, localRegistry2, key2);
                return new DisposableHandle(handle2, lifecycle2, localRegistry2, 4);
            }
            case 8:
                return ((ResponseUtils.Companion) null).$r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA((Executor) this.first, (CredentialCallback) this.second, (GetCredentialException) p0);
            case 9: {
                DelegatingSource2 delegatingSource2 = (DelegatingSource2) this.first;
                Item item = (Item) this.second;
                Item item2 = (Item) p0;
                // The pair puts the captured item first and the item passed in second, replacing
                // the whole state value each time.
                SlotPair slotPair = new SlotPair(item, item2);
                ((ObservableValue) delegatingSource2.state).setValue(slotPair);
                return Unit.INSTANCE;
            }
            case 10: {
                DragScope dragScope = (DragScope) this.first;
                DragState dragState = (DragState) this.second;
                DragEvent2 it2 = (DragEvent2) p0;
                // A reversed event flips the sign of the whole drag amount, e.g. a delta scaled by
                // -1.0 instead of 1.0.
                float direction = it2.reversed ? -1.0f : 1.0f;
                long delta = it2.delta;
                // The orientation decides which of the two copy variants turns delta into the
                // vector handed to dragBy, before it is scaled by direction.
                dragScope.dragBy(1, FixedPointMath.times(dragState.orientation == Axis.Horizontal ? FixedPointMath.copy(1, delta, 0.0f) : FixedPointMath.copy(2, delta, 0.0f), direction));
                return Unit.INSTANCE;
            }
            case 11: {
                NavigationHost navigationHost = (NavigationHost) this.first;
                SeasonEntity entity = (SeasonEntity) this.second;
                AppDatabase2 it3 = (AppDatabase2) p0;
                if (it3 == null) {
                    throw new NullPointerException();
                }
                // Runs with the database passed in, saving the captured season entity through the
                // host's store.
                navigationHost.store.saveSeason(it3, entity);
                return Unit.INSTANCE;
            }
            case 12: {
                ContentLoader dataSerializer = (ContentLoader) this.first;
                ContentSpec format = (ContentSpec) this.second;
                Bundle bundle = (Bundle) p0;
                if (bundle == null) {
                    throw new NullPointerException();
                }
                if (format == null) {
                    throw new NullPointerException();
                }
                // The bundle is read according to format, and the captured loader decides how the
                // decoded value is built.
                return new BundleDecoder(bundle, format).decodeSerializableValue(dataSerializer);
            }
            case 13: {
                AnimeDetailState scaleState = (AnimeDetailState) this.first;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;
                PackedOffset offset = (PackedOffset) p0;
                float modifier = ((Number) scaleState.getValue()).floatValue();
                // The x coordinate is the float stored in the upper 32 bits of packedValue and y
                // the float in the lower 32 bits; both are multiplied by the current scale. For
                // example an offset of (10, 4) with scale 2 becomes (20, 8).
                float x1 = Float.intBitsToFloat((int) (offset.packedValue >> 32)) * modifier;
                float y1 = Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)) * modifier;
                // Store the scaled offset only when it differs from the current one
                if (Float.intBitsToFloat((int) (((PackedOffset) mutableStateHolder.getValue()).packedValue >> 32)) != x1
                        || Float.intBitsToFloat((int) (((PackedOffset) mutableStateHolder.getValue()).packedValue & 4294967295L)) != y1) {
                    // Repacks with the same layout: raw bits of x shifted into the upper half, raw
                    // bits of y masked into the lower half.
                    long packed = ((long) Float.floatToRawIntBits(x1) << 32) | (Float.floatToRawIntBits(y1) & 4294967295L);
                    mutableStateHolder.setValue(new PackedOffset(packed));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LayoutFactory layoutFactory = (LayoutFactory) this.first;
                ContentLayout contentLayout = (ContentLayout) this.second;
                DrawScope drawWithCache = (DrawScope) p0;
                // The outline is recomputed from the cache's current size and layout direction, so
                // it follows resizes and direction changes.
                ResponseUtils2 contentPainter = layoutFactory.createOutline(drawWithCache.cacheParams.getSize(), drawWithCache.cacheParams.getLayoutDirection(), drawWithCache);
                // A kind-15 instance captures the outline and layout so each draw pass reuses the
                // cached outline instead of rebuilding it.
                DispatchLambda2 drawPainter = new DispatchLambda2(15, contentPainter, contentLayout);
                return drawWithCache.drawWith(new Predicate2(drawPainter, 8));
            }
            case 15: {
                ResponseUtils2 contentPainter2 = (ResponseUtils2) this.first;
                ContentLayout contentLayout2 = (ContentLayout) this.second;
                // Alpha is read from the layout at draw time, not when the outline was built.
                Brushes.drawOutline((DrawTarget) p0, contentPainter2, contentLayout2.getAlpha());
                return Unit.INSTANCE;
            }
            case 16: {
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.second;
                ConfigWrapper configWrapper = (ConfigWrapper) this.first;
                return new KindedHandle(10, mutableStateHolder2, configWrapper);
            }
            case 17: {
                Thunk action = (Thunk) this.first;
                Thunk predicate = (Thunk) this.second;
                ResourceHandle handle3 = (ResourceHandle) p0;
                // The action always runs; the handle is closed afterwards only when there is no
                // predicate or the predicate returns true.
                action.invoke();
                if (predicate != null ? ((Boolean) predicate.invoke()).booleanValue() : true) {
                    handle3.close();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope2 source = (CoroutineScope2) this.first;
                ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2) this.second;
                // UNDISPATCHED starts the block immediately in the calling thread until its first
                // suspension rather than queuing it.
                Brushes.launch(source, null, CoroutineStart.UNDISPATCHED, new ScopeSuspendBlock(listenerRegistry2, null), 1);
                return new ResultToken(7);
            }
            case 19: {
                ThreadHandler threadHandler = (ThreadHandler) this.first;
                CoroutineScope2 source2 = (CoroutineScope2) this.second;
                // The thread is captured at registration time; the kind-22 callback built next
                // compares against it on every later event.
                Thread it5 = Thread.currentThread();
                ThreadCallback callback = new ThreadCallback(new DispatchLambda2(22, it5, source2));
                ((EventRegistry) threadHandler).registerHandler(callback);
                return new Disposable2(threadHandler, 15);
            }
            case 20: {
                ListenerRegistry2 listenerRegistry22 = (ListenerRegistry2) this.first;
                ListenerRegistry2 listenerRegistry23 = (ListenerRegistry2) this.second;
                // The child is attached before the handle is created, so the returned KindedHandle
                // refers to an already linked child.
                listenerRegistry22.childRegistries.add(listenerRegistry23);
                return new KindedHandle(11, listenerRegistry22, listenerRegistry23);
            }
            case 21: {
                ListenerRegistry2 listenerRegistry24 = (ListenerRegistry2) this.first;
                NodeRef listener = (NodeRef) this.second;
                // Unlike kinds 20 and 23, nothing is added to the registry here; only the handle
                // pairing registry and listener is returned.
                return new KindedHandle(12, listenerRegistry24, listener);
            }
            case 22: {
                Object thread = this.first;
                CoroutineScope2 source3 = (CoroutineScope2) this.second;
                Thunk block = (Thunk) p0;
                // Run directly on the owning thread, otherwise hand the block to the scope
                if (thread == Thread.currentThread()) {
                    block.invoke();
                } else {
                    Brushes.launch(source3, null, null, new ThunkBlock(block, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ListenerRegistry2 listenerRegistry25 = (ListenerRegistry2) this.first;
                Listener listener2 = (Listener) this.second;
                // Registration happens immediately; the returned handle is what later pairs this
                // registry with the listener.
                listenerRegistry25.listeners.add(listener2);
                return new KindedHandle(13, listenerRegistry25, listener2);
            }
            case 24: {
                SelectionController selectionController = (SelectionController) this.first;
                ArrayList lists = (ArrayList) this.second;
                AppDatabase2 it6 = (AppDatabase2) p0;
                if (it6 == null) {
                    throw new NullPointerException();
                }
                // Saves the captured lists through the controller's store using the database
                // passed in.
                selectionController.store.saveLists(it6, lists);
                return Unit.INSTANCE;
            }
            case 25: {
                FlingState flingState = (FlingState) this.first;
                Function1 function13 = (Function1) this.second;
                // The pending velocity is read and reset to zero before the callback runs, so each
                // fling value is delivered once; a re-entrant call sees 0.
                float velocity = flingState.pendingVelocity;
                flingState.pendingVelocity = 0.0f;
                function13.invoke(velocity);
                return Unit.INSTANCE;
            }
            case 26: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.second;
                Context context = (Context) p0;
                if (context == null) {
                    throw new NullPointerException();
                }
                Object routeResult;
                // Creation errors are captured as a FailureResult instead of thrown, so a device
                // without working cast support still gets a view.
                try {
                    ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat);
                    routeResult = new MediaRouteView(themedContext);
                } catch (Throwable e) {
                    routeResult = new FailureResult(e);
                }
                if (Results.exceptionOrNull(routeResult) != null) {
                    playerViewModel.postComment("Cast setup is unavailable on this device.");
                }
                MediaRouteView routeView = (MediaRouteView) (routeResult instanceof FailureResult ? null : routeResult);
                View result = routeView;
                // On failure the holder is cleared and an empty plain View is returned so the
                // caller always has something to place.
                if (result == null) {
                    mutableStateHolder3.setValue(null);
                    result = new View(context);
                } else {
                    Object setupResult;
                    try {
                        CastButtonFactory.setUpMediaRouteButton(context, routeView);
                        setupResult = Unit.INSTANCE;
                    } catch (Throwable e) {
                        setupResult = new FailureResult(e);
                    }
                    // A failed button setup only posts the message; the route view is still stored
                    // and returned.
                    if (Results.exceptionOrNull(setupResult) != null) {
                        playerViewModel.postComment("Cast setup is unavailable on this device.");
                    }
                    mutableStateHolder3.setValue(result);
                }
                return result;
            }
            case 27: {
                ListState listState = (ListState) this.first;
                ContentColor contentColor = (ContentColor) this.second;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) p0;
                if (lazyListBuilder == null) {
                    throw new NullPointerException();
                }
                // Five sections with indexes 0 to 4 are added in this fixed order, each as its own
                // list item, followed by the grouped entries from addItems.
                ComposableSection composableSection = new ComposableSection(listState, contentColor, 0);
                LazyListBuilder.addItem(lazyListBuilder, new ComposableLambda2(1695674133, composableSection, true), 3);
                ComposableSection composableSection2 = new ComposableSection(listState, contentColor, 1);
                LazyListBuilder.addItem(lazyListBuilder, new ComposableLambda2(-494498370, composableSection2, true), 3);
                ComposableSection composableSection3 = new ComposableSection(listState, contentColor, 2);
                LazyListBuilder.addItem(lazyListBuilder, new ComposableLambda2(-1246047523, composableSection3, true), 3);
                ComposableSection composableSection4 = new ComposableSection(listState, contentColor, 3);
                LazyListBuilder.addItem(lazyListBuilder, new ComposableLambda2(-1997596676, composableSection4, true), 3);
                ComposableSection composableSection5 = new ComposableSection(listState, contentColor, 4);
                LazyListBuilder.addItem(lazyListBuilder, new ComposableLambda2(1545821467, composableSection5, true), 3);
                Placeholder placeholder = new Placeholder(12);
                ComposeLambda buildHeaderProvider = new ComposeLambda(listState, 2);
                LazyListBuilder.addItems(lazyListBuilder, 2, placeholder, new ComposableLambda2(-5349140, buildHeaderProvider, true), 4);
                return Unit.INSTANCE;
            }
            case 28: {
                Collection collected = (ArrayList) this.first;
                Function1 function14 = (Function1) this.second;
                LinkWithDetail it8 = (LinkWithDetail) p0;
                if (it8 == null) {
                    throw new NullPointerException();
                }
                // Every link goes into the collection first; the optional callback is then told
                // about the same link.
                collected.add(it8);
                if (function14 != null) {
                    function14.invoke(it8);
                }
                return Unit.INSTANCE;
            }
            default: {
                AtomicBoolean hasLoadedRelatedLinks = (AtomicBoolean) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                LinkWithDetail it9 = (LinkWithDetail) p0;
                Objects.toString(it9);
                Object[] logArgs = new Object[0];
                Logger.debug(logArgs);
                // The flag is raised before the state update, so it is already true once the merge
                // below completes.
                hasLoadedRelatedLinks.set(true);
                MutableState relatedLinks = playerViewModel.relatedLinksState;
                Object previous;
                ArrayList distinctLinks;
                LinkWithDetail selected;
                // Prepend the link and keep only the first link for each key
                do {
                    Object current;
                    // Optimistic update: the state is read, a new value built from it, and the
                    // loop repeats if compareAndSet finds another writer changed it in between.
                    previous = current = relatedLinks.getValue();
                    SourceState sourceState = (SourceState) current;
                    // The new link is placed in front, so for a shared key it wins over older
                    // links. For example old [B, C] plus A with the same key as C gives [A, B, C]
                    // and then [A, B].
                    ArrayList merged = CollectionUtils.prepend(it9, (Collection) sourceState.links);
                    HashSet seenKeys = new HashSet<>();
                    distinctLinks = new ArrayList<>();
                    int size = merged.size();
                    int i = 0;
                    while (i < size) {
                        Object link = merged.get(i);
                        i++;
                        if (seenKeys.add(LinkKeys.keyOf((LinkWithDetail) link))) {
                            distinctLinks.add(link);
                        }
                    }
                    selected = sourceState.selected;
                    // An existing selection is kept; only when none exists does the newly arrived
                    // link become the selected one.
                    if (selected == null) {
                        selected = it9;
                    }
                } while (!relatedLinks.compareAndSet(previous, new SourceState(true, distinctLinks, selected, null)));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for all kinds, including the nested instances made inside invoke.
     */
    public DispatchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 13, storing owner as first and the state holder as second; the listener
     * argument is not stored.
     */
    public DispatchLambda2(ScaleTarget owner, Listener first, MutableStateHolder second) {
        this.kind = 13;
        this.first = owner;
        this.second = second;
    }
}

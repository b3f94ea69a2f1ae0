/*
 * Packs one of many small deferred actions into a single Thunk: an integer kind picks the action
 * and two untyped slots carry its inputs. invoke switches on kind, casts first and second to the
 * types that branch expects and runs it. It returns Unit for side-effect actions, or a computed
 * value such as a message string, a descriptor, a paging source, a packed offset or a url path.
 * The network constructor fixes kind 6, while the general constructor takes any kind, with
 * unmatched values falling to the default branch. Each kind must be paired with inputs of the
 * expected types, because a mismatch only surfaces as a cast failure when invoke runs.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import com.calbetor.animapp.model.AppConfigModel;
import com.calbetor.animapp.model.VideoModel;
import com.calbetor.animapp.model.payment.PaymentItem;
import com.inmobi.media.Nq;
import com.inmobi.media.Oq;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;

import java.util.ArrayList;

public final class TaskRunner2 implements Thunk {
    /**
     * Selects the branch of invoke; values outside 0 to 28 run the default branch.
     */
    public final int kind;
    /**
     * Typed only by the branch that reads them; each branch casts first and second, so a wrong
     * pairing throws ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 6, so invoke unregisters the given callback from the holder's connectivity
     * manager.
     */
    public TaskRunner2(NetworkMonitor networkMonitor, NetworkHolder networkHolder, NetworkCallbackWrapper networkCallbackWrapper) {
        this.kind = 6;
        this.first = networkHolder;
        this.second = networkCallbackWrapper;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Returned by case 27, and still null when that case hits a selection type it cannot map.
        OffsetMath offsetMath = null;
        Unit unit = Unit.INSTANCE;

        switch (selector) {
            case 0:
                return LegacyLoadUseCase.a((LegacyLoadUseCase) first, (LoadResult.Failure) second);
            case 1:
                LoginManager loginManager = (LoginManager) second;
                DeviceSessionsHolder deviceSessionsHolder = (DeviceSessionsHolder) first;
                MutableState sessionState = deviceSessionsHolder.sessionState;
                // Loading is published before the login request starts; the request asks for the
                // public_profile and email permissions.
                sessionState.updateState(null, Loading.INSTANCE);
                loginManager.logIn(CollectionUtils.listOf(new String[]{"public_profile", "email"}));
                return unit;
            case 2:
                Callback2 callback2 = (Callback2) second;
                AuthHolder authHolder = (AuthHolder) first;
                MutableState loadingState = authHolder.uiState.isLoading;
                Boolean bool = false;
                // The loading flag is cleared before the callback receives LoginScreen.
                loadingState.updateState(null, bool);
                callback2.invoke(LoginScreen.INSTANCE);
                return unit;
            case 3:
                return MaxAdRevenueListener.b((MaxAdRevenueListener) first, (Bundle) second);
            case 4:
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SheetStateHolder sheetStateHolder = (SheetStateHolder) first;
                // stateChanger decides whether the move to PartiallyExpanded is accepted, and only
                // then is the expanding coroutine launched; the branch returns true either way.
                Object invoke = sheetStateHolder.sheetState.stateChanger.invoke(SheetValue.PartiallyExpanded);
                if (((Boolean) invoke).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ExpandSheetContinuation(sheetStateHolder, null, 10), 3);
                }
                return Boolean.TRUE;
            case 5:
                // Builds a new paging source on each call from the repository's client and options
                // plus the string key.
                return new ContentPagingSource(((NotificationRepository) first).client, ((NotificationRepository) first).options, (String) second);
            case 6:
                NetworkCallbackWrapper networkCallbackWrapper = (NetworkCallbackWrapper) second;
                NetworkHolder networkHolder = (NetworkHolder) first;
                try {
                    // Any throwable from unregistering, such as for a callback that is not
                    // currently registered, is swallowed so the branch still returns Unit.
                    networkHolder.connectivityManager.unregisterNetworkCallback(networkCallbackWrapper);
                } catch (Throwable th) {
                    // Ignore
                }
                return unit;
            case 7:
                Action action = (Action) second;
                // The action runs only while the counter reads exactly zero; any other count skips
                // it.
                if (((AtomicCounter) ((ImageLoaderBuilder) first).counter).get() == 0) {
                    action.invoke();
                }
                return unit;
            case 8:
                ParseInput parseInput = (ParseInput) second;
                // For example, a found count of 3 and 4 required digits gives Only found 3 digits
                // in a row, but need to parse 4.
                StringBuilder message = new StringBuilder("Only found ");
                message.append(((MutableInt) first).value);
                message.append(" digits in a row, but need to parse ");
                message.append(parseInput.requiredDigits());
                return message.toString();
            case 9:
                return PropertyBase.buildDescriptor((String) first, Kinds.DEFAULT, new Descriptor[0], new DispatchLambda((Interactor) second, 19));
            case 10:
                return (ResultValue) Flow.execute(Coroutines.INSTANCE, (Predicate) first, new Wrapper((Source) second, null, 22), 2).result;
            case 11:
                return Oq.a((View) first, (Nq) second);
            case 12:
                OtpViewModel otpViewModel = (OtpViewModel) first;
                PlaybackStatus playbackStatus = (PlaybackStatus) second;
                // The count is bumped before the state change and before the send coroutine is
                // launched.
                playbackStatus.setCount(playbackStatus.getCount() + 1);
                MutableState mutableState = otpViewModel.uiState;
                // Compare-and-set loop: it re-reads and retries whenever another writer changed
                // the state between the read and the write, so the sending copy is never built
                // from a stale value.
                while (true) {
                    Object value = mutableState.getValue();
                    if (mutableState.compareAndSet(value, OtpUiState.copy((OtpUiState) value, null, OtpSending.INSTANCE, false, null, null, 59))) {
                        break;
                    }
                }
                // Launched only after the state update has won, so the coroutine starts with the
                // state already marked as sending.
                CoroutineLauncher.launch(HashUtil.scopeOf(otpViewModel), null, null, new OtpSendCoroutine(otpViewModel, null, 0), 3);
                return unit;
            case 13:
                ((OtpViewModel) first).enteredCode = (String) second;
                MutableState mutableState2 = ((OtpViewModel) first).uiState;
                while (true) {
                    Object value2 = mutableState2.getValue();
                    if (mutableState2.compareAndSet(value2, OtpUiState.copy((OtpUiState) value2, null, OtpEditing.INSTANCE, true, "", null, 3))) {
                        return unit;
                    }
                }
            case 14:
                CancellableJob cancellableJob = (CancellableJob) second;
                LinkListParser linkListParser = (LinkListParser) first;
                LinkParserHelper linkParserHelper = linkListParser.linkParserHelper;
                // An unset helper throws here before any cleanup, so nothing is released or
                // cancelled in that case.
                if (linkParserHelper == null) {
                    Intrinsics.throwUninitialized("linkParserHelper");
                    throw null;
                }
                LogCallback logCallback = PaddingUtils.logCallback;
                if (logCallback != null) {
                    logCallback.invoke("::cancel reset internal");
                }
                // The pending repository is released and its slot cleared before the job is
                // cancelled, so a later reset finds nothing left to release.
                ViewModelRepository viewModelRepository = (ViewModelRepository) linkParserHelper.pending;
                if (viewModelRepository != null) {
                    viewModelRepository.release();
                }
                linkParserHelper.pending = null;
                cancellableJob.cancel(null);
                return unit;
            case 15:
                PlayerControls playerControls = (PlayerControls) second;
                VideoPlayer videoPlayer = (VideoPlayer) first;
                // Falls back to 0 when there is no player or it reports a negative position: -1
                // becomes 0, while 1500 passes through unchanged.
                long position = 0;
                if (videoPlayer != null) {
                    long currentPosition = videoPlayer.getCurrentPosition();
                    if (currentPosition >= 0) {
                        position = currentPosition;
                    }
                }
                playerControls.onPosition.invoke(position);
                return unit;
            case 16:
                Callback2 callback22 = (Callback2) second;
                PaymentItem paymentItem = (PaymentItem) first;
                // A null item is dropped, so the callback only ever receives a real item.
                if (paymentItem != null) {
                    callback22.invoke(paymentItem);
                }
                return unit;
            case 17:
                SearchViewModel searchViewModel = (SearchViewModel) first;
                String query = (String) second;
                // Trimming first makes a query of only spaces count as blank and take the first
                // branch.
                String trimmedQuery = StringUtils.trim(query).toString();
                if (StringUtils.isBlank(trimmedQuery)) {
                    CoroutineLauncher.launch(HashUtil.scopeOf(searchViewModel), null, null, new CoroutineBlock(searchViewModel, null, 20), 3);
                } else if (!(searchViewModel.state.getValue() instanceof Loading)) {
                    CoroutineLauncher.launch(HashUtil.scopeOf(searchViewModel), null, null, new SearchCoroutine(searchViewModel, trimmedQuery, null, 1), 3);
                }
                return unit;
            case 18:
                AppConfigModel appConfigModel = (AppConfigModel) first;
                ShareHelper shareHelper = (ShareHelper) second;
                // A null config and a null share link both fall through to the message below.
                if (appConfigModel != null) {
                    String appShareLink = appConfigModel.getAppShareLink();
                    if (appShareLink != null) {
                        String shareText = "Download the AnimeTube App: ".concat(appShareLink);
                        Context shareContext = shareHelper.context;
                        Object shareResult;
                        // Any throwable from building or starting the chooser, such as no activity
                        // able to handle it, is caught so the branch still returns Unit.
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", shareText);
                            intent.setType("text/plain");
                            shareContext.startActivity(Intent.createChooser(intent, null));
                            shareResult = Boolean.TRUE;
                        } catch (Throwable e) {
                            shareResult = new ResultFailure(e);
                        }
                        Boolean shared = (Boolean) (shareResult instanceof ResultFailure ? Boolean.FALSE : shareResult);
                        return unit;
                    }
                }
                shareHelper.showMessage("Share link not available");
                return unit;
            case 19:
                ObservableCollection observableCollection = (ObservableCollection) first;
                ResultSink resultSink = (ResultSink) second;
                Object[] items = observableCollection.items;
                long[] metadata = observableCollection.metadata;
                // Index of the last group to scan; with fewer than two metadata words it is
                // negative and nothing is visited.
                int lastGroup = metadata.length - 2;
                // Visit every occupied slot of the packed metadata groups
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Eight slots per group, except seven in the last group: below
                            // lastGroup the difference is negative, its complement non-negative,
                            // and the shift gives 0; at lastGroup the complement is -1 and the
                            // shift gives 1.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Each slot is one byte of the word, read from the low end. A byte
                                // below 128 sends the item at group times 8 plus slot to the sink,
                                // so group 2, slot 5 reads items[21].
                                if ((255L & word) < 128L) {
                                    resultSink.accept(items[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than eight slots, so the scan ends
                            // here.
                            if (slotCount != 8) {
                                return unit;
                            }
                        }
                        if (group == lastGroup) {
                            return unit;
                        }
                        group++;
                    }
                } else {
                    return unit;
                }
            case 20:
                Thunk thunk = (Thunk) first;
                Context context = (Context) second;
                // The thunk must return a Boolean; on false a long toast asks the user to contact
                // support.
                if (!((Boolean) thunk.invoke()).booleanValue()) {
                    Toast.makeText(context, "Please contact at support@example.com", 1).show();
                }
                return unit;
            case 21:
                ((ParentNode) first).child = (ChildNode) second;
                return unit;
            case 22:
                Descriptor[] noDescriptors = new Descriptor[0];
                return PropertyBase.buildDescriptor((String) first, StructureKinds.DEFAULT, noDescriptors, new ElementsBuilder((SerializerOwner) second, 0));
            case 23:
                StyleConfig styleConfig = (StyleConfig) first;
                StyleRegistry styleRegistry = (StyleRegistry) second;
                // Null-safe equality check: an unchanged config notifies no listeners and
                // dispatches nothing.
                if (!Intrinsics.areEqual(styleConfig, styleRegistry.current)) {
                    ArrayUtils.forEach(styleRegistry.listeners, new ConfigAction(styleConfig, 16));
                    ScopeUpdate pendingUpdate = styleRegistry.pendingUpdate;
                    if (pendingUpdate != null) {
                        UpdateDispatcher updateDispatcher = pendingUpdate.dispatcher;
                        if (updateDispatcher != null) {
                            updateDispatcher.dispatch(pendingUpdate, null);
                        }
                    }
                }
                return unit;
            case 24:
                PlaybackSession playbackSession = (PlaybackSession) first;
                PlayerViewModel playerViewModel = (PlayerViewModel) second;
                // The session is released before the view model.
                playbackSession.release();
                playerViewModel.release();
                return unit;
            case 25:
                Context context2 = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                TextClassificationHelper.showActions(context2, textClassification);
                return unit;
            case 26:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                Callback2 callback23 = (Callback2) second;
                // UNDISPATCHED runs the callback coroutine on the current thread up to its first
                // suspension instead of queuing it.
                CoroutineLauncher.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, new CallbackCoroutine(1, callback23, null), 1);
                return unit;
            case 27:
                // Clamps the handle to its line and packs the clamped x with the line's vertical center
                TextSelectionManager selectionManager = (TextSelectionManager) first;
                // The high 32 bits of this packed size act as a width; a size of zero turns off
                // the distance check below.
                long containerSize = ((LimitRequest) ((StateHolder4) second).getValue()).packed;
                OffsetMath handlePosition = selectionManager.handlePosition();
                // Returned unchanged whenever a lookup below yields null, the text is empty, the
                // type maps to -1, or the handle lies too far from its line.
                long packedOffset = 9205357640488583168L;
                if (handlePosition != null) {
                    long handleOffset = handlePosition.packed;
                    AnnotatedText selectedText = selectionManager.text();
                    if (selectedText != null && selectedText.text.length() != 0) {
                        SelectionType selectionType = (SelectionType) ((StateValue) selectionManager.selectionState).getValue();
                        int mapped;
                        // A null type maps to -1 and keeps the initial offset. Mappings 1 and 2
                        // take the high half of the packed range and 3 the low half; any other
                        // mapping fails and returns null.
                        if (selectionType == null) {
                            mapped = -1;
                        } else {
                            mapped = WhenMappings.$SwitchMap$unnamed$SelectionType[selectionType.ordinal()];
                        }
                        if (mapped != -1) {
                            long rangeEnd;
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    CoroutineFailureHandler.fail();
                                    return offsetMath;
                                }
                                long range = selectionManager.selectionRange().packedValue;
                                int rangeConstant = PackedRange.defaultValue;
                                rangeEnd = range & 0xffffffffL;
                            } else {
                                long range = selectionManager.selectionRange().packedValue;
                                int rangeConstant = PackedRange.defaultValue;
                                rangeEnd = range >> 32;
                            }
                            int offsetIndex = (int) rangeEnd;
                            LayoutState layoutState = selectionManager.layoutState;
                            if (layoutState != null) {
                                CoordinateMapper coordinates = layoutState.coordinates();
                                if (coordinates != null) {
                                    LayoutState currentLayout = selectionManager.layoutState;
                                    if (currentLayout != null) {
                                        AnnotatedText layoutText = currentLayout.result.annotatedText;
                                        if (layoutText != null) {
                                            // The mapped offset is clamped into 0 to the text
                                            // length, so lineForOffset gets a valid index; 120 on
                                            // a 100-character text becomes 100.
                                            int offset = AnimeMapper.clampInt(selectionManager.offsetMapping.mapOffset(offsetIndex), 0, layoutText.text.length());
                                            float handleX = Float.intBitsToFloat((int) (coordinates.convert(handleOffset) >> 32));
                                            TextLayout textLayout = coordinates.layout;
                                            LineMetrics lineMetrics = textLayout.lines;
                                            int line = lineMetrics.lineForOffset(offset);
                                            float lineStart = textLayout.lineLeft(line);
                                            float lineEnd = textLayout.lineRight(line);
                                            // min and max keep the bounds ordered even if lineLeft
                                            // exceeds lineRight; a handle x of 50 on a line
                                            // spanning 0 to 40 clamps to 40.
                                            float clampedX = AnimeMapper.clampFloat(handleX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // The clamp is kept when the size is zero or the
                                            // handle moved at most half the width: a width of 30
                                            // allows 15, so the shift of 10 above passes.
                                            if (LimitRequest.areEqual(containerSize, 0L)
                                                    || !(Math.abs(handleX - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                float lineTop = lineMetrics.lineTop(line);
                                                // Vertical middle of the line, for example top 10
                                                // and bottom 30 give 20; x goes in the high 32 bits
                                                // and y in the low 32 bits, each as raw float bits.
                                                float centerY = (lineMetrics.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                                packedOffset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                offsetMath = new OffsetMath(packedOffset);
                return offsetMath;
            case 28:
                ArrayList arrayList = (ArrayList) first;
                ParsedUrl parsedUrl = (ParsedUrl) second;
                String url = parsedUrl.url;
                // With no entries no path is produced, whatever the url holds.
                if (arrayList.isEmpty()) {
                    return "";
                }
                // Skips the scheme name plus its three-character separator, so https gives 8 and
                // the search finds the first slash after the host.
                int schemeEnd = parsedUrl.scheme.name.length() + 3;
                int slashIndex = StringUtils.indexOf(url, '/', schemeEnd, 4);
                if (slashIndex == -1) {
                    return "";
                }
                int pathStart = slashIndex;
                // The path stops before the first ? or # after the slash. With a slash at 12 and a
                // ? at 16 the result is the substring from 12 to 16, and with neither mark it runs
                // to the end of the url.
                int endIndex = StringUtils.indexOfAny(url, new char[]{'?', '#'}, slashIndex, 4);
                if (endIndex == -1) {
                    return url.substring(pathStart);
                }
                return url.substring(pathStart, endIndex);
            default:
                ((DownloadPickerViewModel) first).select((VideoModel) second);
                return unit;
        }
    }

    /**
     * kind is not checked here; pairing it with first and second of the right types is left to the
     * caller.
     */
    public TaskRunner2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

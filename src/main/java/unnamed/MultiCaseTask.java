/*
 * Packs up to three captured objects and a case number into one no-argument Thunk; invoke casts
 * the objects to the types its case needs and runs that case. The cases load URLs and scripts into
 * a WebView, update state holders after list and dialog actions, launch coroutines, clean OkHttp
 * certificate chains for pinning, forward credential results, handle scroll and bring-into-view
 * work, copy text to the clipboard and assemble paged list items. The constructors place their
 * arguments into first, second and third in different orders, so each case's casts only work with
 * the constructor used to build it. Most cases return Unit, and the rest return a computed value.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.AnimeRequestedModel;
import com.calbetor.animapp.model.DeviceSessionModel;
import com.calbetor.animapp.model.GoogleDeviceCodeModel;
import com.calbetor.animapp.model.SeasonModel;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class MultiCaseTask implements Thunk {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes classId 24: the clipboard goes to second, the link to first and the context to third,
     * which matches the casts in the link-copy case.
     */
    public MultiCaseTask(ClipboardProvider clipboard, String link, Context context) {
        this.classId = 24;
        this.second = clipboard;
        this.first = link;
        this.third = context;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object result = null;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.third;
        Object obj4 = this.second;
        switch (classId) {
            case 0:
                Map map = (Map) obj4;
                WebViewHolder webViewHolder = (WebViewHolder) obj3;
                String str2 = (String) obj2;
                // When headers are given, the overload of loadUrl that takes a map is used, and a
                // null map uses the plain overload. If no WebView is attached, nothing loads and
                // Unit is still returned.
                if (map != null) {
                    WebView webView = webViewHolder.webView;
                    if (webView != null) {
                        webView.loadUrl(str2, map);
                    }
                } else {
                    WebView webView2 = webViewHolder.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(str2);
                    }
                }
                return unit;
            case 1:
                WebViewHolder webViewHolder2 = (WebViewHolder) obj3;
                String script = (String) obj2;
                Callback2 callback = (Callback2) obj4;
                WebView webView3 = webViewHolder2.webView;
                // The script runs only while a WebView is attached, and its result reaches the
                // callback through a JavascriptCallback wrapper.
                if (webView3 != null) {
                    webView3.evaluateJavascript(script, new JavascriptCallback(callback, 0));
                }
                return unit;
            case 2:
                SeasonModel it = (SeasonModel) obj4;
                StateHolder4 state = (StateHolder4) obj3;
                StateHolder4 state2 = (StateHolder4) obj2;
                // Selects the season with the flag set to false and then clears the second holder.
                // Both writes happen on every call.
                state.setValue(new SeasonSelection(it, false));
                state2.setValue(null);
                return unit;
            case 3:
                EpisodeDownloadViewModel viewModel = (EpisodeDownloadViewModel) obj4;
                SeasonModel season = (SeasonModel) obj3;
                StateHolder4 state3 = (StateHolder4) obj2;
                int id = season.getSeasonId();
                StateUpdateAction function = new StateUpdateAction(7, state3);
                // Passes the success and failure messages, the season id, a state update bound to
                // the third holder, and an add-episodes action bound to the same id and view
                // model.
                viewModel.downloadEpisode("Episodes added.", "Failed to add episodes.", id, function, new AddEpisodesAction(id, viewModel, null));
                return unit;
            case 4:
                StateHolder2 item = (StateHolder2) obj4;
                AnimeModel animeModel = (AnimeModel) obj3;
                StateHolder4 state4 = (StateHolder4) obj2;
                int idx = animeModel.getAnimeId();
                // The delete runs as a coroutine in the item's scope and is given the anime id.
                // The holder is cleared right away, without waiting for the delete to finish.
                CoroutineLauncher.launch(HashUtil.scopeOf(item), null, null, new DeleteDownloadsContinuation(item, idx, null, 0), 3);
                state4.setValue(null);
                return unit;
            case 5:
                SourceDialog dialog = (SourceDialog) obj4;
                PageSource item2 = (PageSource) obj3;
                StateHolder4 state5 = (StateHolder4) obj2;
                // Lowers the flag first, then dismisses the dialog and closes the source.
                state5.setValue(Boolean.FALSE);
                SourceDialog.dismiss(dialog);
                item2.close();
                return unit;
            case 6:
                PageSource item3 = (PageSource) obj4;
                AnimeRequestedModel animeRequestedModel = (AnimeRequestedModel) obj3;
                StateHolder4 state6 = (StateHolder4) obj2;
                // The request runs in a coroutine in the source's scope, and the holder is cleared
                // right after the launch.
                CoroutineLauncher.launch(HashUtil.scopeOf(item3), null, null, new ActionCoroutine2(item3, animeRequestedModel, null, 8), 3);
                state6.setValue(null);
                return unit;
            case 7:
                Releasable it2 = (Releasable) obj4;
                DownloadQueue queue = (DownloadQueue) obj3;
                IntHolder withType = (IntHolder) obj2;
                // The resource is released before the shared counter is touched.
                it2.release();
                AtomicInteger atomicInteger = (ActiveCounter) queue.activeCount;
                int type = withType.value;
                int current;
                // bits 27..30 hold the type; the count drops by one only when it matches
                do {
                    // The loop repeats the compare-and-set until no other thread has changed the
                    // value in between. For example, with type 2 in bits 27..30 and a count of 5
                    // below them, a withType of 2 leaves the count at 4, while any other type
                    // writes the old value back unchanged.
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 15) == type ? current - 1 : current));
                return unit;
            case 8:
                JobStatus it3 = (JobStatus) obj4;
                LaunchScope coroutineScope = (LaunchScope) obj3;
                StateHolder4 state7 = (StateHolder4) obj2;
                // Only a completed job launches the follow-up coroutine and lowers the flag; an
                // incomplete job changes nothing.
                if (it3.isComplete()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new FlowTransform(it3, null, 2), 3);
                    state7.setValue(Boolean.FALSE);
                }
                return unit;
            case 9:
                BringIntoViewHandler handler = (BringIntoViewHandler) obj4;
                Rect2 findRect = BringIntoViewHandler.findRect(handler, (LayoutCoords) obj3, (RectRequest) obj2);
                // When findRect returns null, the case returns null and no offset is computed.
                if (findRect != null) {
                    BringIntoViewNode bringIntoViewNode = handler.node;
                    // If lastSize is still unset, a warning is logged but the offset is computed
                    // anyway.
                    if (LimitRequest.isUnset(bringIntoViewNode.lastSize, -1L)) {
                        DebugLog.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor flips the sign of both packed float halves
                    result = findRect.offsetBy(bringIntoViewNode.calculateScrollOffset(findRect, bringIntoViewNode.getViewport(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            case 10:
                WebView pageWebView = (WebView) obj4;
                Thunk onWebviewBack = (Thunk) obj3;
                StateHolder4 state8 = (StateHolder4) obj2;
                // Back presses are handled in priority order: a raised flag is lowered first;
                // failing that, the WebView goes back in its history; failing that, the outer back
                // callback runs.
                if (((Boolean) state8.getValue()).booleanValue()) {
                    state8.setValue(Boolean.FALSE);
                } else if (pageWebView.canGoBack()) {
                    pageWebView.goBack();
                } else {
                    onWebviewBack.invoke();
                }
                return unit;
            case 11:
                String url = (String) obj2;
                Context context = (Context) obj4;
                StateHolder4 state9 = (StateHolder4) obj3;
                // The flag is lowered before the chooser opens, even if no app can handle the
                // link.
                state9.setValue(Boolean.FALSE);
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri parse = Uri.parse(url);
                parse.getClass();
                intent.setData(parse);
                // If no activity can view the URI, ActivityNotFoundException is caught and nothing
                // opens.
                try {
                    context.startActivity(Intent.createChooser(intent, "Open with"));
                } catch (ActivityNotFoundException unused) {
                }
                return unit;
            case 12:
                CertificatePinner pinner = (CertificatePinner) obj4;
                List peerCertificates = (List) obj3;
                String hostname = (String) obj2;
                CertificateChainCleaner certificateChainCleaner = pinner.getCertificateChainCleaner$okhttp();
                // Without a chain cleaner the peer list is used as received; with one, the list is
                // first cleaned for the hostname.
                if (certificateChainCleaner != null) {
                    peerCertificates = OkHttpInternals.clean(certificateChainCleaner, peerCertificates, hostname);
                }
                Iterable<Certificate> iterable = (Iterable) peerCertificates;
                // The list is presized from the source, with 10 as the fallback size. Each entry
                // is cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
                for (Certificate certificate : iterable) {
                    certificate.getClass();
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            case 13:
                String str3 = (String) obj2;
                Callback2 callback2 = (Callback2) obj4;
                Callback2 callback3 = (Callback2) obj3;
                // Blank input does nothing. Otherwise the trimmed text goes to the first callback
                // and the second callback receives an empty string; for example, "  hello "
                // submits "hello".
                String trimmed = StringOps.trim(str3).toString();
                if (!StringOps.isBlank(trimmed)) {
                    callback2.invoke(trimmed);
                    callback3.invoke("");
                }
                return unit;
            case 14:
                ItemList stack = (ItemList) obj4;
                Thunk onHide = (Thunk) obj3;
                StateHolder4 searchQuery = (StateHolder4) obj2;
                // With more than one entry on the stack, the top entry is popped; with one or
                // none, the hide callback runs instead. The search query is cleared in both cases.
                if (stack.items.size() > 1) {
                    CollectionsHelper.pop(stack);
                } else {
                    onHide.invoke();
                }
                searchQuery.setValue("");
                return unit;
            case 15:
                CertificatePinner pinner2 = (CertificatePinner) obj4;
                Handshake unverifiedHandshake = (Handshake) obj3;
                Address address = (Address) obj2;
                CertificateChainCleaner certificateChainCleaner2 = pinner2.getCertificateChainCleaner$okhttp();
                // This case needs a chain cleaner, so a null one throws NullPointerException here.
                // The peer certificates are cleaned against the host of the address URL.
                certificateChainCleaner2.getClass();
                return OkHttpInternals.clean(certificateChainCleaner2, unverifiedHandshake.peerCertificates(), address.url().host());
            case 16:
                DeltaOffset newOffset = (DeltaOffset) obj2;
                BringIntoViewNode scrollNode = (BringIntoViewNode) obj4;
                FlingState state10 = (FlingState) obj3;
                RequestQueue requestQueue = scrollNode.requestQueue;
                // Works through the pending requests from the end of the vector. Each request
                // whose rectangle can be scrolled into view, or whose rectangle is null, is
                // removed and resumed. The loop stops at the first request that cannot be reached,
                // leaving it and the earlier requests queued.
                while (true) {
                    ObjectVector requests = requestQueue.requests;
                    int count = requests.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        Checks.fail("MutableVector is empty.");
                        return result;
                    }
                    count--;
                    Rect2 rect2 = (Rect2) ((ScrollRequest) requests.content[count]).block.invoke();
                    boolean canScroll;
                    if (rect2 == null) {
                        canScroll = true;
                    } else {
                        canScroll = BringIntoViewNode.canScrollInto(scrollNode, rect2, 0L, 0L, 3);
                    }
                    if (!canScroll) {
                        break;
                    }
                    ObjectVector pending = requestQueue.requests;
                    ((ScrollRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(unit);
                }
                // A pending rescan is cleared only when the fallback rectangle exists and can be
                // scrolled into view.
                if (scrollNode.needsRescan) {
                    Rect2 rect22 = (Rect2) scrollNode.fallbackRect.invoke();
                    if (rect22 != null && BringIntoViewNode.canScrollInto(scrollNode, rect22, 0L, 0L, 3)) {
                        scrollNode.needsRescan = false;
                    }
                }
                // The fling state then receives the offset computed from the new delta.
                state10.offset = BringIntoViewNode.computeOffset(scrollNode, newOffset, 0L);
                result = unit;
                return result;
            case 17:
                // Cases 17 to 19 pass the executor, callback and response to static helpers of the
                // credential controllers and return whatever those helpers return.
                return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) obj4, (CredentialCallback) obj3, (RegistrationResponse) obj2);
            case 18:
                return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) obj4, (CredentialCallback) obj3, obj2);
            case 19:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) obj4, (CredentialCallback) obj3, (RestoreResponse) obj2);
            case 20:
                TwoArgFunction onChange = (TwoArgFunction) obj4;
                AnimeDetailState countState = (StateHolder4) obj3;
                AnimeDetailState flagState = (StateHolder4) obj2;
                // Reads the current count and flag and passes both to onChange. If the flag holds
                // null, the booleanValue call throws NullPointerException.
                Integer num = ((Number) countState.getValue()).intValue();
                Boolean bool = (Boolean) flagState.getValue();
                bool.booleanValue();
                onChange.invoke(num, bool);
                return unit;
            case 21:
                AnimeDetailState contentState = (StateHolder4) obj4;
                AnimeDetailState callbackState = (StateHolder4) obj3;
                Thunk countProvider = (Thunk) obj2;
                // The content and callback are read from their holders and the count from the
                // provider, all at the moment of the call.
                return new ItemContentHolder((ThreeArgFunction) contentState.getValue(), (Callback2) callbackState.getValue(), ((Number) countProvider.invoke()).intValue());
            case 22:
                StateHolder4 listState = (StateHolder4) obj4;
                VideoRepository repository = (VideoRepository) obj3;
                DialogScope context2 = (DialogScope) obj2;
                // The list builder and the registry are both read from their holders now, so the
                // returned scope reflects their values at this call.
                LazyListBuilder listBuilder = (LazyListBuilder) listState.getValue();
                StateRegistry stateRegistry = (StateRegistry) repository.registry.stateHolder.getValue();
                return new LazyItemsScope(repository, listBuilder, context2, new androidx.compose.foundation.lazy.layout.c(stateRegistry, listBuilder));
            case 23:
                ClipboardProvider clipboard = (ClipboardProvider) obj4;
                GoogleDeviceCodeModel codeModel = (GoogleDeviceCodeModel) obj3;
                Context context3 = (Context) obj2;
                // Puts the device code's user code on the clipboard and shows a toast; a duration
                // of 0 is Toast.LENGTH_SHORT.
                TextChange clipText = new TextChange(codeModel.getUserCode());
                ((ClipboardWriter) clipboard).setClip(clipText);
                Toast.makeText(context3, "Code copied", 0).show();
                return unit;
            case 24:
                ClipboardProvider clipboard2 = (ClipboardProvider) obj4;
                String link = (String) obj2;
                Context context4 = (Context) obj3;
                // Same steps as case 23, but the clipboard receives the link text.
                TextChange clipText2 = new TextChange(link);
                ((ClipboardWriter) clipboard2).setClip(clipText2);
                Toast.makeText(context4, "Link copied", 0).show();
                return unit;
            case 25:
                // Resolves the settings with both state holders and the initial search tab.
                Entity.resolveSettings((SettingsHolder2) obj4, (StateHolder4) obj3, (StateHolder4) obj2, SearchTab.INITIAL);
                return unit;
            case 26:
                SessionViewModel sessionViewModel = (SessionViewModel) obj4;
                DeviceSessionModel deviceSession = (DeviceSessionModel) obj3;
                StateHolder4 showSessionsModal = (StateHolder4) obj2;
                // The sessions modal is closed on every call, whether or not a fetch follows.
                showSessionsModal.setValue(null);
                int sessionId = deviceSession.getSessionId();
                AtomicStateCell sessionState = sessionViewModel.sessionState;
                SessionState sessionSnapshot = (SessionState) sessionState.getValue();
                // A fetch starts only when no session id is pending and nothing has loaded yet;
                // otherwise the call just closes the modal.
                if (sessionSnapshot.pendingId == null && !sessionSnapshot.loaded) {
                    Object previous;
                    // retry until the compare-and-set succeeds
                    while (!sessionState.compareAndSet(previous = sessionState.getValue(),
                            SessionState.copy((SessionState) previous, false, 0, false, null, null, sessionId, null, 31))) {}
                    // The fetch coroutine runs in the view model's scope for the same session id
                    // that was written into the state.
                    CoroutineLauncher.launch(HashUtil.scopeOf(sessionViewModel), null, null, new FetchAnimeLaunchBlock(sessionViewModel, sessionId, null, 1), 3);
                }
                return unit;
            case 27:
                SheetStateHolder sheetState = (SheetStateHolder) obj4;
                LaunchScope sheetScope = (LaunchScope) obj3;
                SheetStateHolder sheetState2 = (SheetStateHolder) obj2;
                // The expand coroutine starts only if the sheet's predicate accepts Expanded, and
                // the case returns TRUE either way.
                if (((Boolean) sheetState.sheetState.predicate.invoke(SheetPosition.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(sheetScope, null, null, new ExpandSheetBlock(sheetState2, null, 9), 3);
                }
                return Boolean.TRUE;
            case 28:
                List previousList = (ArrayList) obj4;
                VisibleItems visibleItems = (VisibleItems) obj3;
                Thunk incrementCount = (Thunk) obj2;
                // incrementCount runs once for each item no longer visible: 7 previous items and 4
                // visible ones give 3 calls, and a negative difference gives none.
                int size = previousList.size() - visibleItems.items().size();
                for (int i2 = 0; i2 < size; i2++) {
                    incrementCount.invoke();
                }
                return unit;
            default:
                ListAnchorItem referenceItem = (ListAnchorItem) obj4;
                ItemSeeder seeder = (ItemSeeder) obj3;
                PageLayout layout = (PageLayout) obj2;
                // With a reference item, the seeder first scrolls by the gap between that item's
                // index and the current anchor; for example, index 12 with anchor 10 scrolls by 2.
                if (referenceItem != null) {
                    seeder.scrollBy(seeder.indexOf(referenceItem) - seeder.anchor);
                }
                List buildItems = CoroutineLauncher.buildItems(seeder, null, seeder.anchor, null);
                ListItem listItem = (ListItem) CollectionUtils2.firstOrNull(buildItems);
                Integer key;
                if (listItem != null) {
                    key = listItem.key;
                } else {
                    key = null;
                }
                // computeItems receives the key of the first built item, or null when nothing was
                // built.
                List computeItems = layout.computeItems(key);
                // With a key and a non-empty result, the first computed item is dropped and a copy
                // of the last is appended carrying the key; for example, A, B, C become B, C, C2,
                // where C2 keeps C's index.
                if (key != null && !computeItems.isEmpty()) {
                    ListItem listItem2 = (ListItem) CollectionUtils2.last(computeItems);
                    List tail = CollectionUtils2.drop((Iterable) computeItems, 1);
                    computeItems = CollectionUtils2.plus((Iterable) tail, (Collection) CollectionFactory.singletonList(new ListItem(listItem2.index, null, key)));
                }
                // The built items are appended after the computed ones, and the layout's isFull
                // flag is returned with them.
                return new ItemsResult(CollectionUtils2.plus((Iterable) computeItems, (Collection) buildItems), layout.isFull());
        }
    }

    /**
     * The general form: the three objects fill second, third and first in that order.
     */
    public MultiCaseTask(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Here the string goes to first, obj to second and obj2 to third.
     */
    public MultiCaseTask(int i, Object obj, Object obj2, String str) {
        this.classId = i;
        this.first = str;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Fixes classId 1: the holder goes to third, the string to first and the callback to second.
     * Case 1 runs that string as JavaScript.
     */
    public MultiCaseTask(WebViewHolder webViewHolder, String url, Callback2 callback2) {
        this.classId = 1;
        this.third = webViewHolder;
        this.first = url;
        this.second = callback2;
    }
}

/*
 * Runs one of many unrelated no-argument tasks on a single payload, chosen by an integer kind
 * fixed at construction, so an instance always runs the same branch. invoke switches on kind and
 * casts the payload to the type that branch expects. A branch either returns a computed value or
 * acts for its side effect and returns the shared Unit value. A payload of another type fails with
 * ClassCastException when invoked. Every throwable raised inside a branch, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.calbetor.animapp.feature.download.exodownload.ExoDownloadService;
import com.calbetor.animapp.model.download.VideoDownloadModel;
import com.inmobi.media.Ee;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.inmobi.media.N0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

/** No-argument lambdas; {@code kind} selects the body that runs on {@code payload}. */
public final class TaskCallable implements Thunk {
    /**
     * Branch selector: values 0 through 28 each have a case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object payload;

    public TaskCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }


    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Returned only by case 20, when the holder is not both running and unpaused.
            boolean fallback = true;
            // Left null unless case 6, 17 or 28 assigns it; case 28 returns it still null when the
            // first entry is not a refresh error.
            Object result = null;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object obj = this.payload;
            switch (kind) {
                case 0:
                    // Cases 0 and 1 hand the controller to its own static helper and return that
                    // result.
                    return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io((CredentialProviderCreatePublicKeyCredentialController) obj);
                case 1:
                    return CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw((CredentialProviderGetSignInIntentController) obj);
                // Closes the handle and reports Unit; an exception from close leaves invoke
                // through the outer catch.
                case 2:
                    ((ResourceHandle) obj).close();
                    return unit;
                case 3: {
                    DownloadsItem unifiedItem = (DownloadsItem) obj;
                    // The list always begins with the AnimeListData entry, so the result holds one
                    // element, or three when header and detail are added.
                    SnapshotStateList flatDownloadItems = SnapshotStateKt.mutableStateListOf(new DownloadListItem[]{AnimeListData.INSTANCE});
                    Integer num = unifiedItem.animeId;
                    Integer num2 = unifiedItem.seasonId;
                    String str = unifiedItem.animeTitle;
                    String str2 = unifiedItem.seasonTitle;
                    // Header and detail are appended only when all four fields are non-null; with
                    // animeId 7, seasonId 2 and both titles set, the list holds the leading entry,
                    // a header for 7 and a detail for season 2, while any single null field leaves
                    // just the leading entry.
                    if (num != null && num2 != null && str != null && str2 != null) {
                        int animeId = num;
                        flatDownloadItems.add(new HeaderItem(animeId, str));
                        int animeId2 = num;
                        int seasonId = num2;
                        flatDownloadItems.add(new DetailItem(str, str2, animeId2, seasonId));
                    }
                    return flatDownloadItems;
                }
                case 4: {
                    ElementHolder elementHolder = (ElementHolder) obj;
                    return new ElementIterable(elementHolder, 1);
                }
                case 5:
                    return Ee.a((Ee) obj);
                case 6: {
                    ParsedElement parsedElement = (ParsedElement) obj;
                    UserData userData = parsedElement.userData;
                    // Reuse the cached child element list while the child list is unmodified.
                    if (userData != null && userData.findEntry("/ksoup.userdata")) {
                        UserData userData2 = parsedElement.userData;
                        // getClass throws NullPointerException when the user data is null and
                        // serves only as a null check.
                        userData2.getClass();
                        Map userDataMap = userData2.getEntry();
                        Object cached = userDataMap.get("ksoup.childEls");
                        ChildListRef ref;
                        if (cached instanceof ChildListRef) {
                            ref = (ChildListRef) cached;
                        } else {
                            ref = null;
                        }
                        List list;
                        if (ref != null) {
                            // The supplier may yield null, and then the list is rebuilt as if
                            // nothing were cached.
                            list = (List) ref.supplier.get();
                        } else {
                            list = null;
                        }
                        if (list != null) {
                            Object cachedMod = userDataMap.get("ksoup.childElsMod");
                            Integer mod;
                            if (cachedMod instanceof Integer) {
                                mod = (Integer) cachedMod;
                            } else {
                                mod = null;
                            }
                            // The cached list is reused only when the stored count equals the
                            // children's current modCount; a stored 4 against a current 5 means
                            // the children changed since caching, so the list is rebuilt.
                            if (mod != null) {
                                int modCount = parsedElement.children.modCount;
                                if (mod.intValue() == modCount) {
                                    result = list;
                                }
                            }
                        }
                    }
                    // Rebuild path: keep only the children that are ParsedElement instances, in
                    // their original order, then store the list together with the modCount at
                    // which it was built so a later call can reuse it.
                    if (result == null) {
                        ChildList children = parsedElement.children;
                        ArrayList list = new ArrayList<>();
                        result = list;
                        for (Object child : children) {
                            if (child instanceof ParsedElement) {
                                list.add(child);
                            }
                        }
                        // Both keys are written into the map returned by attributes().getEntry(),
                        // the list under one key and its modCount under the other.
                        Map attributesData = parsedElement.attributes().getEntry();
                        attributesData.put("ksoup.childEls", new ChildListRef(list));
                        attributesData.put("ksoup.childElsMod", parsedElement.children.modCount);
                    }
                    return result;
                }
                case 7:
                    // Turns a percentage into a fraction with float division; a progress of 45
                    // yields 0.45.
                    return ((VideoDownloadModel) obj).getProgress() / 100.0F;
                case 8:
                    return ItemFormatter.formatDetail((DetailItem) obj);
                case 9: {
                    ExoDownloadService service = (ExoDownloadService) obj;
                    int flags = ExoDownloadService.DEFAULT_FLAGS;
                    // getValue fetches the engine from the service's provider; getClass then fails
                    // fast if it is null.
                    DownloadEngine engine = (DownloadEngine) service.databaseProvider.getValue();
                    engine.getClass();
                    Object outcome;
                    // Any throwable from releasing resources is captured as a FailureResult
                    // instead of propagating, so this branch returns Unit even when release fails.
                    try {
                        ((DownloadIndexImpl) engine).releaseResources();
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new FailureResult(th);
                    }
                    // Only a captured failure is logged, with an empty argument array.
                    if (ErrorCheck.failureOf(outcome) != null) {
                        LogTree logger = AppLogger.instance;
                        Object[] args = new Object[0];
                        logger.getClass();
                        LogTree.log(args);
                    }
                    return unit;
                }
                case 10: {
                    SharedContextHolder sharedContextHolder = (SharedContextHolder) obj;
                    // Returns EMPTY when no observer is set; with an observer, API 31 and later
                    // compute a size from the context and older versions return UNKNOWN.
                    return sharedContextHolder.observer != null ? Build.VERSION.SDK_INT >= 31 ? WindowSizeHelper.createSize(sharedContextHolder.context) : SizeResults.UNKNOWN : SizeResults.EMPTY;
                }
                // Blocks the calling thread until the latch is released; an InterruptedException
                // passes out of invoke unchanged through sneakyThrow.
                case 11:
                    ((LatchHolder) obj).latch.await();
                    return unit;
                case 12: {
                    HelperParams helperParams = (HelperParams) obj;
                    ErrorHandler errorHandler = helperParams.errorHandler;
                    Context context = helperParams.context;
                    String databaseName = helperParams.databaseName;
                    SQLiteOpenHelper helper;
                    // Only a non-null name with noBackupFiles set is resolved to an absolute path
                    // in the no-backup files directory; otherwise the name, null included, goes to
                    // the helper unchanged.
                    if (databaseName != null && helperParams.noBackupFiles) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(noBackupFilesDir, databaseName).getAbsolutePath();
                        IndexedLambda callback = new IndexedLambda(27);
                        helper = new FrameworkOpenHelper(context, absolutePath, callback, errorHandler);
                    } else {
                        IndexedLambda callback = new IndexedLambda(27);
                        helper = new FrameworkOpenHelper(context, databaseName, callback, errorHandler);
                    }
                    helper.setWriteAheadLoggingEnabled(helperParams.writeAheadLogging);
                    return helper;
                }
                case 13:
                    return H1.a((H1) obj);
                case 14: {
                    DownloadTaskFactory downloadTaskFactory = (DownloadTaskFactory) obj;
                    HlsEncryptionConfig dataSourceFactory = new HlsEncryptionConfig();
                    HlsDecryptionConfig dataSourceOptions = new HlsDecryptionConfig(false, null, null, null, 31);
                    // The data source is built with empty headers, newly created encryption and
                    // decryption configs and a null last argument, then paired with the factory's
                    // executor.
                    CachingSourceFactory buildDataSource = downloadTaskFactory.buildDataSource(EmptyHeaders.EMPTY, dataSourceFactory, dataSourceOptions, null);
                    Executor executor = downloadTaskFactory.executor;
                    return new androidx.media3.exoplayer.offline.a(buildDataSource, executor);
                }
                case 15: {
                    Http2Connection http2Connection = (Http2Connection) obj;
                    Settings settings = Http2Connection.Companion.getDEFAULT_SETTINGS();
                    http2Connection.getClass();
                    try {
                        // Sends a ping through the connection's writer and returns Unit whether or
                        // not the write succeeds.
                        http2Connection.getWriter().ping(false, 2, 0);
                    } catch (IOException e2) {
                        // A write failure closes the connection with PROTOCOL_ERROR as both codes
                        // and the IOException as cause, instead of propagating.
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.close$okhttp(errorCode, errorCode, e2);
                    }
                    return unit;
                }
                case 16:
                    return Id.a((Id) obj);
                case 17: {
                    Context context2 = (Context) ((ImageLoaderBuilder) obj).context;
                    // Share of the app's memory class used for the memory cache.
                    double percent = 0.2;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        // Low-RAM devices drop the share from 0.2 to 0.15; if the service lookup
                        // throws, the exception is swallowed and 0.2 stays.
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception e3) {
                    }
                    // Both possible shares, 0.2 and 0.15, lie in range, so only the cache-building
                    // path runs here.
                    if (0.0 <= percent && percent <= 1.0) {
                        SizeCalculator sizeCalculator = new SizeCalculator(8);
                        int memoryClass = 256;
                        try {
                            Object systemService2 = context2.getSystemService(ActivityManager.class);
                            systemService2.getClass();
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // When the tested application flag bit is set the large memory class
                            // is read, otherwise the normal one; if either lookup throws, the 256
                            // default stays.
                            memoryClass = (context2.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception e4) {
                        }
                        // The byte limit is the share of the memory class in megabytes: 256 at 0.2
                        // gives 268435456 times 0.2 = 53687091.2, truncated to 53687091, and at
                        // 0.15 it gives 40265318.
                        LruSizeLimit sizeLimit = new LruSizeLimit((long) (percent * (memoryClass * 1048576L)), sizeCalculator);
                        result = new MemoryCacheWrapper(sizeLimit, sizeCalculator);
                    } else {
                        ErrorThrowers.throwIllegalArgumentMessage("percent must be in the range [0.0, 1.0].");
                    }
                    return result;
                }
                case 18:
                    return CoroutineContextHelpers.resolve(((ScopeHolder) obj).getCoroutineContext());
                case 19: {
                    Object systemService3 = ((View) ((ComponentState) obj).primary).getContext().getSystemService("input_method");
                    systemService3.getClass();
                    return (InputMethodManager) systemService3;
                }
                case 20: {
                    ContextHolder contextHolder = ((SyncCache) obj).cache;
                    // Yields false only while the cache holder is running and not paused, and true
                    // in every other state.
                    return contextHolder.isRunning() && !contextHolder.isPaused() ? false : fallback;
                }
                case 21:
                    return J3.b((com.inmobi.media.s3) obj);
                case 22:
                    return ((DeclarationHolder) obj).declaration.findJavaDeclaration();
                case 23: {
                    View view = ((ViewHolder2) obj).view;
                    return new BaseInputConnection(view, false);
                }
                case 24: {
                    CollectionsHelper.clearAll((SnapshotStateList) obj);
                    return unit;
                }
                case 25: {
                    SnapshotStateList items = ((SettingsHolder2) obj).items;
                    // Case 24 clears unconditionally, while this case clears only when more than
                    // one item is present, so a single-item list is kept.
                    if (items.size() > 1) {
                        CollectionsHelper.clearAll(items);
                    }
                    return unit;
                }
                // Cases 26 and 27 run a stored zero-argument action or callback and return Unit.
                case 26: {
                    ((ActionHolder) obj).action.invoke();
                    return unit;
                }
                case 27: {
                    ((CallbackHolder) obj).callback.invoke();
                    return unit;
                }
                case 28: {
                    // Returns the first entry when it is an error of a refresh load.
                    PagingSnapshotEntry entry = (PagingSnapshotEntry) CollectionUtils2.firstOrNull(((SnapshotSource) ((FlowHolder) ((FlowOwner) obj).source.holder).stateFlow).snapshot());
                    // Only an ErrorEntry whose load type is REFRESH is returned; an empty
                    // snapshot, a non-error first entry or an error from another load type all
                    // return null.
                    if (entry != null && entry instanceof ErrorEntry) {
                        ErrorEntry errorEntry = (ErrorEntry) entry;
                        if (errorEntry.loadType == LoadKind.REFRESH) {
                            result = errorEntry;
                        }
                    }
                    return result;
                }
                // Any kind without its own case, including negatives and values above 28, runs
                // this branch.
                default:
                    return N0.a((N0) obj);
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable from a branch as is, with no wrapping, so callers see the
            // branch's own exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}

/*
 * Packs twenty-one small actions into one coroutine class, selected by kind. create() builds a
 * fresh instance of the same kind. Some kinds copy the stored subject and extra into it. Others
 * keep only extra and take the invoke argument as the new subject. invoke() calls create() and
 * immediately runs invokeSuspend() on the new instance with yo8.a as the resumed result.
 * invokeSuspend() switches on kind again to do the work. The actions include screen-view
 * analytics, copying a content URI into the cache, text sharing, state updates, predicates and a
 * blocking wait.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.calbetor.animapp.app.activities.ComposeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendActionCoroutine extends o08 implements hc3 {
    /**
     * Selects the action in all three switches. Any value outside 0 to 19 reaches the default
     * branches, and create() rebuilds such an instance as kind 20, the text-sharing action.
     */
    public final int kind;
    /**
     * Not final because create() assigns it after construction for the kinds that take their input
     * from the invoke argument: 3, 4, 5, 7, 8, 11, 16, 17, 18 and the default.
     */
    public Object subject;
    public final Object extra;

    public SuspendActionCoroutine(Object subject, Object extra, rh1 completion, int kind) {
        super(2, completion);
        this.subject = subject;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * Used for the argument-driven kinds. subject stays null until create() copies the invoke
     * value into it.
     */
    public SuspendActionCoroutine(Object extra, rh1 completion, int kind) {
        super(2, completion);
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final rh1 create(Object value, rh1 completion) {
        // Kinds whose data is fixed in advance copy both subject and extra into the new instance.
        // The rest keep only extra and take subject from value. For example, kind 7 receives the
        // coroutine scope this way and later reads its context from it.
        switch (kind) {
            case 0:
                return new SuspendActionCoroutine((AccountHolder) subject, (String) extra, completion, 0);
            case 1:
                return new SuspendActionCoroutine((WebView) subject, (String) extra, completion, 1);
            case 2:
                return new SuspendActionCoroutine((Screen) subject, (ComposeActivity) extra, completion, 2);
            case 3: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((ReadinessCheck) extra, completion, 3);
                coroutine.subject = value;
                return coroutine;
            }
            case 4: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((PendingLoad) extra, completion, 4);
                coroutine.subject = value;
                return coroutine;
            }
            case 5: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((xs7) extra, completion, 5);
                coroutine.subject = value;
                return coroutine;
            }
            case 6:
                return new SuspendActionCoroutine((Context) subject, (Uri) extra, completion, 6);
            case 7: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((rb3) extra, completion, 7);
                coroutine.subject = value;
                return coroutine;
            }
            case 8: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((ek4) extra, completion, 8);
                coroutine.subject = value;
                return coroutine;
            }
            case 9:
                return new SuspendActionCoroutine((rb3) subject, (nj5) extra, completion, 9);
            case 10:
                return new SuspendActionCoroutine((NavItem) subject, (Context) extra, completion, 10);
            case 11: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((CancelToken) extra, completion, 11);
                coroutine.subject = value;
                return coroutine;
            }
            case 12:
                return new SuspendActionCoroutine((ShareHolder) subject, (String) extra, completion, 12);
            case 13:
                return new SuspendActionCoroutine((ArrayList) subject, (SnapshotStateList) extra, completion, 13);
            case 14:
                return new SuspendActionCoroutine((Counter) subject, (to7) extra, completion, 14);
            case 15:
                return new SuspendActionCoroutine((LifecycleStateHolder) subject, (Lifecycle.State) extra, completion, 15);
            case 16: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((hc3) extra, completion, 16);
                coroutine.subject = value;
                return coroutine;
            }
            case 17: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((StateHolder2) extra, completion, 17);
                coroutine.subject = value;
                return coroutine;
            }
            case 18: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((Set) extra, completion, 18);
                coroutine.subject = value;
                return coroutine;
            }
            case 19:
                return new SuspendActionCoroutine((ProgressHolder2) subject, (zs7) extra, completion, 19);
            default: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((Context) extra, completion, 20);
                coroutine.subject = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Most kinds discard invokeSuspend's result and return yo8.a. Kinds 3, 4, 5, 6, 7, 16 and
        // 18 pass it through, so only their callers receive a computed value such as a boolean or
        // a file path.
        switch (kind) {
            case 0:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 1:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 2:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 3:
                return ((SuspendActionCoroutine) create(value, (rh1) completion)).invokeSuspend(yo8.a);
            case 4:
                return ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 5:
                return ((SuspendActionCoroutine) create((xs7) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 6:
                return ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 7:
                return ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 8:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 9:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 10:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 11:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                throw null;
            case 12:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 13:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 14:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 15:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 16:
                return ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 17:
                ((SuspendActionCoroutine) create((List) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            case 18:
                return ((SuspendActionCoroutine) create((aj5) value, (rh1) completion)).invokeSuspend(yo8.a);
            case 19:
                ((SuspendActionCoroutine) create((gj1) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
            default:
                ((SuspendActionCoroutine) create((String) value, (rh1) completion)).invokeSuspend(yo8.a);
                return yo8.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch calls b44.I(result) before its own work. Kinds 6, 7, 14 and 17 read their
        // fields first, and the default branch reads subject first.
        switch (kind) {
            case 0: {
                // Writes extra into the holder's state through m(null, value). Kind 12 does the
                // same for a ShareHolder.
                b44.I(result);
                AccountHolder holder = (AccountHolder) subject;
                String value = (String) extra;
                ct7 state = holder.state;
                state.m(null, value);
                return yo8.a;
            }
            case 1:
                // Kind 1 hands the stored string to WebView.loadUrl on whatever thread runs this
                // coroutine.
                b44.I(result);
                ((WebView) subject).loadUrl((String) extra);
                return yo8.a;
            case 2: {
                b44.I(result);
                Screen screen = (Screen) subject;
                // A null screen skips reporting entirely and still returns yo8.a.
                if (screen != null) {
                    ComposeActivity activity = (ComposeActivity) extra;
                    String screenName;
                    // Singleton screens are matched with equals against their INSTANCE. Downloads,
                    // anime detail, subscription management, player and browser screens are
                    // matched by type. The first match wins.
                    if (screen.equals(MainScreen.INSTANCE)) {
                        screenName = "main";
                    } else if (screen.equals(LoginScreen.INSTANCE)) {
                        screenName = "login";
                    } else if (screen instanceof DownloadsScreen) {
                        screenName = "downloads";
                    } else if (screen.equals(LeaderboardScreen.INSTANCE)) {
                        screenName = "leaderboard";
                    } else if (screen.equals(AnimeRequestScreen.INSTANCE)) {
                        screenName = "anime_request";
                    } else if (screen.equals(WatchHistoryScreen.INSTANCE)) {
                        screenName = "watch_history";
                    } else if (screen instanceof AnimeDetailScreen) {
                        screenName = "anime_detail";
                    } else if (screen.equals(RestrictedScreen.INSTANCE)) {
                        screenName = "restricted";
                    } else if (screen.equals(SettingsScreen.INSTANCE)) {
                        screenName = "settings";
                    } else if (screen.equals(ManageDevicesScreen.INSTANCE)) {
                        screenName = "manage_devices";
                    } else if (screen instanceof ManageSubscriptionScreen) {
                        screenName = "manage_subscription";
                    } else if (screen instanceof PlayerScreen) {
                        screenName = "player";
                    } else if (screen.equals(EditProfileScreen.INSTANCE)) {
                        screenName = "edit_profile";
                    } else {
                        // A screen matching none of the listed ones calls vl0.i() and returns null
                        // instead of yo8.a, without reporting anything.
                        if (!(screen instanceof BrowserScreen)) {
                            vl0.i();
                            return null;
                        }
                        screenName = "browser";
                    }
                    // reports the screen to Crashlytics and Analytics
                    bk1 core = yy2.a().a;
                    ((nl1) core.o.b).a(new t3(26, core, screenName));
                    // The same name goes into both screen_name and screen_class. For example, the
                    // settings screen logs a Firebase Analytics screen_view event with both set to
                    // "settings".
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", screenName);
                    bundle.putString("screen_class", screenName);
                    FirebaseAnalytics.getInstance(activity).a.zzh("screen_view", bundle);
                }
                return yo8.a;
            }
            case 3:
                b44.I(result);
                // Yields true when the invoke argument was non-null. Because of the short-circuit,
                // isReady() is only consulted when that argument is null.
                return subject != null || ((ReadinessCheck) extra).isReady();
            case 4: {
                b44.I(result);
                gj1 scope = (gj1) subject;
                PendingLoad pendingLoad = (PendingLoad) extra;
                // Empties the slot and keeps the old job, possibly null, which is handed to the
                // new launch below.
                d74 previous = (d74) pendingLoad.pendingJob.getAndSet(null);
                AtomicReference reference = pendingLoad.pendingJob;
                kotlinx.coroutines.Job job = zx.R(scope, null, null, new u(previous, pendingLoad, null, 20), 3);
                boolean started = false;
                // The new job is stored only if the slot is still empty, and then true is
                // returned. If compareAndSet fails while the slot reads null, the loop retries. If
                // another job already occupies the slot, false is returned and the newly launched
                // job is not stored.
                while (true) {
                    if (reference.compareAndSet(null, job)) {
                        started = true;
                    } else if (reference.get() == null) {
                        continue;
                    }
                    return started;
                }
            }
            case 5: {
                b44.I(result);
                xs7 state = (xs7) subject;
                // True only when the invoke argument is an fr1 whose a is at most the stored
                // one's. For example, 3 against 5 gives true, while 6 against 5 gives false.
                return state instanceof fr1 && state.a <= ((xs7) extra).a;
            }
            case 6: {
                Context context = (Context) subject;
                b44.I(result);
                // copies the picked image into the cache directory and returns its path
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    InputStream stream = contentResolver.openInputStream((Uri) extra);
                    // A resolver that returns no stream yields null, as does any Exception caught
                    // by the outer try, so callers get null both when there is nothing to copy and
                    // when copying fails.
                    if (stream == null) {
                        return null;
                    }
                    // The default name is upload_image_ followed by the current epoch milliseconds
                    // and .jpg. It is kept when the provider has no usable display name.
                    String fileName = "upload_image_" + System.currentTimeMillis() + ".jpg";
                    Cursor cursor = contentResolver.query((Uri) extra, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                // "_display_name" is the OpenableColumns display-name column.
                                // getColumnIndex returns -1 when it is absent, which leaves the
                                // default name in place.
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex != -1) {
                                    // only the last path segment, so the name cannot leave the cache directory
                                    fileName = new File(cursor.getString(columnIndex)).getName();
                                }
                            }
                        } catch (Throwable e) {
                            // On failure, ju3.n receives the cursor and the exception before the
                            // rethrow. On success, the cursor is closed after the block.
                            ju3.n(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    File directory = new File(context.getCacheDir(), "images_cache");
                    // The result of mkdirs is not checked. If the directory is missing,
                    // FileOutputStream fails, and the outer catch turns that into a null return.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File file = new File(directory, fileName);
                    // An existing file with the same name is deleted first, so picking the same
                    // document again replaces the earlier copy.
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            // jf3.t gets the input and output streams. They are closed inner
                            // first, output then input, and each failure path passes its stream
                            // and the exception to ju3.n before rethrowing.
                            jf3.t(stream, output);
                        } catch (Throwable e) {
                            ju3.n(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        ju3.n(stream, e);
                        throw e;
                    }
                    stream.close();
                    return file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 7: {
                gj1 scope = (gj1) subject;
                b44.I(result);
                kotlin.coroutines.CoroutineContext coroutineContext = scope.getCoroutineContext();
                rb3 block = (rb3) extra;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // threadState.i receives the result of fz3.x applied to fz3.r of the scope's
                    // context, with threadState itself passed in.
                    y98 threadState = new y98();
                    threadState.i = fz3.x(fz3.r(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater updater = y98.j;
                    // A state of 0 is confirmed by compareAndSet(0, 0) before the block runs,
                    // states 2 and 3 run the block directly, and any other state goes to y98.s and
                    // throws. Whatever the block does, threadState.r() runs afterwards.
                    while (true) {
                        int state = updater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                y98.s(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            return block.invoke();
                        } finally {
                            threadState.r();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interruption is rethrown as a CancellationException with the
                    // InterruptedException as its cause, so callers see a cancellation rather than
                    // a checked exception.
                    CancellationException cancellation =
                            new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellation.initCause(e);
                    throw cancellation;
                }
            }
            case 8: {
                b44.I(result);
                gj1 scope = (gj1) subject;
                ek4 lifecycleScope = (ek4) extra;
                dk4 lifecycle = lifecycleScope.a;
                // DESTROYED is the only Lifecycle.State ordered before INITIALIZED, so every other
                // state registers lifecycleScope through a(). A destroyed lifecycle instead passes
                // the scope's context to fz3.k with null.
                if (((rk4) lifecycle).i.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope);
                } else {
                    fz3.k(scope.getCoroutineContext(), null);
                }
                return yo8.a;
            }
            case 9:
                b44.I(result);
                // The stored block runs only while the nj5 holds a wy6 value. Any other value
                // makes this kind a no-op.
                if (((nj5) extra).getValue() instanceof wy6) {
                    ((rb3) subject).invoke();
                }
                return yo8.a;
            case 10: {
                b44.I(result);
                NavItem navItem = (NavItem) subject;
                // Mirrors kind 2 for NavItem values. Five singletons are matched by equals, an
                // unlisted item calls vl0.i() and returns null, and a null item skips reporting.
                if (navItem != null) {
                    Context context = (Context) extra;
                    String screenName;
                    if (navItem.equals(HomeNavItem.INSTANCE)) {
                        screenName = "home";
                    } else if (navItem.equals(MoviesNavItem.INSTANCE)) {
                        screenName = "movies";
                    } else if (navItem.equals(SubscriptionsNavItem.INSTANCE)) {
                        screenName = "subscriptions";
                    } else if (navItem.equals(SearchNavItem.INSTANCE)) {
                        screenName = "search";
                    } else {
                        if (!navItem.equals(ProfileNavItem.INSTANCE)) {
                            vl0.i();
                            return null;
                        }
                        screenName = "profile";
                    }
                    // reports the screen to Crashlytics and Analytics
                    bk1 core = yy2.a().a;
                    ((nl1) core.o.b).a(new t3(26, core, screenName));
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", screenName);
                    bundle.putString("screen_class", screenName);
                    FirebaseAnalytics.getInstance(context).a.zzh("screen_view", bundle);
                }
                return yo8.a;
            }
            case 11:
                b44.I(result);
                throw null;
            case 12: {
                b44.I(result);
                ShareHolder holder = (ShareHolder) subject;
                String value = (String) extra;
                ct7 state = holder.state;
                state.m(null, value);
                return yo8.a;
            }
            case 13: {
                b44.I(result);
                ArrayList items = (ArrayList) subject;
                SnapshotStateList list = (SnapshotStateList) extra;
                if (items.size() > 0) {
                    if (items.get(0) == null) {
                        new ArrayList<>(list.size());
                        if (list.size() <= 0) {
                            throw null;
                        }
                        list.get(0).getClass();
                        a54.u();
                    } else {
                        a54.u();
                    }
                    return null;
                }
                return yo8.a;
            }
            case 14: {
                to7 count = (to7) extra;
                b44.I(result);
                // Raises the count to 1 only for a StartedCounter whose count is still 0, so
                // repeated runs of this kind never take it past 1.
                if (subject instanceof StartedCounter && count.g() == 0) {
                    count.h(1);
                }
                return yo8.a;
            }
            case 15: {
                b44.I(result);
                LifecycleStateHolder holder = (LifecycleStateHolder) subject;
                // The new state is stored on the holder first, then updateState() is called.
                holder.state = (Lifecycle.State) extra;
                holder.updateState();
                return yo8.a;
            }
            case 16: {
                b44.I(result);
                // The context element keyed by mc7.c is cast to zi1. It serves both as the
                // dispatcher for the launch and as the first argument to zx.Y.
                Object element = ((gj1) subject).getCoroutineContext().get(mc7.c);
                zi1 dispatcher = (zi1) element;
                Object outcome;
                p74 deferred = new y51();
                c23 block = new c23(deferred, (hc3) extra, null, 25);
                // CoroutineStart.UNDISPATCHED makes the block start on the current thread and run
                // until its first suspension before zx.Q returns.
                zx.Q(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
                // While K() reports the deferred incomplete, the result comes from zx.Y, and an
                // InterruptedException restarts the loop. Once K() is true, the value is read
                // directly with y().
                while (!deferred.K()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = zx.Y(dispatcher, new th0(deferred, null, 23));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return outcome;
                }
                outcome = deferred.y();
                return outcome;
            }
            case 17: {
                ct7 selection = ((StateHolder2) extra).selection;
                List list = (List) subject;
                b44.I(result);
                // Only a single-element list changes the selection, and only when that element
                // differs from the current value. Empty and multi-element lists leave it
                // untouched.
                if (!list.isEmpty() && list.size() == 1 && u11.z0(list) != selection.getValue()) {
                    selection.l(u11.z0(list));
                }
                return yo8.a;
            }
            case 18: {
                b44.I(result);
                Iterable keys = ((aj5) subject).a().keySet();
                // v11.h0(keys, 10) supplies the initial capacity for the list of key names.
                ArrayList names = new ArrayList<>(v11.h0(keys, 10));
                for (xg6 key : (Iterable<xg6>) keys) {
                    names.add(key.a);
                }
                Set keysToMigrate = (Set) extra;
                // A set identical to ei7.a returns true, and an empty set returns false. Otherwise
                // true is returned at the first entry missing from the stored names, and false if
                // every entry is present. For example, {"a","b"} against names ["a"] gives true.
                if (keysToMigrate != ei7.a) {
                    if (!keysToMigrate.isEmpty()) {
                        Iterator iterator = keysToMigrate.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (names.contains((String) iterator.next()));
                        return true;
                    }
                } else {
                    return true;
                }
                return false;
            }
            case 19: {
                b44.I(result);
                zs7 state = (zs7) extra;
                // Loads only when the state is ready, has no items and is not already loading, so
                // a rerun during an ongoing load does nothing.
                if (((ProgressState) state.getValue()).ready
                        && ((ProgressState) state.getValue()).items.isEmpty()
                        && !((ProgressState) state.getValue()).loading) {
                    ((ProgressHolder2) subject).load();
                }
                return yo8.a;
            }
            default: {
                String text = (String) subject;
                b44.I(result);
                Context context = (Context) extra;
                // Only text for which uv7.x0 returns false is shared; otherwise the branch just
                // returns yo8.a.
                if (!uv7.x0(text)) {
                    try {
                        // Builds an ACTION_SEND intent of type text/plain that carries the text as
                        // EXTRA_TEXT. It is started through a chooser titled "Share link", and any
                        // failure is swallowed by the catch below.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", text);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(Intent.createChooser(intent, "Share link"));
                    } catch (Throwable e) {
                        // sharing is best effort
                    }
                }
                return yo8.a;
            }
        }
    }
}

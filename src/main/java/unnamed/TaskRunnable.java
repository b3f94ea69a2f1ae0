/*
 * Packs a deferred call into a Runnable: the constructor stores three objects and a flag, and kind
 * selects which call run makes with them. The three constructors differ only in parameter order
 * and fill the same fields. Kind 1 attaches a playback metrics listener to a player and records
 * its log session id, kind 2 persists a crash event, and the remaining kinds hand the four fields
 * to static methods of other classes. Each branch casts the fields to the types it needs, so a
 * kind paired with objects of other types throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.util.Log;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.D3;
import com.ironsource.Va;
import com.ironsource.p0;
import com.ironsource.sdk.controller.v.s;

import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public TaskRunnable(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public TaskRunnable(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public TaskRunnable(boolean flag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 9, including negative values, falls to the default branch.
        switch (kind) {
            case 0:
                EventServiceImpl.a((EventServiceImpl) first, (String) second, (Map) third, flag);
                return;
            case 1:
                Context context = (Context) first;
                boolean newSession = flag;
                ExoPlayer2 player = (ExoPlayer2) second;
                PlayerIdentity playerJs = (PlayerIdentity) third;
                PlaybackListener listener = PlaybackListener.create(context);
                // A null listener means none could be created for this context; only a warning is
                // logged and no session id is set.
                if (listener == null) {
                    TypeArgs.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The flag decides whether the listener is also added to the player's
                    // presenter; the session id is recorded either way.
                    if (newSession) {
                        Presenter drmPresenter = player.presenter;
                        drmPresenter.listeners.add(listener);
                    }
                    LogSessionId sessionId = listener.getLogSessionId();
                    // The holder is updated while locking playerJs, so code that synchronizes on
                    // the same object sees a consistent id.
                    synchronized (playerJs) {
                        SessionIdHolder playerMedia = playerJs.sessionIdHolder;
                        playerMedia.setLogSessionId(sessionId);
                    }
                }
                return;
            case 2:
                EventReporter reporter = (EventReporter) first;
                CrashEvent event = (CrashEvent) second;
                EventContext eventContext = (EventContext) third;
                boolean persistFlag = flag;
                // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                reporter.store.persistEvent(event, eventContext.id, persistFlag);
                return;
            case 3:
                // From here on the flag's argument position differs per call: last here, second
                // for kind 4 and first for kinds 5 onward.
                Va.a.b((p0) first, (String) second, (D3) third, flag);
                return;
            case 4:
                s.l((s) first, flag, (String) second, (String) third);
                return;
            case 5:
                x2.H(flag, (MaxAdExpirationListener) first, (MaxAd) second, (MaxAd) third);
                return;
            case 6:
                x2.d(flag, (MaxRewardedAdListener) first, (MaxAd) second, (MaxReward) third);
                return;
            case 7:
                x2.J(flag, (MaxNativeAdListener) first, (String) second, (MaxError) third);
                return;
            case 8:
                x2.G(flag, (MaxAdListener) first, (MaxAd) second, (MaxError) third);
                return;
            case 9:
                x2.K(flag, (MaxNativeAdListener) first, (MaxNativeAdView) second, (MaxAd) third);
                return;
            default:
                x2.p(flag, (MaxAdListener) first, (String) second, (MaxError) third);
                return;
        }
    }
}

/*
 * Reports playback position, ended state and playback parameters by delegating either to a
 * standalone clock or to a media clock taken from a renderer. syncRendererClock adopts a
 * renderer's clock when none is held yet, pushes the standalone clock's current parameters into
 * it, and rejects a second, different renderer clock with an ExoPlaybackException.
 * isUsingStandaloneClock picks the source that getPositionUs and isEnded read. Parameter changes
 * go to the renderer clock when present, and the applied result is mirrored into the standalone
 * clock. The no-argument constructor fills the same fields with maps and a callback chain that
 * addListener and addTrackListener extend.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompositeMediaClock implements PlaybackClock {

    /**
     * In the two-argument form, a StandaloneClock whose playbackParameters serve as the fallback.
     * In the no-argument form, a map from track key to a KeyedLambda.
     */
    public final Object standaloneClock;
    /**
     * Null until syncRendererClock adopts a renderer's clock. In the no-argument form it holds the
     * head of the callback chain instead.
     */
    public Object rendererClock;
    public Object lastPlaybackParameters;
    /**
     * Selects the source for getPositionUs and isEnded: true reads the standalone clock, false
     * reads the renderer clock.
     */
    public boolean isUsingStandaloneClock;
    public boolean isStarted;
    public final Object listeners;

    public CompositeMediaClock(FormatListener formatListener, TimeSource clock) {
        this.listeners = formatListener;

        this.standaloneClock = new StandaloneClock(clock);
        this.isUsingStandaloneClock = true;
    }

    public CompositeMediaClock() {
        this.standaloneClock = new LinkedHashMap<>();
        this.listeners = new LinkedHashMap<>();
        this.lastPlaybackParameters = new LinkedHashMap<>();
        // The callback chain starts from this object, and each addListener call wraps the current
        // head.
        this.rendererClock = new GenreTransactionBlock(23);
        this.isUsingStandaloneClock = true;
        this.isStarted = true;
        // Touches the field so its class is initialized.
        int i = PlatformConstants.apiLevel;
    }

    public void addListener(Callback2 callback2) {
        Callback2 previous = (Callback2)this.rendererClock;
        // Wraps the previous head together with the new callback in mode 1, so earlier listeners
        // stay reachable through the chain.
        Callback2 chained = new ChainedCallback(previous, callback2, 1);
        this.rendererClock = chained;
    }

    public void addTrackListener(TrackKey trackKey, Callback2 callback2) {
        // getClass forces a NullPointerException on a null key before either map is touched.
        trackKey.getClass();
        LinkedHashMap listeners = (LinkedHashMap)this.listeners;
        // For a key seen for the first time this is null, and ChainedCallback receives null as its
        // predecessor.
        Callback2 previous = (Callback2) listeners.get(trackKey.getKey());
        Callback2 chained = new ChainedCallback(previous, callback2, 0);
        listeners.put(trackKey.getKey(), chained);
        Map cltorSnd = (LinkedHashMap)this.standaloneClock;
        // A clock entry is created only once per key; later calls for that key only extend its
        // callback chain.
        if (cltorSnd.containsKey(trackKey.getKey())) {
            return;
        }
        KeyedLambda clock = new KeyedLambda(trackKey, 18);
        cltorSnd.put(trackKey.getKey(), clock);
    }

    public void syncRendererClock(MediaRenderer renderer) {
        try {
            PlaybackClock mediaClock = renderer.getMediaClock();
            if (mediaClock != null) {
                PlaybackClock mediaclockThi = (PlaybackClock) this.rendererClock;
                // Syncing the same renderer again does nothing; only a different clock reaches the
                // checks below.
                if (mediaClock != mediaclockThi) {
                    if (mediaclockThi != null) {
                        IllegalStateException illegalState = new IllegalStateException("Multiple renderer media clocks enabled.");
                        throw new ExoPlaybackException((int)2, (Throwable)illegalState, (int)1000);
                    }
                    this.rendererClock = mediaClock;
                    this.lastPlaybackParameters = renderer;
                    // Hands the standalone clock's current parameters to the newly adopted clock,
                    // so playback settings carry over on the switch.
                    PlaybackSettings playbackParameters = (PlaybackSettings)((StandaloneClock)this.standaloneClock).playbackParameters;
                    ((PlaybackSettingsReceiver)mediaClock).setPlaybackParameters(playbackParameters);
                }
                return;
            }
            return;
        } catch (Throwable throwable) {
            // sneakyThrow lets the checked ExoPlaybackException escape although the method
            // declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public PlaybackSettings getPlaybackParameters() {
        PlaybackClock mediaClock = (PlaybackClock)this.rendererClock;
        if (mediaClock != null) {
            return mediaClock.getPlaybackParameters();
        }
        return (PlaybackSettings)((StandaloneClock)this.standaloneClock).playbackParameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackSettings playbackParameters) {
        PlaybackClock mediaClock = (PlaybackClock)this.rendererClock;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // Reads back what the renderer clock actually applied, which may differ from the
            // request, so the standalone clock stores the same values.
            playbackParameters = ((PlaybackClock)this.rendererClock).getPlaybackParameters();
        }
        ((StandaloneClock)this.standaloneClock).setPlaybackParameters(playbackParameters);
    }

    @Override
    public long getPositionUs() {
        long l;
        if (this.isUsingStandaloneClock) {
            l = ((StandaloneClock)this.standaloneClock).getPositionUs();
            return l;
        }
        PlaybackClock mediaClock = (PlaybackClock)this.rendererClock;
        // Throws NullPointerException if the renderer clock is selected but none has been adopted.
        mediaClock.getClass();
        l = mediaClock.getPositionUs();
        return l;
    }

    @Override
    public boolean isEnded() {
        if (this.isUsingStandaloneClock) {
            ((StandaloneClock)this.standaloneClock).getClass();
            // The standalone clock never reports ended.
            return false;
        }
        Object object = this.rendererClock;
        ((PlaybackClock) object).getClass();
        return ((PlaybackClock) object).isEnded();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

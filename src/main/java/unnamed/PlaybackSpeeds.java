package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The speeds the playback-speed sheet offers, slowest first; 1.0 is the normal speed.
 */
public final class PlaybackSpeeds {
    public static final List<Number> VALUES = Arrays.<Number>asList(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f);

    private PlaybackSpeeds() {
    }
}

/*
 * Serializable enum of the video and subtitle track types.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum TrackType {
    VIDEO,
    SUBTITLE;

    public static final TrackTypeCompanion Companion = new TrackTypeCompanion();
    public static final Lazy $cachedSerializer$delegate;

    static {
        InitializerLambda initializer = new InitializerLambda(18);
        // PUBLICATION mode lets concurrent first calls run the initializer more than once, but
        // only one serializer is ever published.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    TrackType() {
    }
}

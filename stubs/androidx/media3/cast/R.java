/* Stand-in for the R class of androidx.media3.cast (an AAR, not served): its ids are the app's merged ids, as in a built app. */
package androidx.media3.cast;

public final class R {
    public static final class id {
        public static final int toolbar = com.animofan.animofanapp.R.id.toolbar;
    }
}

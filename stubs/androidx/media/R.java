/* Stand-in for the R class of androidx.media (an AAR, not served): its ids are the app's merged ids, as in a built app. */
package androidx.media;

public final class R {
    public static final class id {
        public static final int text2 = com.animofan.animofanapp.R.id.text2;
    }
}

package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links for the profile and subscription screens: tryOpen hands a URL to an app that can
 * show it (the browser) and says whether one took it, so the caller can fall back to the in-app
 * browser screen; share offers a text to the apps that share.
 */
public class SubscriptionValidator {
    private final Context context;

    public SubscriptionValidator(Context context) {
        this.context = context;
    }

    /** Opens url outside the app; false when it is blank or no app can open it. */
    public boolean tryOpen(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** Offers text to the apps that share, through the system chooser. */
    public void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "Share App").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // nothing can share here
        }
    }
}

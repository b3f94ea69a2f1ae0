/*
 * Holds the URI, media3 format, language and label of an external track in final fields set once
 * by the constructor.
 */
package unnamed;

import android.net.Uri;

public final class ExternalTrackInfo {

    public final Uri uri;

    public final androidx.media3.common.b format;

    public final String language;

    public final String label;

    public ExternalTrackInfo(
            Uri uri,
            androidx.media3.common.b format,
            String language,
            String label) {
        this.uri = uri;
        this.format = format;
        this.language = language;
        this.label = label;
    }
}

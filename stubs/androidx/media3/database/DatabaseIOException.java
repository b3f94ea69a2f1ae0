/* Stand-in for media3's DatabaseIOException (an AAR, not served): an SQL failure of a media3 database. */
package androidx.media3.database;

import java.io.IOException;

public final class DatabaseIOException extends IOException {
    public DatabaseIOException(Exception cause) {
        super(cause);
    }
}

/*
 * Downloads a URL into a target file on the AsyncTask background thread, then, on the main thread,
 * passes the file to the callback if the copy succeeded. The background result is TRUE when
 * exactly Content-Length bytes were copied, FALSE when the length is unknown or an exception
 * occurs, and null when CrashShield blocks the call. Every entry point first checks whether
 * CrashShield.crashedObjects already holds this task and does nothing if so. Any Throwable that
 * escapes is passed to CrashShield.reportCrash instead of propagating.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File target;
    public final DownloadCallback callback;

    public FileDownloadTask(String url, File target, DownloadCallback callback) {
        super();
        // A null url throws NullPointerException here, at construction, not later in the
        // background.
        url.getClass();
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    public final Boolean downloadFile(String... params) {
        Set crashedObjects = CrashShield.crashedObjects;
        if (crashedObjects.contains(this)) {
            return null;
        }
        try {
            if (crashedObjects.contains(this)) {
                return null;
            }
            try {
                // params is only null-checked; the address always comes from the url field.
                params.getClass();
                try {
                    URL url = new URL(this.url);
                    // A first connection is opened only to read Content-Length; it is disconnected
                    // if it is HTTP, and the data is then read through a second stream from
                    // openStream.
                    URLConnection lengthConnection = url.openConnection();
                    int contentLength = lengthConnection.getContentLength();
                    if (lengthConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) lengthConnection).disconnect();
                    }

                    // A length of -1 means the server sent none; the method then gives FALSE and
                    // never creates the target.
                    if (contentLength < 0) {
                        return Boolean.valueOf(false);
                    }

                    DataInputStream inputStream = new DataInputStream(url.openStream());
                    DataOutputStream outputStream;
                    try {
                        // If the target cannot be opened, the input stream is closed before the
                        // error is rethrown, and the outer catch turns it into FALSE.
                        outputStream = new DataOutputStream(new FileOutputStream(target));
                    } catch (Exception e) {
                        inputStream.close();
                        throw e;
                    }
                    try {
                        byte[] buffer = new byte[8192];
                        long remaining = contentLength;
                        // Copies exactly contentLength bytes, each read capped at min(8192,
                        // remaining); for 20000 bytes the reads ask for 8192, 8192 and 3616.
                        while (remaining > 0) {
                            int read = inputStream.read(buffer, 0, (int) Math.min((long) buffer.length, remaining));
                            // The stream ending before contentLength bytes arrived counts as a
                            // failure, so a short file is never reported as success.
                            if (read < 0) {
                                throw new EOFException();
                            }
                            outputStream.write(buffer, 0, read);
                            remaining -= read;
                        }
                        outputStream.flush();
                    } catch (Exception e) {
                        outputStream.close();
                        inputStream.close();
                        // Any failure during the copy deletes the partly written target before the
                        // error is rethrown.
                        target.delete();
                        throw e;
                    }
                    inputStream.close();
                    outputStream.close();

                    return Boolean.valueOf(true);
                } catch (Exception e) {
                    return Boolean.valueOf(false);
                }
            } catch (Throwable th) {
                CrashShield.reportCrash(this, th);
                return null;
            }
        } catch (Throwable th) {
            CrashShield.reportCrash(this, th);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (!CrashShield.crashedObjects.contains(this)) {
            try {
                if (!CrashShield.crashedObjects.contains(this)) {
                    try {
                        // AsyncTask hands the execute varargs here as an array; the cast needs it
                        // to be a String[], and a failure is reported and yields null.
                        return downloadFile((String[]) params);
                    } catch (Throwable th) {
                        CrashShield.reportCrash(this, th);
                        return null;
                    }
                }
                return null;
            } catch (Throwable th2) {
                CrashShield.reportCrash(this, th2);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (!CrashShield.crashedObjects.contains(this)) {
            try {
                if (!CrashShield.crashedObjects.contains(this)) {
                    try {
                        // Unboxing needs a non-null result; a null, as returned when shielded,
                        // throws here and lands in the catch below.
                        boolean success = ((Boolean) obj).booleanValue();
                        if (!CrashShield.crashedObjects.contains(this) && success) {
                            try {
                                // The callback runs only on TRUE; on FALSE the task ends without
                                // notifying anyone.
                                callback.onComplete(target);
                                return;
                            } catch (Throwable e) {
                                CrashShield.reportCrash(this, e);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShield.reportCrash(this, th);
                        return;
                    }
                }
                return;
            } catch (Throwable th2) {
                CrashShield.reportCrash(this, th2);
                return;
            }
        }
    }
}

/*
 * Accepts Uris that o4.h approves and builds load data for them, with kind choosing the variant.
 * Kind 0 takes every such Uri, kind 1 only Uris without a "video" path segment, and kind 2 only
 * Uris with one. Kinds 1 and 2 store the application context and serve only small requested sizes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader2 implements pd5 {
    public final int kind;
    public final Context context;

    public UriModelLoader2(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final boolean b(Object obj) {
        switch (this.kind) {
            case 0:
                return o4.h((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                return o4.h(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri uri2 = (Uri) obj;
                return o4.h(uri2) && uri2.getPathSegments().contains("video");
        }
    }

    @Override
    public final od5 a(Object obj, int i, int i2, kx5 options) {
        int i3 = this.kind;
        od5 loadData = null;
        Context context = this.context;
        switch (i3) {
            case 0:
                Uri uri = (Uri) obj;
                // Kind 0 has no size limit.
                return new od5(new zr5(uri), new l85(0, context, uri));
            case 1:
                Uri uri2 = (Uri) obj;
                // Both sizes must be given rather than Integer.MIN_VALUE, and must fit within 512
                // by 384; for example, 600 by 300 returns null because 600 exceeds 512.
                if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                    return new od5(new zr5(uri2), gx2.c(context, uri2, new ArgsHolder(context.getContentResolver(), 1)));
                }
                return null;
            default:
                Uri uri3 = (Uri) obj;
                if (i == Integer.MIN_VALUE) {
                    return null;
                }
                if (i2 == Integer.MIN_VALUE) {
                    return null;
                }
                if (i > 512) {
                    return null;
                }
                if (i2 > 384) {
                    return null;
                }
                // Kind 2 also needs option uv8.d present and equal to -1; a missing option or any
                // other value returns null.
                Long l = (Long) options.c(uv8.d);
                if (l != null) {
                    long longValue = l.longValue();
                    if (longValue == -1) {
                        loadData = new od5(new zr5(uri3), gx2.c(context, uri3, new b49(context.getContentResolver())));
                    }
                }
                return loadData;
        }
    }
}

/*
 * Turns a source object into a wq8 through aa8, by kind: 0 a Uri string, 1 a File path, 2 the path
 * of a c56, 3 an Android resource id, and any other kind a plain string. The config supplies the
 * Context that kind 3 needs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceLoader {
    public final int kind;

    public ImageSourceLoader(int i) {
        this.kind = i;
    }

    public final wq8 load(Object obj, mx5 config) {
        int intValue;
        switch (this.kind) {
            case 0:
                return aa8.g(((Uri) obj).toString());
            case 1:
                return aa8.a(((File) obj).getPath());
            case 2:
                c56 pathSource = (c56) obj;
                String path = pathSource.a.v();
                return aa8.a(path);
            case 3:
                intValue = ((Number) obj).intValue();
                Context context = config.a;
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return aa8.g("android.resource://" + context.getPackageName() + '/' + intValue);
            default:
                return aa8.g((String) obj);
        }
    }
}

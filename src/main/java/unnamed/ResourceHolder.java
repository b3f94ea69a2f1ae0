/*
 * Wraps one byte array, File or Bitmap behind the PooledResource interface, with kind recording
 * which constructor ran. getType, get and getSize switch on kind: the size is the array length, 1
 * for a file, and PropertyBase.bitmapByteSize for a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class ResourceHolder implements PooledResource {
    public final Object value;

    public final int kind;

    public ResourceHolder(byte[] t) {
        this.kind = 0;
        ThumbKt.checkNotNull(t, "Argument must not be null");
        this.value = t;
    }

    public ResourceHolder(File file) {
        kind = 1;
        ThumbKt.checkNotNull(file, "Argument must not be null");
        value = file;
    }

    public ResourceHolder(Bitmap bitmap) {
        kind = 2;
        value = bitmap;
    }

    private void recycleBytes() {}

    private void recycleFile() {}

    private void recycleBitmap() {}

    @Override
    public final Class getType() {
        // Any kind other than 0 or 1 falls to the bitmap branch; the constructors only ever set 0,
        // 1 or 2.
        switch (this.kind) {
            case 0:
                return byte[].class;
            case 1:
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.value;
            case 1:
                return (File) this.value;
            default:
                return (Bitmap) this.value;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.value).length;
            case 1:
                // A file counts as size 1, whatever its length on disk.
                return 1;
            default:
                Bitmap bitmap = (Bitmap) this.value;
                return PropertyBase.bitmapByteSize(bitmap);
        }
    }

    @Override
    public final void release() {
        // None of the held kinds needs releasing.
    }
}

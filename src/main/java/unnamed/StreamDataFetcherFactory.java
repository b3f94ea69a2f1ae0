/*
 * Maps variant to a data type and a fetcher. Variant 0 handles ByteBuffer through fn0. Variant 1
 * wraps any object in ObjectFetcher. Any other value handles ParcelFileDescriptor through
 * com.bumptech.glide.load.data.a.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class StreamDataFetcherFactory implements DataFetcherFactory {
    public final int variant;

    public StreamDataFetcherFactory(int n) {
        this.variant = n;
    }

    @Override
    public final Class getDataClass() {
        switch (this.variant) {
            case 0: {
                return ByteBuffer.class;
            }
            case 1: {
                // Only variant 1 throws here, although getFetcher for variant 1 still returns an
                // ObjectFetcher.
                throw new UnsupportedOperationException("Not implemented");
            }
            default: {
                return ParcelFileDescriptor.class;
            }
        }
    }

    @Override
    public final cs1 getFetcher(Object object) {
        switch (this.variant) {
            case 0: {
                // The model is cast to the type getDataClass names for the variant, so a model of
                // another type throws ClassCastException.
                ByteBuffer buffer = (ByteBuffer)object;
                return new fn0(0, buffer);
            }
            case 1: {
                return new ObjectFetcher(object);
            }
            default: {
                ParcelFileDescriptor model = (ParcelFileDescriptor)object;
                return new com.bumptech.glide.load.data.a(model);
            }
        }
    }
}

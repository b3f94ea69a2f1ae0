package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderDescriptorSerializer implements va4 {
    public static final ad7 descriptor = us8.m("android.os.IBinder", new yc7[0]);

    /**
     * Only BundleDecoders carry a Bundle. The binder is read under the decoder's current key.
     */
    public static IBinder decodeBinder(bw1 decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            IBinder binder = bundle.getBinder(key);
            // A missing binder goes to ui0.E with the key and never returns null.
            if (binder == null) {
                ui0.E(key);
                throw null;
            }
            return binder;
        }
        // Any decoder other than a BundleDecoder is passed to wt.o.
        wt.o(yc0.m(descriptor.a, decoder));
        return null;
    }

    /** decodeBinder under the name BundleDecoder calls it by. */
    public static IBinder extractBinder(bw1 decoder) {
        return decodeBinder(decoder);
    }
}

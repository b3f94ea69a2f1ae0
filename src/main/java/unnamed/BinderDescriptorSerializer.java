package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderDescriptorSerializer implements va4 {
    public static final ad7 descriptor = us8.m("android.os.IBinder", new yc7[0]);

    /**
     * Only t37 decoders carry a Bundle. The binder is read under the decoder's current key.
     */
    public static IBinder decodeBinder(bw1 decoder) {
        if (decoder instanceof t37) {
            t37 bundleDecoder = (t37) decoder;
            Bundle bundle = bundleDecoder.k;
            String key = bundleDecoder.m;
            IBinder binder = bundle.getBinder(key);
            // A missing binder goes to ui0.E with the key and never returns null.
            if (binder == null) {
                ui0.E(key);
                throw null;
            }
            return binder;
        }
        // Any decoder other than t37 is passed to wt.o.
        wt.o(yc0.m(descriptor.a, decoder));
        return null;
    }
}

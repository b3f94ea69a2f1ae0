/*
 * Implements i37 by passing each call of a, d, e and f unchanged to the wrapped j37 and returning
 * its result.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup
implements i37 {
    public final j37 delegate;
    public final y72 metadata;

    /**
     * Nothing is checked for null here, so a null delegate fails on the first forwarded call.
     */
    public ForwardingLookup(j37 delegate, y72 metadata) {
        this.delegate = delegate;
        this.metadata = metadata;
    }

    @Override
    public final h37 a(rb3 provider, String key) {
        return this.delegate.a(provider, key);
    }

    @Override
    public final boolean d(Object object) {
        return this.delegate.d(object);
    }

    @Override
    public final Map e() {
        return this.delegate.e();
    }

    @Override
    public final Object f(String key) {
        return this.delegate.f(key);
    }
}

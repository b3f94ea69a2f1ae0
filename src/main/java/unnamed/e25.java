/*
 * Adapts calls on zx to ListenableFuture results. a, b and e each start a coroutine through zx.m
 * on a scope from bv7.e(i72.a), then convert it to a future with cx5.n.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class e25 extends f25 {
    public final zx a;

    @Override // unnamed.f25
    public ListenableFuture a() {
        return cx5.n(zx.m(bv7.e(i72.a), null, null, new th0(this, null, 14), 3));
    }

    @Override // unnamed.f25
    public ListenableFuture b(Uri uri) {
        // getClass forces a NullPointerException on a null uri before any coroutine is started.
        uri.getClass();
        return cx5.n(zx.m(bv7.e(i72.a), null, null, new k23(this, uri, null, 10), 3));
    }

    public ListenableFuture c(f42 request) {
        throw null;
    }

    public ListenableFuture d(fq7 request) {
        throw null;
    }

    public ListenableFuture e(Uri uri, InputEvent inputEvent) {
        // The same null check as in b, applied before the uri and input event are captured.
        uri.getClass();
        return cx5.n(zx.m(bv7.e(i72.a), null, null, new c23(this, uri, inputEvent, null, 10), 3));
    }

    public ListenableFuture f(k49 request) {
        throw null;
    }

    public ListenableFuture g(m49 request) {
        throw null;
    }

    public e25(zx service) {
        this.a = service;
    }
}

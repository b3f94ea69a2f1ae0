/*
 * Subscribes to a reactive source with one caller-given onNext action, keeping the upstream
 * subscription or the yx7.CANCELLED marker in its own atomic reference. A terminal signal sets
 * that reference to CANCELLED, so later onNext and onComplete calls are ignored and late errors go
 * to bv7.I.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements u53, vx7, q72 {
    public final r7 onNextAction;
    public final mc7 onErrorAction;
    public final vb5 onCompleteAction;
    public final h53 onSubscribeAction;

    /**
     * Only the onNext action comes from the caller; the error, complete and subscribe actions are
     * fixed to us8.u, us8.s and h53.INSTANCE.
     */
    public CallbackSubscriber(r7 r7Var) {
        mc7 errorHandler = us8.u;
        vb5 s = us8.s;
        h53 h53Var = h53.INSTANCE;
        this.onNextAction = r7Var;
        this.onErrorAction = errorHandler;
        this.onCompleteAction = s;
        this.onSubscribeAction = h53Var;
    }

    @Override
    public final void cancel() {
        yx7.a(this);
    }

    @Override
    public final void dispose() {
        yx7.a(this);
    }

    @Override
    public final void onComplete() {
        if (get() != yx7.CANCELLED) {
            lazySet(yx7.CANCELLED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable th) {
                kr1.w0(th);
                bv7.I(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get() == yx7.CANCELLED) {
            bv7.I(th);
            return;
        }
        lazySet(yx7.CANCELLED);
        try {
            this.onErrorAction.accept(th);
        } catch (Throwable th2) {
            kr1.w0(th2);
            // If the error action itself throws, both throwables go on together in a
            // CompositeException.
            bv7.I(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (get() != yx7.CANCELLED) {
            try {
                this.onNextAction.accept(obj);
            } catch (Throwable th) {
                // A throwing onNext action cancels upstream and ends the subscriber through
                // onError.
                kr1.w0(th);
                ((vx7) get()).cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void b(vx7 vx7Var) {
        // The subscribe action runs only when yx7.b accepted the subscription; if it throws, that
        // subscription is cancelled.
        if (yx7.b(this, vx7Var)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                kr1.w0(th);
                vx7Var.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void request(long j) {
        ((vx7) get()).request(j);
    }
}

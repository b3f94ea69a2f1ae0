/*
 * Turns a Subscriber stream into a MaybeObserver result. It requests every item, passes the first
 * one on as success and cancels upstream at that point. An empty stream completes the downstream,
 * and an error that arrives after done goes to reportError.
 */
package unnamed;

public final class SuccessSubscriber implements Subscriber, Disposable {
    public final MaybeObserver downstream;
    public boolean done;
    public long requested;
    public Subscription upstream;

    public SuccessSubscriber(MaybeObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        // done keeps the downstream from getting a second terminal signal after onSuccess or
        // onError.
        if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if(this.done) {
            TableInfoReader.reportError(error);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object item) {
        if(!this.done) {
            // requested starts at 0 and this path stops at once, so the first item that arrives is
            // the one passed on.
            long count = this.requested;
            if(count == 0L) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(item);
                return;
            }
            this.requested = count + 1L;
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if(SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests Long.MAX_VALUE, so upstream is not throttled.
            subscription.request(0x7FFFFFFFFFFFFFFFL);
        }
    }
}

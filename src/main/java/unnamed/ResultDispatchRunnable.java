/*
 * Captures six values at construction and, when run, forwards them to the Presenter reached
 * through host.b.i, splitting pair into an Integer first and a Response2 second.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ResultDispatchRunnable implements Runnable {

    public final Host host;
    public final Pair pair;
    public final Listener2 listener;
    public final Token token;
    public final IOException error;
    public final boolean flag;

    public ResultDispatchRunnable(Host host, Pair pair, Listener2 listener, Token token, IOException error, boolean flag) {
        this.host = host;
        this.pair = pair;
        this.listener = listener;
        this.token = token;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ((Presenter) this.host.b.i).d((Integer) this.pair.first, (Response2) this.pair.second, this.listener, this.token, this.error, this.flag);
    }
}

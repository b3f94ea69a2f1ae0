/*
 * Captures a request, a response, a session, an IOException and a boolean, and passes them to a
 * z75 listener when accepted.
 */
package unnamed;

import java.io.IOException;

public final class ErrorDispatch
implements df1 {
    public final wf request;
    public final wq4 response;
    public final u35 session;
    public final IOException error;
    public final boolean retryable;

    public ErrorDispatch(wf request, wq4 response, u35 session, IOException iOException, boolean bl) {
        this.request = request;
        this.response = response;
        this.session = session;
        this.error = iOException;
        this.retryable = bl;
    }

    @Override
    public final void accept(Object object) {
        z75 listener = (z75)object;
        wf request = this.request;
        // The request's a field and its b field, cast to s75, come before the stored values in the
        // listener's d call.
        listener.d(request.a, (s75)request.b, this.response, this.session, this.error, this.retryable);
    }
}

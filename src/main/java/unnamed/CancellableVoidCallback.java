/*
 * Adapts a one-argument callback into a credential-provider step. It keeps a cancellation signal,
 * an executor and a credential callback from construction, and on invoke passes all three plus the
 * argument to a static helper of CredentialProviderPlayServicesImpl, returning that helper's
 * result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CancellableVoidCallback
implements Callback2 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialCallback callback;

    public CancellableVoidCallback(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object v) {
        CredentialCallback callback = this.callback;
        // The cast to Void lets only null through, since Void has no ordinary instances; any other
        // argument throws ClassCastException here.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.cancellationSignal, this.executor, callback, (Void)v);
    }
}

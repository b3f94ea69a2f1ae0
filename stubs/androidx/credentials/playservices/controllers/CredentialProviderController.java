package androidx.credentials.playservices.controllers;

import android.os.CancellationSignal;

/**
 * Stand-in for androidx.credentials' Play services CredentialProviderController, the base of the
 * controllers (sign-in services are not rebuilt): what their callback lambdas do, run unless the
 * request was cancelled, and what their result lambdas were handed, kept.
 */
public abstract class CredentialProviderController {
    /** What the controller's result lambdas were handed. */
    public final java.util.List<Object> results = new java.util.ArrayList<>();

    /** Runs [callback] unless the request was cancelled. */
    protected static Object runUnlessCancelled(CancellationSignal cancellationSignal, unnamed.rb3 callback) {
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Keeps [result], as a result lambda is handed it. */
    protected Object record(Object result) {
        results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    /** Hands the error to the callback on the executor. */
    public static Object $r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI(java.util.concurrent.Executor executor, unnamed.CredentialCallback callback, Object error) {
        executor.execute(() -> callback.onError(error));
        return kotlin.Unit.INSTANCE;
    }
}

package androidx.credentials.playservices.controllers;

import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

import unnamed.CredentialCallback;

/**
 * Stand-in for credentials-play-services-auth's ResponseUtils (an AAR, not served): its companion's
 * synthetic lambda that hands a failed request's exception to the caller's callback on its executor.
 */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static Object $r8$lambda$Y1y08ow1t71qyW_X_seA_tVzVBA(Executor executor, CredentialCallback callback, GetCredentialException e) {
            executor.execute(() -> callback.onError(e));
            return kotlin.Unit.INSTANCE;
        }
    }
}

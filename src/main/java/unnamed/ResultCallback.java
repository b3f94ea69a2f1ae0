package unnamed;

/**
 * Callback that reports an asynchronous outcome as either a failure cause or a success result.
 */
public interface ResultCallback {
    void onFailure(Throwable cause);

    void onSuccess(Object result);
}

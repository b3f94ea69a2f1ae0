/*
 * Pairs an rb3 callback, fixed at construction, with a payload object that can be replaced later.
 */
package unnamed;

public final class CallbackPayload {
    public final rb3 callback;
    public Object payload;

    public CallbackPayload(Object obj, rb3 function) {
        callback = function;
        payload = obj;
    }
}

/*
 * Declares a shared TypeConverters(13) as LOCK, a NamedKey "HttpSend" carrying this class's class
 * and type references, and a per-instance interceptor list.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpSendLogger {
    public static final TypeConverters LOCK = new TypeConverters(13);
    public static final NamedKey LOGGER;
    public final ArrayList interceptors = new ArrayList<>();

    static {
        KClassRef classRef = ReflectionHelper.classRef(HttpSendLogger.class);
        KTypeRef typeRef;
        // If the type reference cannot be built, it becomes null so that class initialization
        // still succeeds.
        try {
            typeRef = ReflectionHelper.typeRef(HttpSendLogger.class);
        } catch (Throwable unused) {
            typeRef = null;
        }
        LOGGER = new NamedKey("HttpSend", new TypedRequest(classRef, typeRef));
    }
}

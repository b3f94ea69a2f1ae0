/*
 * Builds a reverse index from a map of handler to event, so that eventHandlers lists every handler
 * registered for each event, and invokes handler lists reflectively on a receiver. The constructor
 * keeps the given map as handlerEvents and fills eventHandlers once. dispatchEvent is static and
 * takes the list to walk as an argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventCallbackRegistry {
    public final HashMap handlerEvents;
    public final HashMap eventHandlers;

    public EventCallbackRegistry(HashMap handlerEvents) {
        this.handlerEvents = handlerEvents;
        this.eventHandlers = new HashMap();
        // Group the handlers by the event they react to
        for (Map.Entry entry : (Set<Map.Entry>) handlerEvents.entrySet()) {
            ak4 event = (ak4) entry.getValue();
            // Lists are created lazily, so an event appears as a key only if at least one handler
            // maps to it. Handler order inside a list follows the HashMap's iteration order and is
            // not specified.
            List handlers = (List) this.eventHandlers.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                this.eventHandlers.put(event, handlers);
            }
            handlers.add((ez0) entry.getKey());
        }
    }

    public static void dispatchEvent(List list, ok4 owner, ak4 event, Object receiver) {
        // A null list is allowed and means nothing is called.
        if (list != null) {
            // Handlers run from last to first; the call type decides which arguments are passed
            for (int index = list.size() - 1; index >= 0; index--) {
                ez0 eventHandler = (ez0) list.get(index);
                Method method = eventHandler.b;
                try {
                    // Field a selects the argument shape: 0 invokes with no arguments, 1 passes
                    // owner, and 2 passes owner and event. Any other value skips the handler
                    // silently.
                    int paramCount = eventHandler.a;
                    if (paramCount != 0) {
                        if (paramCount != 1) {
                            if (paramCount == 2) {
                                method.invoke(receiver, owner, event);
                            }
                        } else {
                            method.invoke(receiver, owner);
                        }
                    } else {
                        // A null varargs array makes Method.invoke call the method with no
                        // arguments.
                        method.invoke(receiver, null);
                    }
                } catch (InvocationTargetException e) {
                    a54.w("Failed to call observer method", e.getCause());
                    // The first failing handler ends the dispatch, so handlers with lower indexes
                    // in the list are not called.
                    return;
                } catch (IllegalAccessException e) {
                    rr2.k(e);
                    return;
                }
            }
        }
    }
}

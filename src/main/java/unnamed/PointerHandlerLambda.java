package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handler of a gesture keyed on its interaction source: each pointer event it is given
 * becomes the last event and goes to the current click handler (the updated state's function).
 * Nothing dispatches pointer events here; a test or the start session hands them in.
 */
public final class PointerHandlerLambda implements PointerInputEventHandler {
    public final gj1 scope;
    public final nj5 lastEvent;
    public final ki5 key;
    public final nj5 onEvent;

    public PointerHandlerLambda(gj1 scope, nj5 lastEvent, ki5 key, nj5 onEvent) {
        this.scope = scope;
        this.lastEvent = lastEvent;
        this.key = key;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        this.lastEvent.setValue(event);
        Object handler = this.onEvent.getValue();
        if (handler instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}

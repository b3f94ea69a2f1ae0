/*
 * Decides whether input comes from a pointing device by looking at the source's events and its
 * current event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final GraphicsContext defaultParams = HeifEncoder.defaultCallbacks;

    /**
     * Returns true when every event has type 2, including when there are none. At the first event
     * of another type, it returns true only if the current event comes from the mouse or touchpad
     * source. For example, [type 2, type 1] with a touch-screen current event gives false.
     */
    public static final boolean isPointerInput(InputSource source) {
        List list = source.events;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            InputItem inputItem = (InputItem) list.get(i);
            if (inputItem.type != 2) {
                // 8194 is the mouse source, 1048584 the touchpad source
                InputEvent inputEventCurrentEvent = source.currentEvent();
                if (!(inputEventCurrentEvent != null && inputEventCurrentEvent.isFromSource(8194))) {
                    InputEvent inputEventCurrentEvent2 = source.currentEvent();
                    if (inputEventCurrentEvent2 == null || !inputEventCurrentEvent2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}

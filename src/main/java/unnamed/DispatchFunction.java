package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * caseIndex picks which of three bodies invoke runs. The type the receiver is cast to depends on
 * it.
 */
public final class DispatchFunction extends FunctionReferenceBase implements Function3Base {
    public final int caseIndex;


    public DispatchFunction(int parameters, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(parameters, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {

            case 0:
                Boolean handled = null;
                // Only a null first argument is handled. Otherwise Errors.unreachable() runs, and
                // null is returned if it comes back.
                if (obj == null) {

                    long placedYOffset = ((PackedOffset) obj2).value;

                    Callback2 content = (Callback2) obj3;
                    View viewHost = (ViewHost) this.receiver;

                    // Density and fontScale come from the host view's own resources, so they
                    // follow its configuration.
                    Resources resources = viewHost.getContext().getResources();
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    DisplayScale displayScale = new DisplayScale(density, fontScale);

                    PositionAction composeNode = new PositionAction(
                            displayScale,
                            placedYOffset,
                            content);

                    Boolean result = OverlayHelper.INSTANCE.attach(viewHost, null, composeNode);
                    handled = result;
                } else {

                    Errors.unreachable();
                }
                return handled;

            case 1:

                // The error in obj is not used. Only obj2 and the extensions reach the callback.
                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                Callback2 callback = callbackHolder.callback;
                Throwable error = (Throwable) obj;
                Predicate extensions = (Predicate) obj3;

                // getClass() throws if callback is null, before CallWith runs.
                callback.getClass();

                CollectionUtils.CallWith(callback, obj2, extensions);

                return unit;


            default:
                Throwable failure = (Throwable) obj;
                Object packedElement = ((ChannelValue) obj2).value;
                Predicate otherExtensions = (Predicate) obj3;
                Callback2 handler = ((CallbackHolder) this.receiver).callback;

                handler.getClass();
                // The value is unwrapped from ChannelValue first. A null element throws at
                // getClass() instead of reaching the handler.
                Object element = ChannelValue.unwrap(packedElement);
                element.getClass();

                CollectionUtils.CallWith(handler, element, otherExtensions);

                return unit;

        }
    }

}

/*
 * Chooses an animation spec for an indication value from the newest interaction and the previous
 * one, then either animates the value to its target or snaps it there. The three Spec constants
 * are built once when the class loads. animateIndication passes the coroutine-suspended marker up
 * when the animation or snap suspends, and returns Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public  abstract class IndicationAnimations {

    public static final Spec pressSpec;
    public static final Spec hoverSpec;
    public static final Spec releaseSpec;

    //static init block
    static {
        CubicEasing fastOutSlowInEasing;

        // Each Spec below takes a duration, a delay of 0 and an easing. Press and release both
        // last 120, with different easings, and hover lasts 150.
        fastOutSlowInEasing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        pressSpec = new Spec(120, 0, Easings.DEFAULT);
        hoverSpec = new Spec(150, 0, fastOutSlowInEasing);
        releaseSpec = new Spec(120, 0, fastOutSlowInEasing);
    }

    public static final Object animateIndication(ConfigSource configCache, float f, ExtensibleContainer extensibleContainer, ExtensibleContainer extensibleContainer2, SuspendLambda suspendLambda) {
        Spec spec = null;
        // A non-null second container decides on its own: any of the four listed types gives the
        // press spec, and anything else leaves spec null. Only without it does the first container
        // count: ColorValue or DragStart gives hover, HoverEnter gives release, and FocusEvent
        // gives hover.
        if (extensibleContainer2 != null) {
            if (extensibleContainer2 instanceof ColorValue || extensibleContainer2 instanceof DragStart
                    || extensibleContainer2 instanceof HoverEnter || extensibleContainer2 instanceof FocusEvent) {
                spec = pressSpec;
            }
        } else if (extensibleContainer != null) {
            if (!(extensibleContainer instanceof ColorValue) && !(extensibleContainer instanceof DragStart)) {
                if (extensibleContainer instanceof HoverEnter) {
                    spec = releaseSpec;
                } else if (extensibleContainer instanceof FocusEvent) {
                    spec = hoverSpec;
                }
            } else {
                spec = hoverSpec;
            }
        }
        // A suspended result is returned unchanged so the caller suspends; any other result is
        // dropped and Unit is returned.
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            final Object animationResult = ConfigSource.animateToDefault(configCache, new DpValue(f), spec, null, suspendLambda, 12);
            if (animationResult == coroutineSingletons) {
                return animationResult;
            }
        }
        else {
            // With no matching spec, the value jumps straight to f without animating.
            final Object snapResult = configCache.snapTo(suspendLambda, new DpValue(f));
            if (snapResult == coroutineSingletons) {
                return snapResult;
            }
        }
        return Unit.INSTANCE;
    }
}

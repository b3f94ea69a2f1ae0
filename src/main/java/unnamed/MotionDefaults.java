/*
 * Names three shared i83 values as the default, fast and slow spring presets.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final i83 DEFAULT_SPRING = i83.f;
    public static final i83 FAST_SPRING = i83.d;
    public static final i83 SLOW_SPRING = i83.c;
}

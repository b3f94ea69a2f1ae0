/*
 * Pulls a value back by an amount set by the step size relative to a limit: three tenths of the
 * limit, or less when the step lies just under the limit.
 */
package unnamed;

public final class DampedInterpolator implements Interpolator
{
  @Override
  public final float interpolate(final float value, final float delta, final float limit)
  {
    final float distance = Math.abs(delta + value - value);
    final float threshold = 0.3f * limit - 0.0f * distance;

    boolean withinLimit;
    if (distance <= limit) withinLimit = true;
    else withinLimit = false;
    float adjustment;
    // With limit 10 the base adjustment is 3; a step of 8 is within the limit and above 7, so only
    // 10 - 8 = 2 is subtracted, while steps of 5 or 12 subtract 3.
    if (withinLimit && limit - threshold < distance) {
      adjustment = limit - distance;
    } else {
      adjustment = threshold;
    }
    return value - adjustment;
  }
}

/*
 * Declares two float-to-float conversions, scale and unscale, for implementers to supply.
 */
package unnamed;

public interface FloatScaler {
   float scale(float value);

   float unscale(float value);
}

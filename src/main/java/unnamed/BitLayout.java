/*
 * Two constants: an index of zero and a mask for a long.
 */
package unnamed;

public abstract class BitLayout {
    public static final int zeroIndex = 0;
    /**
     * Math.min(0, 1023) is 0, so the shift adds nothing and the mask keeps just bits 0 to 49.
     */
    public static final long valueMask = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
}

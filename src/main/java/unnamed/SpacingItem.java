/*
 * A field format keyed on PadMode. The padding mode decides the width arguments given to
 * FieldFormat. Equality and hash depend only on that mode.
 */
package unnamed;

public final class SpacingItem extends FieldFormat {

    public final PadMode spacing;

    public SpacingItem(PadMode spacing) {
        // ZERO passes (2, null) and SPACE passes (1, 2). Any other mode passes (1, null).
        super(FieldAccessors.PRIMARY, spacing == PadMode.ZERO ? 2 : 1, spacing == PadMode.SPACE ? 2 : null);
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SpacingItem) {
            PadMode otherSpacing = ((SpacingItem) other).spacing;
            return this.spacing == otherSpacing;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // spacing must be non-null, or hashCode throws.
        return this.spacing.hashCode();
    }
}

/*
 * Pairs a slide-offset callback with an animation spec as a value. Equality, hash code and text
 * form use both fields.
 */
package unnamed;

public final class Slide {
    public final qy2 animationSpec;
    public final Callback2 slideOffset;

    public Slide(Callback2 callback2, qy2 animationSpec) {
        this.slideOffset = callback2;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.slideOffset.equals(slide.slideOffset) && this.animationSpec.equals(slide.animationSpec);
    }

    @Override
    public final int hashCode() {
        // If the offset's hash is 2 and the spec's hash is 5, this returns 5 + 2 * 31 = 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}

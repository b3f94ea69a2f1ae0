package unnamed;

/**
 * An image the user picked for the profile (cover or photo) that is not uploaded yet: source is
 * what the picker gave (its content Uri), which the edit screen shows until the upload is done.
 */
public final class PickedImage {
    public final Object source;

    public PickedImage(Object source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "PickedImage(" + this.source + ")";
    }
}

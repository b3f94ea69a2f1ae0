package unnamed;

/**
 * The labels of the edit profile screen's buttons, chosen by kind: 13 Save Changes, 14 Upload
 * Cover, 15 Upload Photo. While busy the label says the work is running.
 */
public final class ButtonLabel implements hc3 {
    public final boolean busy;
    public final int kind;

    public ButtonLabel(boolean busy, int kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String label;
        switch (this.kind) {
            case 13:
                label = this.busy ? "Saving..." : "Save Changes";
                break;
            case 14:
                label = this.busy ? "Uploading cover..." : "Upload Cover";
                break;
            default:
                label = this.busy ? "Uploading photo..." : "Upload Photo";
                break;
        }
        ProfileUi.text(label, null, (ComposerScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Plain mutable flags. Each is false until the caller sets it.
 */
public final class FlagHolder {
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isFocused;
    public boolean isPressed;
    public boolean isSelected;
    public boolean isVisible;
    /** The enabled, pending and dirty flags VideoDownloadFunction case 19 sets. */
    public boolean enabled;
    public boolean pending;
    public boolean dirty;
}

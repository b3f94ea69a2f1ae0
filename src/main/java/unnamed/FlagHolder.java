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
}

/*
 * Contract for reading and setting a compound button's tint list and setting its tint mode; it has
 * no getter for the mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundButtonTint {
    void setSupportButtonTintList(ColorStateList tintList);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}

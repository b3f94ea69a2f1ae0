/*
 * Float property whose get and set cast the holder to the material button class b and forward to
 * that class's static methods b and c.
 */
package unnamed;

public final class MaterialButtonProperty extends PropertyBase {
    @Override
    public final float get(final Holder holder) {
        return com.google.android.material.button.b.b((com.google.android.material.button.b) (Object) holder);
    }

    @Override
    public final void set(final Holder holder, final float value) {
        com.google.android.material.button.b.c((com.google.android.material.button.b) (Object) holder, value);
    }
}

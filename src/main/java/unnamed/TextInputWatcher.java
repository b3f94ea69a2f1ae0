/*
 * Relays text edits to the object returned by owner.a(). Before a change it calls b() on that
 * object, and after a change it calls a(); the during-change callback does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextInputWatcher implements TextWatcher {
    public final com.google.android.material.textfield.a owner;

    public TextInputWatcher(com.google.android.material.textfield.a aVar) {
        this.owner = aVar;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // owner.a() is called anew on every event, so whatever it returns at that moment receives
        // the call.
        this.owner.a().a();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.a().b();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

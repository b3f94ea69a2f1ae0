/*
 * Dialog click listener that forwards each click to one of two static handlers, chosen by kind,
 * passing its stored target along with the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.t3.e((com.applovin.impl.t3) this.target, dialogInterface, i);
                return;
            // Any kind other than 0 casts target to Uri, so the target must be a Uri for those
            // kinds.
            default:
                com.applovin.impl.v0.d((Uri) this.target, dialogInterface, i);
                return;
        }
    }
}

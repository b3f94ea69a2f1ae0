/*
 * Sends a view click to a static method on the owner. Kind 0 calls a(owner, view), and any other
 * kind calls b(owner, view).
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final com.inmobi.media.bf owner;

    public ClickHandler(com.inmobi.media.bf bfVar, int i) {
        this.kind = i;
        this.owner = bfVar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        com.inmobi.media.bf bfVar = this.owner;
        switch (i) {
            case 0:
                com.inmobi.media.bf.a(bfVar, view);
                return;
            default:
                com.inmobi.media.bf.b(bfVar, view);
                return;
        }
    }
}

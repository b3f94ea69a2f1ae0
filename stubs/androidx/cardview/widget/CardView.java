/*
 * Stand-in for androidx CardView (an AAR, not served): a frame whose content padding (d) is kept
 * apart from the shadow padding (c); a() sets the two added up as the view's padding.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect c = new Rect();
    public final Rect d = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}

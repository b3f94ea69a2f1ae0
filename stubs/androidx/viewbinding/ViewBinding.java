/* Stand-in for androidx.viewbinding.ViewBinding (viewbinding is an AAR, not served): what every generated binding implements. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The top view of the bound layout. */
    View getRoot();
}

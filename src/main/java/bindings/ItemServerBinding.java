/*
 * Row binding for the server list: inflate builds the item_server view and bind wraps it, which
 * fails unless the view is a TextView; setItem then shows a server link's title with its qualities
 * and ignores other items.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.animofan.animofanapp.R;
import com.calbetor.animapp.fragments.ServerListFragment;

/**
 * The data-bound row of the server list (R.layout.item_server): its root, a TextView that shows the
 * item's link title with its qualities.
 */
public final class ItemServerBinding implements ViewBinding, ItemVariableBinding {
    private final TextView rootView;
    public final TextView title;

    private ItemServerBinding(TextView rootView) {
        this.rootView = rootView;
        // The root itself is the title view, so both fields refer to the same TextView.
        this.title = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /** Shows a ServerLinkModel's link title ("Main - 720p, 1080p"). */
    @Override
    public void setItem(Object item) {
        // A null item or one of another type leaves the row's text unchanged.
        if (item instanceof ServerListFragment.ServerLinkModel) {
            title.setText(((ServerListFragment.ServerLinkModel) item).getLinkModel().getTitleWithQualities());
        }
    }

    public static ItemServerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when a parent exists, so a null parent
        // never gets it attached.
        View view = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        return bind(view);
    }

    public static ItemServerBinding bind(View view) {
        // A root that is not a TextView fails here, reporting the title id as the missing view.
        if (!(view instanceof TextView)) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title));
        }
        return new ItemServerBinding((TextView) view);
    }
}

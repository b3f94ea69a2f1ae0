/*
 * Maps view-local points to window coordinates: the view's matrix is taken to screen space, then
 * shifted by the root view's window offset minus its screen offset, and copied into the array.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class WindowPointMapper implements PointMapper {
    public final int[] location = new int[2];
    public final Matrix matrix = new Matrix();

    @Override // unnamed.PointMapper
    public void mapPoints(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        View rootView = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = rootView.getParent()) {
            rootView = (View) parent;
        }
        int[] location = this.location;
        rootView.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        rootView.getLocationInWindow(location);
        // For example, a root at screen (0, 80) and window (0, 0) gives a shift of (0, -80).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        UiUtils.copyMatrix(matrix, values);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class GroupDrawCommand extends DrawCommand {
    public final Matrix matrix;
    public final ArrayList children;

    /**
     * Both are kept by reference, so later changes to the list or matrix show up on the next draw.
     */
    public GroupDrawCommand(final ArrayList children, final Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    // Each child is drawn with this group's own matrix; the passed matrix is not used.
    @Override
    public final void draw(final Matrix matrix, final AudioTimeStretcher timeStretcher, final int level, final Canvas canvas) {
        // Children draw in list order. Each element must be a DrawCommand or the cast throws.
        for (Object o : children) {
            ((DrawCommand)o).draw(this.matrix, timeStretcher, level, canvas);
        }
    }
}

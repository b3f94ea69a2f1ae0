/*
 * Adapter that turns rectangles, rounded rectangles, boolean ops, fill rules and packed offsets
 * into calls on an android.graphics.Path. bounds, radii and matrix are scratch objects created on
 * first need and reused by later calls, so calls on one wrapper overwrite each other's scratch
 * values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF bounds;
    public float[] radii;
    public Matrix matrix;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addPath(PathWrapper target, PathWrapper other) {
        Path path = target.path;
        if (other instanceof PathWrapper) {
            // The type check fails only for a null other; a non-null one is appended at a zero
            // offset, since intBitsToFloat(0) is 0.0f.
            path.addPath(other.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        CoroutineErrors.throwUnsupportedMessage("Unable to obtain android.graphics.Path");
    }

    public static void addRect(PathWrapper target, Rect2 rect) {
        target.getClass();
        float left = rect.a;
        float bottom = rect.d;
        float right = rect.c;
        float top = rect.b;
        // Rect2 holds left, top, right and bottom in a, b, c and d; a NaN edge is reported through
        // vg.b before the bounds are set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom))
            vg.b("Invalid rectangle, make sure no value is NaN");
        if (target.bounds == null) {
            target.bounds = new RectF();
        }

        RectF rectBounds = target.bounds;
        rectBounds.getClass();
        rectBounds.set(left, top, right, bottom);
        Path path = target.path;
        rectBounds = target.bounds;
        rectBounds.getClass();
        // The reused RectF saves an allocation on each call; the rectangle is added
        // counter-clockwise.
        path.addRect(rectBounds, Path.Direction.CCW);
    }

    public static void addRoundRect(PathWrapper target, a17 roundRect) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }

        RectF rectBounds = target.bounds;
        rectBounds.getClass();
        float left = roundRect.a;
        long bottomLeft = roundRect.h;
        long bottomRight = roundRect.g;
        long topRight = roundRect.f;
        long topLeft = roundRect.e;
        rectBounds.set(left, roundRect.b, roundRect.c, roundRect.d);
        if (target.radii == null) {
            target.radii = new float[8];
        }

        float[] cornerRadii = target.radii;
        cornerRadii.getClass();
        // Each corner long packs the x radius's float bits in its high 32 bits and the y radius in
        // its low 32. Path expects x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Example: a topLeft of 4f over 2f gives radii[0]=4 and radii[1]=2.
        cornerRadii[0] = Float.intBitsToFloat((int)(topLeft >> 32));
        cornerRadii[1] = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
        cornerRadii[2] = Float.intBitsToFloat((int)(topRight >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int)(topRight & 0xFFFFFFFFL));
        cornerRadii[4] = Float.intBitsToFloat((int)(bottomRight >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int)(bottomRight & 0xFFFFFFFFL));
        cornerRadii[6] = Float.intBitsToFloat((int)(bottomLeft >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int)(bottomLeft & 0xFFFFFFFFL));
        Path path = target.path;
        rectBounds = target.bounds;
        rectBounds.getClass();
        float[] radiiArray = target.radii;
        radiiArray.getClass();
        path.addRoundRect((RectF)rectBounds, radiiArray, Path.Direction.CCW);
    }

    public final boolean combinePaths(PathWrapper first, PathWrapper second, int operation) {
        Path.Op op;
        // Operation codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION, 4 to
        // REVERSE_DIFFERENCE, and anything else, such as 3, to XOR.
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else {
            if (operation == 2) {
                op = Path.Op.UNION;
            } else {
                op = Path.Op.XOR;
            }
        }
        Path firstPath, secondPath;
        if (first instanceof PathWrapper) {
            firstPath = ((PathWrapper)first).path;
            if (second instanceof PathWrapper) {
                secondPath = ((PathWrapper)second).path;
                // The result replaces this wrapper's own path, and the boolean is whatever Path.op
                // reports; a null operand goes to the unsupported message instead.
                return this.path.op(firstPath, secondPath, op);
            } else {
                CoroutineErrors.throwUnsupportedMessage("Unable to obtain android.graphics.Path");
                return false;
            }
        } else {
            CoroutineErrors.throwUnsupportedMessage("Unable to obtain android.graphics.Path");
            return false;
        }
    }

    public final Rect2 getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }

        RectF rectBounds = this.bounds;
        rectBounds.getClass();
        // The result is copied into a new Rect2, so callers never hold the reused RectF.
        this.path.computeBounds(rectBounds, true);
        return new Rect2(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void reset() {
        this.path.reset();
    }

    public final void setFillRule(int fillRule) {
        Path.FillType fillType;
        // Fill rule 1 selects EVEN_ODD; every other value, including 0, falls back to WINDING.
        if (fillRule == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }

        this.path.setFillType(fillType);
    }

    public final void translate(long offset) {
        Matrix translation = this.matrix;
        if (translation == null) {
            this.matrix = new Matrix();
        } else {
            translation.reset();
        }

        translation = this.matrix;
        translation.getClass();
        // The offset packs the x float bits high and the y bits low. setTranslate overwrites any
        // earlier matrix contents, and then the path is moved in place.
        translation.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
        Path path = this.path;
        translation = this.matrix;
        translation.getClass();
        path.transform(translation);
    }
}

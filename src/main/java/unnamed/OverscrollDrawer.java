/*
 * A draw callback whose behavior depends on which constructor ran, and each mode gives the same
 * fields a different role. Mode 0 draws the content and then an image, either plain, clipped to a
 * rectangle inset by offset, or scaled and tinted at a shifted position. Mode 1 draws a horizontal
 * track near the bottom edge, with secondary and primary progress lines and an optional thumb
 * circle. state and state2 are stored as Object and cast back in invoke to the types the matching
 * constructor took.
 */
package unnamed;

import kotlin.Unit;

public final class OverscrollDrawer implements Callback2 {
    /**
     * The image constructor sets this to 0 and the track constructor sets it to 1; invoke treats
     * any nonzero value as the track.
     */
    public final int mode;
    public final boolean clipEnabled;
    public final float threshold;
    public final long center;
    public final Object state;
    public final float offset;
    public final long startX;
    public final long endX;
    public final Object state2;

    public OverscrollDrawer(final boolean clipEnabled, final BitmapSource state, final long center, final float threshold, final float offset, final long startX, final long endX, final TintSpec state2) {
        this.mode = 0;
        this.clipEnabled = clipEnabled;
        this.state = state;
        this.center = center;
        this.threshold = threshold;
        this.offset = offset;
        this.startX = startX;
        this.endX = endX;
        this.state2 = state2;
    }

    public OverscrollDrawer(final float threshold, final float offset, final long center, final long startX, final long endX, final boolean clipEnabled, final AnimeDetailState state, final AnimeDetailState state2) {
        this.mode = 1;
        this.threshold = threshold;
        this.offset = offset;
        this.center = center;
        this.startX = startX;
        this.endX = endX;
        this.clipEnabled = clipEnabled;
        this.state = state;
        this.state2 = state2;
    }
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final BitmapSource image = (BitmapSource)this.state;
                final TintSpec tint = (TintSpec)this.state2;
                final ContentScope scope = (ContentScope)o;
                scope.drawContent();
                final CanvasState canvasState = scope.canvasState;
                final long center = this.center;
                // clipEnabled takes priority over the size test. Otherwise the float in center's
                // high 32 bits is compared with threshold: 80 against 100 takes the clipped
                // branch, while 120 takes the scaled one.
                if (this.clipEnabled) {
                    CanvasScope.drawImage(scope, image, 0L, 0L, center, null, 246);
                }
                else if (Float.intBitsToFloat((int)(center >> 32)) < this.threshold) {
                    // The clip is inset from the canvas size on every side, so a 200 by 150 canvas
                    // with offset 8 clips to (8, 8) through (192, 142).
                    final float right = Float.intBitsToFloat((int)(canvasState.getSize() >> 32)) - this.offset;
                    final float bottom = Float.intBitsToFloat((int)(canvasState.getSize() & 0xFFFFFFFFL)) - this.offset;
                    final ImageLoaderBuilder context = canvasState.context;
                    final long previousSize = context.getSize();
                    context.getCanvas().save();
                    try {
                        ((ImageLoaderBuilder)((CanvasTransform)context.transform).owner).getCanvas().clipRect(this.offset, this.offset, right, bottom, 0);
                        CanvasScope.drawImage(scope, image, 0L, 0L, center, null, 246);
                    }
                    finally {
                        // Runs in finally, so it follows the save even when clipping or drawing
                        // throws.
                        ImageFormatUtils.restore(context, previousSize);
                    }
                }
                else {
                    final long scaledSize = SizeOps.scaled(center, this.threshold);
                    CanvasScope.drawImage(scope, image, this.startX, this.endX, scaledSize, tint, 208);
                }
                return unit;
            }
            default: {
                final AnimeDetailState animeDetailState = (AnimeDetailState)this.state;
                final AnimeDetailState animeDetailState2 = (AnimeDetailState)this.state2;
                final CanvasScope scope = (CanvasScope)o;
                // Throws NullPointerException early when the argument is null.
                scope.getClass();
                // Both the stroke width and the radius go through scope.toPx, and the radius comes
                // from the dp value held by the first state.
                final float strokeWidth = scope.toPx(3.0f);
                final float radius = scope.toPx(((DpValue)animeDetailState.getValue()).value);
                final float rawY = Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL)) - radius;
                // The line sits radius above the bottom edge but never closer to the top than half
                // the stroke. For example, height 40, radius 6 and stroke 6 give y 34, while
                // height 4 gives y 3.
                final float minY = strokeWidth / 2.0f;
                float y = rawY;
                if (rawY < minY) {
                    y = minY;
                }
                float width = Float.intBitsToFloat((int)(scope.getSize() >> 32)) - 0.0f;
                if (width < 0.0f) {
                    width = 0.0f;
                }
                // trackWidth is at least 1 even on a zero-width canvas. progressX and secondaryX
                // scale threshold and offset by it, so width 300, threshold 0.5 and offset 0.8
                // give 150 and 240.
                float trackWidth = width - 0.0f;
                if (trackWidth < 1.0f) {
                    trackWidth = 1.0f;
                }
                final float progressX = 0.0f + trackWidth * this.threshold;
                final float secondaryX = 0.0f + trackWidth * this.offset;
                // points are packed as x in the high 32 bits and y in the low 32 bits
                final long startXBits = (long)Float.floatToRawIntBits(0.0f) << 32;
                final long endXBits = (long)Float.floatToRawIntBits(width) << 32;
                final long endYBits = (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                final long startYBits = (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                // The full-width line from x 0 to width uses center. The secondary and primary
                // lines follow only when their end lies right of 0, and they use startX and endX
                // respectively.
                CanvasScope.drawLine(scope, this.center, startXBits | startYBits, endXBits | endYBits, strokeWidth, 1, 480);
                if (secondaryX > 0.0f) {
                    final long lineStartX = (long)Float.floatToRawIntBits(0.0f) << 32;
                    final long lineY = (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                    CanvasScope.drawLine(scope, this.startX, lineStartX | lineY, (long)Float.floatToRawIntBits(secondaryX) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL), strokeWidth, 1, 480);
                }
                final long endX = this.endX;
                if (progressX > 0.0f) {
                    final long lineStartX = (long)Float.floatToRawIntBits(0.0f) << 32;
                    final long lineY = (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                    CanvasScope.drawLine(scope, endX, lineStartX | lineY, (long)Float.floatToRawIntBits(progressX) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL), strokeWidth, 1, 480);
                }
                // The thumb is drawn only when clipEnabled is set. A halo of 1.8 times the radius,
                // with state2's value applied through withAlpha, comes first whenever that value
                // is positive; e.g. radius 6 gives a 10.8 halo under a circle of 6 at (progressX,
                // y).
                if (this.clipEnabled) {
                    if (((Number)animeDetailState2.getValue()).floatValue() > 0.0f) {
                        CanvasScope.drawCircle(scope, DefaultTime.withAlpha(endX, ((Number)animeDetailState2.getValue()).floatValue()), radius * 1.8f, (long)Float.floatToRawIntBits(progressX) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL), null, 120);
                    }
                    CanvasScope.drawCircle(scope, endX, radius, (long)Float.floatToRawIntBits(progressX) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL), null, 120);
                }
                return unit;
            }
        }
    }
}

/*
 * Draws styled text onto a Canvas from two prepared StaticLayouts or, in bitmap mode, by scaling a
 * bitmap into bounds. In text mode an optional background rectangle comes first, then the
 * secondary layout for the outline or shadow effect, then the primary layout for the fill. Effects
 * work only by reconfiguring textPaint before each layout draw, and the shadow is cleared
 * afterwards so it does not carry into the next call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextDrawer {
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    /**
     * Text mode needs this and secondaryLayout both set; either one null skips drawing entirely.
     */
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;

    public CharSequence text;

    public int textColor;
    public int outlineColor;
    public int backgroundColor;
    public int effectType; // 1=outline 2=shadow 3,4=two-tone shadow
    public int gravity;
    public int backgroundPadding;

    /**
     * Canvas translation applied before every text-mode draw, including the background.
     */
    public int offsetX;
    public int offsetY;

    public float zoom;
    public float scale;
    public float xScale;
    public float yScale;
    public float rotation;

    public Layout.Alignment alignment;
    public int maxLines;
    public int maxWidth;

    public int flags;

    public Bitmap bitmap;
    public Rect bounds;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public float alpha;
    public float radius;

    public StyledTextDrawer(final Context ctx) {
        // Indices 0 and 1 follow the order of this attribute array; the defaults are 0 px extra
        // spacing and a 1x multiplier.
        TypedArray attrs = ctx.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = attrs.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = attrs.getFloat(1, 1);
        // Returns the TypedArray to the platform; it must not be read after this.
        attrs.recycle();

        final Resources r = ctx.getResources();
        // 2 dp rounded to whole pixels: at 480 dpi, 2 * 3 = 6 px; at 240 dpi, 2 * 1.5 = 3 px.
        this.strokeWidth = (float) Math.round(2 * (r.getDisplayMetrics().densityDpi / 160f));
        // Shadow radius and offset both reuse the stroke width.
        this.shadowRadius = strokeWidth;
        this.shadowOffset = shadowRadius;

        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, final boolean drawText) {
        if (drawText) {
            Layout primaryLayout = this.primaryLayout;
            Layout secondaryLayout = this.secondaryLayout;
            // With either layout missing nothing is drawn, not even the background.
            if (primaryLayout == null || secondaryLayout == null) {
                return;
            }

            // Saved so restoreToCount at the end undoes the translation.
            final int saveCount = canvas.save();
            canvas.translate(this.offsetX, this.offsetY);

            // paint background fill
            if (Color.alpha(backgroundColor) > 0) {
                fillPaint.setColor(backgroundColor);
                // Spans the primary layout's size, widened by backgroundPadding on the left and
                // right only.
                canvas.drawRect(-backgroundPadding, 0, primaryLayout.getWidth() + backgroundPadding, primaryLayout.getHeight(), fillPaint);
            }

            // paint outline or shadow
            if (effectType == 1) {
                // Outline: the secondary layout is stroked and filled in outlineColor, and the
                // primary fill drawn later sits on top of it.
                final TextPaint paint = textPaint;
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(outlineColor);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                secondaryLayout.draw(canvas);
            } else if (effectType == 2) {
                // No extra pass here; the shadow is drawn along with the primary layout below.
                textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, outlineColor);
            } else if (effectType == 3 || effectType == 4) {
                // Type 3 puts white to the upper left and the outline color to the lower right;
                // type 4 swaps the two.
                final boolean outer = effectType == 3;
                final int innerColor = outer ? Color.WHITE : outlineColor;
                final int outerColor = outer ? outlineColor : Color.WHITE;
                // Shadow offsets are half the radius, so a 6 px radius gives 3 px.
                final float radius = shadowRadius / 2f;
                textPaint.setColor(textColor);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setShadowLayer(shadowRadius, -radius, -radius, innerColor);
                // First pass draws the upper-left shadow; the lower-right shadow set next is drawn
                // with the primary layout.
                secondaryLayout.draw(canvas);

                textPaint.setShadowLayer(shadowRadius, radius, radius, outerColor);
            }

            // paint text fill
            textPaint.setColor(textColor);
            // Resets the style left as FILL_AND_STROKE by the outline branch.
            textPaint.setStyle(Paint.Style.FILL);
            primaryLayout.draw(canvas);
            // Clears the shadow, since textPaint is reused by the next draw.
            textPaint.setShadowLayer(0, 0, 0, 0);

            canvas.restoreToCount(saveCount);
        } else {
            // A null source rectangle scales the whole bitmap into bounds; offsets and layouts are
            // ignored here.
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
        }
    }
}

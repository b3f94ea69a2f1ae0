/*
 * A ReplacementSpan that draws nothing. Its size is computed in getSize, which saves the paint's
 * font metrics, sets fields b and c to zero, and copies those metrics into the caller's
 * FontMetricsInt. getSize returns field b through c(), and checks ascent against field c through
 * b(). Both b() and c() call v14.b with a message when getSize has not yet run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt a;
    public int b;
    public int c;
    public boolean d;

    /**
     * Before getSize has stored metrics, this calls t54.T, and if that returns, throw null raises
     * NullPointerException.
     */
    public final Paint.FontMetricsInt a() {
        Paint.FontMetricsInt fontMetricsInt = this.a;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        t54.T("fontMetrics");
        throw null;
    }

    public final int b() {
        if (!this.d) {
            v14.b("PlaceholderSpan is not laid out yet.");
        }
        return this.c;
    }

    public final int c() {
        if (!this.d) {
            v14.b("PlaceholderSpan is not laid out yet.");
        }
        return this.b;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        this.d = true;
        paint.getTextSize();
        this.a = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so this catches metrics with no positive line
        // height. Ascent -10 with descent 3 passes the check.
        if (a().descent <= a().ascent) {
            v14.a("Invalid fontMetrics: line height can not be negative.");
        }
        this.b = (int) Math.ceil(0.0f);
        this.c = (int) Math.ceil(0.0f);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = a().ascent;
            fontMetricsInt.descent = a().descent;
            fontMetricsInt.leading = a().leading;
            // A raised ascent is pulled up to minus the value b() returns. With that value at 0
            // and ascent -10, the test -10 > 0 fails and ascent stays.
            if (fontMetricsInt.ascent > (-b())) {
                fontMetricsInt.ascent = -b();
            }
            // top and bottom are widened so they still enclose the possibly adjusted ascent and
            // the copied descent.
            fontMetricsInt.top = Math.min(a().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(a().bottom, fontMetricsInt.descent);
        }
        return c();
    }
}

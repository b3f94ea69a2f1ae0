/*
 * Paints text with a gradient shader. Each time the span updates a TextPaint, it applies the base
 * font size and then sets the shader read from a derived value. That value is built from a lambda
 * over this span, and the span also holds a packed offset in observable state.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientStyle style;
    public final float baseFontSize;
    public final StateHolder4 rect;
    public final DerivedValue shader;

    public GradientSpan(GradientStyle gradientStyle, float baseFontSize) {
        this.style = gradientStyle;
        this.baseFontSize = baseFontSize;
        this.rect = androidx.compose.runtime.d.k(new PackedOffset(9205357640488583168L));
        this.shader = androidx.compose.runtime.d.d(new SpanLambda(this, 29));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        BaseLayout.apply(textPaint, this.baseFontSize);
        // The shader is set after the font size so the paint carries both when the span is drawn.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}

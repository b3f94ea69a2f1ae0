/*
 * Captures the full argument set of one SheetComposables.sheetContent call so it can be replayed.
 * invoke receives a Composer and an Integer and calls sheetContent again with every stored field,
 * that composer, and both change-flag words passed through CharUtils.updateChangedFlags. Nothing
 * is recomputed between capture and replay, so each invoke repeats the same call.
 */
package unnamed;

import kotlin.Unit;

public final class SheetContent implements TwoArgFunction {
    public final SubjectValue subject;
    public final Callback2 label;
    public final Modifier colors;
    public final PlanStyle shape;
    public final InteractionTracker interactionSource;
    public final Callback2 trailingIcon;
    public final ConfigWrapper textStyle;
    public final BitmapSource keyboardOptions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
    public final TextLayoutCallback onTextLayout;
    public final boolean enabled;
    public final ComposableLambda2 readOnly;
    /**
     * Both flag words are captured at construction and fed back on every replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public SheetContent(final SubjectValue subject, final Callback2 label, final Modifier colors, final PlanStyle shape, final InteractionTracker interactionSource, final Callback2 trailingIcon, final ConfigWrapper textStyle, final BitmapSource keyboardOptions, final boolean singleLine, final int maxLines, final int minLines, final VisualTransform visualTransformation, final TextLayoutCallback onTextLayout, final boolean enabled, final ComposableLambda2 readOnly, final int changedFlags, final int changedFlags2) {
        this.subject = subject;
        this.label = label;
        this.colors = colors;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // Bit 0 is set on the first flag word before updating, so changedFlags 6 becomes 7, while
        // changedFlags2 is updated as given. The first argument must be a Composer, or the cast
        // fails.
        SheetComposables.sheetContent(this.subject, this.label, this.colors, this.shape, this.interactionSource, this.trailingIcon, this.textStyle, this.keyboardOptions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.enabled, this.readOnly, (Composer)o, CharUtils.updateChangedFlags(this.changedFlags | 0x1), CharUtils.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}

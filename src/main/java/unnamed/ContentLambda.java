/*
 * Holds the arguments of one composable call so it can be run again later as a Function2 of a
 * composer and a changed value. Unless kind is 9, invoke forwards every captured field plus the
 * composer to ContentComposables.c. For kind 9 it hands target and the composer to
 * OtpContent.verifyLabel instead. kind is set by whichever constructor built the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ModifierChain ownerState;
    public final Callback3 onDismiss;
    public final boolean enabled;
    public final ComposableLambda2 colors;
    public final PlanStyle shape;
    public final long elevation;
    public final Function2 content;
    public final LayoutFactory textStyle;
    public final xx0 contentPadding;
    public final BorderStyle border;
    public final BackgroundStyle background;
    public final float alpha;
    public final ShapeMetrics insets;
    public final int changed;
    public final int changedFlags;

    public ContentLambda(ModifierChain ownerState, Callback3 onDismiss, boolean enabled, ComposableLambda2 colors, PlanStyle shape, long elevation, Function2 content, LayoutFactory textStyle, xx0 contentPadding, BorderStyle border, BackgroundStyle background, float alpha, ShapeMetrics insets, int changed, int changedFlags) {
        this.ownerState = ownerState;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.border = border;
        this.background = background;
        this.alpha = alpha;
        this.insets = insets;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * The other lambda class merged under this name: content lambdas over one value, chosen by
     * kind. Kind -1 is the restart lambda above.
     */
    public int kind = -1;
    /**
     * Only the kind 9 branch reads target; the restart constructor leaves it null.
     */
    public Object target;

    /** Kind 9: the verify button's label of the email-code screen, for the status it is given. */
    public ContentLambda(Object target, int kind) {
        // Chaining to the main constructor with nulls and zeros leaves every restart field empty,
        // so only target and kind carry data here.
        this(null, null, false, null, null, 0L, null, null, null, null, null, 0.0F, null, 0, 0);
        this.target = target;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 9, including the default -1, takes the restart path below.
        if (this.kind == 9) {
            // Here composerArg is cast to ComposerScope, not to Composer, and changedArg is never
            // read.
            OtpContent.verifyLabel(this.target, (ComposerScope) composerArg);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of changed is set before CharUtils.U is applied; changedFlags goes to CharUtils.U
        // as stored.
        int changedValue = CharUtils.U(this.changed | 1);
        int changedFlagsValue = CharUtils.U(this.changedFlags);
        ContentComposables.c(this.ownerState, this.onDismiss, this.enabled, this.colors, this.shape, this.elevation, this.content, this.textStyle, this.contentPadding, this.border, this.background, this.alpha, this.insets, composer, changedValue, changedFlagsValue);
        return Unit.INSTANCE;
    }
}

/*
 * Restartable composable body that calls the progress indicator composable again with the
 * arguments captured at construction, so a later recomposition can redraw it without the original
 * caller.
 */
package unnamed;

public final class ComposeAnimatedLambda implements Function2Base {
   public final ElementModifier modifier;
   public final long color;
   public final float strokeWidth;
   public final long trackColor;
   public final int strokeCap;
   public final float gapSize;
   public final int changed;
   public final int defaults;

   public ComposeAnimatedLambda(ElementModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changed, int defaults) {
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.strokeCap = strokeCap;
      this.gapSize = gapSize;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set in the captured changed mask before ChangedFlags.update computes the flags
      // passed on; defaults goes through exactly as captured.
      int flags = ChangedFlags.update(this.changed | 1);
      ProgressComposable.indicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, composer, flags, this.defaults);
      return UnitResult.INSTANCE;
   }
}

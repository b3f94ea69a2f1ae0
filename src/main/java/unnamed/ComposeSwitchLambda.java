/*
 * Restartable body for a toggle row: invoking it with a composer calls ToggleComposables.ToggleRow
 * again with the enabled flag, modifier, toggle callback, style, label and content captured at
 * construction.
 */
package unnamed;

public final class ComposeSwitchLambda extends ArityLambda implements Function2Base {
   public final boolean enabled;
   public final ElementModifier modifier;
   public final ToggleCallback toggleCallback;
   public final ToggleStyle toggleStyle;
   public final String label;
   public final ComposableContent content;

   public ComposeSwitchLambda(boolean enabled, ElementModifier modifier, ToggleCallback toggleCallback, ToggleStyle toggleStyle, String label, ComposableContent content, int changed) {
      super(2);
      this.enabled = enabled;
      this.modifier = modifier;
      this.toggleCallback = toggleCallback;
      this.toggleStyle = toggleStyle;
      this.label = label;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      // As in the other lambdas of this shape, the changed-flags argument is ignored apart from
      // its unboxing, and a fixed constant goes through ChangedFlags.update instead.
      int flags = ChangedFlags.update(1572871);
      ToggleComposables.ToggleRow(this.enabled, this.modifier, this.toggleCallback, this.toggleStyle, this.label, this.content, composer, flags);
      return UnitResult.INSTANCE;
   }
}

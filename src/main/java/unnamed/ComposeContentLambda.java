/*
 * Restartable body for the section header composable: it keeps the value, modifier, two callbacks,
 * alignment, text and content slot given at construction and calls ComposeHelpers.SectionHeader
 * with them each time it is invoked with a composer.
 */
package unnamed;

public final class ComposeContentLambda extends ArityLambda implements Function2Base {
   public final Object value;
   public final ElementModifier modifier;
   public final Callback2 firstCallback;
   public final ContentAlignment alignment;
   public final String text;
   public final Callback2 secondCallback;
   public final ComposableContent content;

   public ComposeContentLambda(Object value, ElementModifier modifier, Callback2 firstCallback, ContentAlignment alignment, String text, Callback2 secondCallback, ComposableContent content, int changed) {
      // Arity 2 matches invoke, which takes the composer and a changed-flags argument.
      super(2);
      this.value = value;
      this.modifier = modifier;
      this.firstCallback = firstCallback;
      this.alignment = alignment;
      this.text = text;
      this.secondCallback = secondCallback;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      // The flags come from a fixed constant run through ChangedFlags.update, not from either
      // argument; the second argument is only unboxed, which throws if it is null.
      int flags = ChangedFlags.update(1597825);
      ComposeHelpers.SectionHeader(this.value, this.modifier, this.firstCallback, this.alignment, this.text, this.secondCallback, this.content, composer, flags);
      return UnitResult.INSTANCE;
   }
}

/*
 * A two-argument composable whose arity field selects what it draws. Arity 0 shows an ActionButton
 * around the stored content. Any other value shows a HeaderBar whose slot is a new arity-0
 * instance wrapping the same content. Each branch renders only when the composer says execution is
 * needed, otherwise it skips the group, and it returns the unit value either way.
 */
package unnamed;

public final class ContentComposable implements BinaryFunction {
    public final int arity;
    public final Thunk content;

    public ContentComposable(int arity, Thunk content) {
        this.arity = arity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object unit = UnitValue.INSTANCE;
        switch (this.arity) {
            case 0: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                // The low bit of flags is forwarded, and (flags & 3) != 2 is the second argument.
                // For example, flags 2 gives false, which lets the composer skip.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object labelContent = SharedContent.labelContent;
                    ActionButton.show(this.content, null, false, null, null, labelContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer)object;
                int flags = (Integer)object2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ElementModifier modifier = SizeModifiers.height(Dimens.base, 72.0F);
                    SizeSpec size = MediaUtils.createIntSize(0, 14);
                    // The slot content is this same class with arity 0, so the header's body
                    // renders as the ActionButton branch above.
                    HeaderBar.show(SharedContent.titleContent, modifier, AnimeMapper.wrap(-1044907619, new ContentComposable(0, this.content), composer), null, 0.0F, size, null, null, composer, 438, 216);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

package unnamed;

/**
 * A text in a card, chosen by kind: 5 a section header of the Pro plans sheet, 6 a muted note.
 */
public final class TextContentLambda implements jc3 {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerScope composer = (ComposerScope) composerArg;
        Object style = this.kind == 5 ? bv7.D(composer).g : bv7.D(composer).l;
        e88.b(this.text, ju3.K(vd5.b, 16.0F, 12.0F), 0L, 0L, this.kind == 5 ? i83.e : null, 0L, null, 0L, 0, false, 0, 0,
                style, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Content lambdas that show an email, chosen by kind. 21: the chip under the email-code screen's
 * header, which shows where the code went.
 */
public final class EmailLambda implements hc3 {
    public final String email;
    public final int kind;

    public EmailLambda(String email, int kind) {
        this.email = email;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope scope = (ComposerScope) composer;
        e88.b(this.email, ju3.K(vd5.b, 12.0F, 6.0F), 0L, 0L, i83.e, 0L, null, 0L, 0, false, 1, 0,
                TableInfoReader.typography(scope).bodyText, scope, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

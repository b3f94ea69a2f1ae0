package unnamed;

/** The plans sheet's fixed content lambdas (ComposableSingletons): buttonContent is the Continue button's label. */
public final class PaymentSingletons {
    private PaymentSingletons() {
    }

    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(0x9a71, (jc3) (scope, composer, changed) -> {
        ((ComposerScope) composer).emit(0x9a72, "text", null, node -> {
            node.text = "Continue";
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    });
}

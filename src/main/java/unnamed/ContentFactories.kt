package unnamed

/*
 * The static composable lambdas of a loading list (ModelMapper 12 lays them out on a
 * LazyListBuilder: a header, four item placeholders and a footer). Their bodies aren't in the
 * first commit, so each shows a placeholder node ("skeleton") of its part.
 */
object ContentFactories {
    /** The list's header placeholder (item scope, composer, changed). */
    @JvmField val HEADER: Function3Base = SkeletonPart("header")

    /** An item placeholder (ComposableLambdaImpl: item scope, composer, changed). */
    @JvmField val ITEM: ComposableLambda2 = ComposableLambda2(0x5ce1e70, SkeletonPart("item"), true)

    /** The list's footer placeholder. */
    @JvmField val FOOTER: Function3Base = SkeletonPart("footer")
}

/** A placeholder node of one part of a loading list. */
private class SkeletonPart(private val part: String) : Function3Base {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as ComposerScope).emit(0x5ce1e70 + part.hashCode(), "skeleton", null, { node -> node.text = part })
        return Unit
    }
}

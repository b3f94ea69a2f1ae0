@file:JvmName("CoroutinesKt")
@file:JvmMultifileClass

package unnamed

/*
 * Part of the CoroutinesKt facade (a merged class the callers name): the skeleton blocks that
 * ComposableSection lays out while a list loads. The first commit has their calls, not their
 * bodies: each is a plain placeholder box with its modifier (shape and shimmer are not drawn).
 */

/** A skeleton block of [modifier]'s size in [shape], shimmering by [brushState]. */
fun skeletonBox(modifier: ModifierBase, brushState: ListState?, shape: ContentColor?, composer: Composer, changed: Int) {
    composer.emit(0x5c01, "placeholder", modifier)
}

/** A skeleton bar [height] high. */
fun skeletonBar(brushState: ListState?, height: Float, composer: Composer, changed: Int) {
    composer.emit(0x5c02, "placeholder", SizeKt.height(EmptyModifier.INSTANCE, height))
}

/** The divider under a skeleton section. */
fun skeletonDivider(changed: Int, composer: Composer) {
    composer.emit(0x5c03, "divider", null)
}

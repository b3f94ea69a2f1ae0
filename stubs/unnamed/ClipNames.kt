/* Stand-in for foundation's Modifier.clip(shape) under the merged facade name CoroutinesKt (the skeleton sections call it so). */
@file:JvmName("CoroutinesKt")
@file:JvmMultifileClass

package unnamed

/** Modifier.clip(shape). */
fun clip(modifier: Modifiers, shape: ContentColor?): Modifiers = modifier.then(ModifierElement("clip", shape))

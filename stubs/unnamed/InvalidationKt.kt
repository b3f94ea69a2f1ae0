/*
 * Stand-in for a merged static helper class under the renamed name InvalidationKt (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: Compose's DisposableEffect(key, effect) (disposableEffect, see EffectHelpers) and a
 * modifier node's currentValueOf(local) (currentValue: the local as the composition being run has it).
 */
package unnamed

object InvalidationKt {
    /** map { binding(it) } (merged into this class): each item bound by [binding] to its holder and input. */
    @JvmStatic fun mapAll(items: List<*>, binding: HolderBinding): List<Any?> = items.map { listOf(binding.holder, binding.input, it) }

    /** Glide's Preconditions.checkNotNull(value, message) (merged into this class). */
    @JvmStatic fun requireNonNull(value: Any?, message: String): Any = value ?: throw NullPointerException(message)

    /** LocalInspectionMode: whether a composable is drawn in a design tool's preview (never here). */
    @JvmField val LOCAL_INSPECTION_MODE: CompositionLocalKey = CompositionLocalKey { false }

    /** Icons.AutoMirrored.Filled.ArrowBack (merged into this class). */
    @JvmStatic fun D(): IconVector = IconVector.named("AutoMirrored.Filled.ArrowBack")

    /** DisposableEffect(key, effect): runs [effect] when it enters the composition or [key] changes, and disposes what it gave when it leaves. */
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: ComposerScope) =
        EffectHelpers.disposableEffectOneKey(key, effect, composer)

    @JvmStatic fun currentValue(node: Snapshot, key: LocalKey): Any? = ComposerScope.current?.consume(key)
}

/*
 * Stand-in for a material icon held lazily under the renamed holder gg2 (gg2.a,
 * Icons.AutoMirrored.Filled.ArrowBack, as the "All subscriptions" bar's back button draws it).
 */
package unnamed

object gg2 {
    @JvmField val a: Lazy<IconVector> = lazy { IconVector.named("AutoMirrored.Filled.ArrowBack") }
}

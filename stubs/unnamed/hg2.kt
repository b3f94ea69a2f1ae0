/*
 * Stand-in for a material icon held lazily under the renamed holder hg2 (hg2.a, Icons.Outlined
 * .CalendarToday, as the anime card's release-date row draws it), and for ImageVector's type under
 * the renamed name ng2, which every icon built here is (see IconVector).
 */
package unnamed

interface ng2

object hg2 {
    @JvmField val a: Lazy<IconVector> = lazy { IconVector.named("Outlined.CalendarToday") }
}

/*
 * Stand-in for material3's MaterialTheme (colorScheme, typography, shapes) under the renamed holder
 * AppTheme, and for material3's Shapes under the name ShapeScheme (its letter fields a extraSmall
 * ... e extraLarge in constructor order, and the names the code reads). Colours and type come from
 * the composition locals, as TableInfoReader reads them; no theme here provides shapes, so they are
 * Material 3's defaults.
 */
package unnamed

/** Shapes: rounded corners of 4, 8, 12, 16 and 28 dp. */
class ShapeScheme {
    @JvmField val a: RoundedShape = Shapes.rounded(4f)
    @JvmField val b: RoundedShape = Shapes.rounded(8f)
    @JvmField val c: RoundedShape = Shapes.rounded(12f)
    @JvmField val d: RoundedShape = Shapes.rounded(16f)
    @JvmField val e: RoundedShape = Shapes.rounded(28f)
    @JvmField val extraSmall: RoundedShape = a
    @JvmField val small: RoundedShape = b
    @JvmField val medium: RoundedShape = c
    @JvmField val large: RoundedShape = d
    @JvmField val extraLarge: RoundedShape = e

    companion object {
        /** The shapes in force (Material 3's defaults). */
        @JvmField val DEFAULT = ShapeScheme()
    }
}

object AppTheme {
    @JvmStatic fun colors(composer: ComposerScope): AppColors = TableInfoReader.colors(composer)
    @JvmStatic fun typography(composer: ComposerScope): TypeScale = TableInfoReader.typography(composer)
    @JvmStatic fun shapes(composer: ComposerScope): ShapeScheme = ShapeScheme.DEFAULT
}

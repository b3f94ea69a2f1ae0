/* Stand-in for MaterialTheme.colorScheme and MaterialTheme.typography under the renamed holder ThemeAccess. */
package unnamed

object ThemeAccess {
    @JvmStatic fun colors(composer: ComposerScope): ColorPalette = composer.consume(n21.a) as ColorPalette
    @JvmStatic fun typography(composer: ComposerScope): ThemeState = composer.consume(StringsKey.LOCAL) as ThemeState
}

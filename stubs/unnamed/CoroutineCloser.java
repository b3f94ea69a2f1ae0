package unnamed;

/**
 * Stand-in for a merged static holder under the renamed name CoroutineCloser; members are added as
 * callers come into the build. So far: the colour tokens of
 * androidx.compose.material3.tokens.TopAppBarSmallTokens that ComposeUtils.getCachedTextStyle turns
 * into the default TopAppBarColors (sg8), in the order it passes them.
 */
public final class CoroutineCloser {
    private CoroutineCloser() {
    }

    /** ContainerColor. */
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.Surface;
    /** OnScrollContainerColor. */
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.SurfaceContainer;
    /** LeadingIconColor (the navigation icon). */
    public static final ColorSchemeKeyTokens b = ColorSchemeKeyTokens.OnSurface;
    /** HeadlineColor (the title). */
    public static final ColorSchemeKeyTokens e = ColorSchemeKeyTokens.OnSurface;
    /** TrailingIconColor (the action icons). */
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.OnSurfaceVariant;
    /** SubtitleColor. */
    public static final ColorSchemeKeyTokens d_3 = ColorSchemeKeyTokens.OnSurfaceVariant;
}

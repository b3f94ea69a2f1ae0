package unnamed;

/**
 * Stand-in for a merged static holder under the renamed name CoroutineCloser; members are added as
 * callers come into the build. So far: the colour tokens of
 * androidx.compose.material3.tokens.TopAppBarSmallTokens that ComposeUtils.getCachedTextStyle turns
 * into the default TopAppBarColors (sg8), in the order it passes them; lifecycle's viewModelScope
 * (scopeOf, D).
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

    /** androidx.lifecycle's viewModelScope: the view model's main-thread scope, cancelled when it is cleared. */
    public static CoroutineScopes scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return CoroutineScopes.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    /** Same as scopeOf. */
    public static CoroutineScopes D(androidx.lifecycle.ViewModel viewModel) {
        return scopeOf(viewModel);
    }
}

package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name EpisodeListHelper, whose
 * members come from unrelated libraries and app code; members are added as callers come into the
 * build: okio's Buffer.readByteArray(byteCount), Compose's Modifier.clickable, animation-core's
 * rememberInfiniteTransition and animateFloat (see Animations.kt), and the app's episode and season
 * orders (sortEpisodes, sortSeasons).
 */
public final class EpisodeListHelper {
    /**
     * The app's Pro upgrade banner (merged into this class): a card holding the first commit's
     * upgrade card (ComposeContentLambda4 case 1): the notice, and an upgrade button that runs
     * onUpgrade, disabled and saying so while the upgrade starts (busy).
     */
    public static void upgradeBanner(int changed, rb3 onUpgrade, kd3 composer, String message, boolean busy) {
        UiHelpersKt.itemLayout(null, 0L, null, new ComposeContentLambda4(busy, onUpgrade, message, 1), (ComposerScope) composer, 0);
    }

    /**
     * The app's device row (merged into this class): a card holding the first commit's device card
     * (ComposeContentLambda4 case 2); busy while this device's removal runs.
     */
    public static void sessionItem(com.calbetor.animapp.model.DeviceSessionModel device, boolean busy, Thunk onRemove, kd3 composer, int changed) {
        UiHelpersKt.itemLayout(null, 0L, null, new ComposeContentLambda4(device, onRemove, busy, 2), (ComposerScope) composer, 0);
    }

    /** Material3's HorizontalDivider() with its defaults (merged into this class): a plain line. */
    public static void F(int changed, kd3 composer) {
        ((ComposerScope) composer).emit(0xb4a3, "divider", null, node -> kotlin.Unit.INSTANCE, null);
    }

    private EpisodeListHelper() {
    }

    /** okio Buffer.readByteArray(byteCount): removes and returns the next byteCount bytes. */
    public static byte[] B0(yk0 buffer, int byteCount) {
        return buffer.readByteArray(byteCount);
    }

    /** Compose's Modifier.clickable: the node of the modifier runs onClick when it is tapped. */
    public static Modifiers clickable(Object interactionSource, kotlin.jvm.functions.Function0<?> onClick, boolean enabled,
            ModifierBase modifier, int mask) {
        return modifier.then(new ModifierList(java.util.List.of(new ClickElement(onClick, true))));
    }

    /** rememberInfiniteTransition(label). */
    public static ThemeContent transition(String label, ComposerScope composer, int changed) {
        return InfiniteTransitions.transition(label, composer);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): holds its start value. */
    public static AnimatedFloat animateFloat(ThemeContent transition, float initialValue, float targetValue, Object spec,
            String label, ComposerScope composer, int changed, int defaults) {
        return InfiniteTransitions.animateFloat(transition, initialValue, targetValue, spec, label, composer);
    }

    /**
     * The anime page's episode order: by episode number (ties by id), ascending for the order ASC
     * and the reverse for DESC (the sort order enums' names).
     */
    public static java.util.List<com.calbetor.animapp.model.VideoModel> sortEpisodes(
            java.util.List<com.calbetor.animapp.model.VideoModel> episodes, Enum<?> order) {
        java.util.ArrayList<com.calbetor.animapp.model.VideoModel> sorted = new java.util.ArrayList<>(episodes);
        sorted.sort(java.util.Comparator.comparingInt(com.calbetor.animapp.model.VideoModel::getEpisodeNumber)
                .thenComparingInt(com.calbetor.animapp.model.VideoModel::getVideoId));
        if ("DESC".equals(order.name())) java.util.Collections.reverse(sorted);
        return sorted;
    }

    /** The anime page's season order: by season number (ties by id), as [order] says (ASC or DESC). */
    public static java.util.List<com.calbetor.animapp.model.SeasonModel> sortSeasons(
            java.util.List<com.calbetor.animapp.model.SeasonModel> seasons, Enum<?> order) {
        java.util.ArrayList<com.calbetor.animapp.model.SeasonModel> sorted = new java.util.ArrayList<>(seasons);
        sorted.sort(java.util.Comparator.comparingInt(com.calbetor.animapp.model.SeasonModel::getSeasonNumber)
                .thenComparingInt(com.calbetor.animapp.model.SeasonModel::getSeasonId));
        if ("DESC".equals(order.name())) java.util.Collections.reverse(sorted);
        return sorted;
    }
}

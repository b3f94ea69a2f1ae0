/*
 * Holds one immutable snapshot of an anime detail page's state, from the loaded anime and its
 * season and episode lists through subscription, per-season loading, sorting, admin and loading
 * flags to an optional upgrade prompt. Updates never change a snapshot. Callers build the next one
 * through copy or one of its two aliases, passing a full set of values plus a bit mask that keeps
 * chosen fields from the previous state. equals, hashCode and toString cover the 21 constructor
 * values. The two extra prompt fields are derived in the constructor and take no part in them.
 */
package unnamed;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.VideoModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is final, but the lists, sets and map are stored as the very references passed in. A
 * caller must not change a collection after handing it over, or an existing snapshot changes with
 * it.
 */
public final class AnimeDetailUiState {
    /**
     * May be null: copy does not check it, and equals and hashCode treat null as a value of its
     * own with hash 0.
     */
    public final AnimeModel anime;
    /**
     * Must be non-null whenever the state is built through copy, which rejects a null list with
     * getClass() before constructing.
     */
    public final List<com.calbetor.animapp.model.SeasonModel> seasons;
    /**
     * Raw List, so its element type is not checked here; copy requires it to be non-null, as it
     * does for seasons.
     */
    public final List latestEpisodes;
    /**
     * Nullable like anime; hashCode adds 0 for null.
     */
    public final VideoModel lastWatchedEpisode;
    public final int watchProgress;
    public final boolean isSubscribed;
    public final boolean isSubscribing;
    public final String subscriptionError;
    /**
     * hashCode calls hashCode() on this set and the next one without a guard, so both have to be
     * non-null; copy enforces that for the states it builds.
     */
    public final Set<Integer> loadedSeasonIds;
    public final Set<Integer> loadingSeasonIds;
    /**
     * Also required non-null by copy; each Integer key maps to one String message.
     */
    public final Map<Integer, String> seasonEpisodeErrors;
    /**
     * Compared by identity in equals and hashed directly, so it must be non-null; the same holds
     * for seasonSortOrder.
     */
    public final SortOrder episodeSortOrder;
    public final SeasonSortOrder seasonSortOrder;
    public final boolean isSeasonDownloadInProgress;
    public final boolean canManageVideos;
    public final boolean isAdminActionInProgress;
    public final boolean isLoading;
    public final String error;
    /**
     * equals compares it with == rather than equals(), so two states match here only when they
     * hold the very same reason object.
     */
    public final ProUpgradeReason proUpgradePromptReason;
    public final String proUpgradePromptTitle;
    public final String proUpgradePromptMessage;
    /** The upgrade prompt's reason as the page switches on it (the same value as proUpgradePromptReason). */
    public final UpgradeReason proUpgradePrompt;
    /** The upgrade prompt's message as the page reads it (the same value as proUpgradePromptMessage). */
    public final String proUpgradeMessage;

    /**
     * Assigns every argument without checks. A null set, map or sort order passed here directly is
     * accepted, but hashCode then throws.
     */
    public AnimeDetailUiState(AnimeModel anime, List seasons, List latestEpisodes, VideoModel lastWatchedEpisode, int watchProgress, boolean isSubscribed, boolean isSubscribing, String subscriptionError, Set loadedSeasonIds, Set loadingSeasonIds, Map seasonEpisodeErrors, SortOrder episodeSortOrder, SeasonSortOrder seasonSortOrder, boolean isSeasonDownloadInProgress, boolean canManageVideos, boolean isAdminActionInProgress, boolean isLoading, String error, ProUpgradeReason proUpgradePromptReason, String proUpgradePromptTitle, String proUpgradePromptMessage) {
        this.anime = anime;
        this.seasons = seasons;
        this.latestEpisodes = latestEpisodes;
        this.lastWatchedEpisode = lastWatchedEpisode;
        this.watchProgress = watchProgress;
        this.isSubscribed = isSubscribed;
        this.isSubscribing = isSubscribing;
        this.subscriptionError = subscriptionError;
        this.loadedSeasonIds = loadedSeasonIds;
        this.loadingSeasonIds = loadingSeasonIds;
        this.seasonEpisodeErrors = seasonEpisodeErrors;
        this.episodeSortOrder = episodeSortOrder;
        this.seasonSortOrder = seasonSortOrder;
        this.isSeasonDownloadInProgress = isSeasonDownloadInProgress;
        this.canManageVideos = canManageVideos;
        this.isAdminActionInProgress = isAdminActionInProgress;
        this.isLoading = isLoading;
        this.error = error;
        this.proUpgradePromptReason = proUpgradePromptReason;
        this.proUpgradePromptTitle = proUpgradePromptTitle;
        this.proUpgradePromptMessage = proUpgradePromptMessage;
        // A reason that is not an UpgradeReason, including null, leaves proUpgradePrompt null.
        this.proUpgradePrompt = proUpgradePromptReason instanceof UpgradeReason ? (UpgradeReason) proUpgradePromptReason : null;
        this.proUpgradeMessage = proUpgradePromptMessage;
    }

    /** The same copy under the name compiled callers use for the data-class copy with defaults. */
    public static AnimeDetailUiState copy$default(AnimeDetailUiState state, AnimeModel anime, List seasons, List latestEpisodes, VideoModel lastWatchedEpisode, int watchProgress, boolean isSubscribed, boolean isSubscribing, String subscriptionError, LinkedHashSet loadedSeasonIds, LinkedHashSet loadingSeasonIds, Map seasonEpisodeErrors, SortOrder episodeSortOrder, SeasonSortOrder seasonSortOrder, boolean isSeasonDownloadInProgress, boolean canManageVideos, boolean isAdminActionInProgress, boolean isLoading, String error, ProUpgradeReason proUpgradePromptReason, String proUpgradePromptTitle, String proUpgradePromptMessage, int mask) {
        // The mask is forwarded unchanged, so its bits mean exactly what they mean in copy.
        return copy(state, anime, seasons, latestEpisodes, lastWatchedEpisode, watchProgress, isSubscribed, isSubscribing, subscriptionError, loadedSeasonIds, loadingSeasonIds, seasonEpisodeErrors, episodeSortOrder, seasonSortOrder, isSeasonDownloadInProgress, canManageVideos, isAdminActionInProgress, isLoading, error, proUpgradePromptReason, proUpgradePromptTitle, proUpgradePromptMessage, mask);
    }

    /** The same copy under the name AnimeDetailSuspendLambda calls it by. */
    public static AnimeDetailUiState copyWith(AnimeDetailUiState state, AnimeModel anime, List seasons, List latestEpisodes, VideoModel lastWatchedEpisode, int watchProgress, boolean isSubscribed, boolean isSubscribing, String subscriptionError, LinkedHashSet loadedSeasonIds, LinkedHashSet loadingSeasonIds, Map seasonEpisodeErrors, SortOrder episodeSortOrder, SeasonSortOrder seasonSortOrder, boolean isSeasonDownloadInProgress, boolean canManageVideos, boolean isAdminActionInProgress, boolean isLoading, String error, ProUpgradeReason proUpgradePromptReason, String proUpgradePromptTitle, String proUpgradePromptMessage, int mask) {
        // Like copy, it accepts the id sets only as LinkedHashSet, while the constructor takes any
        // Set.
        return copy(state, anime, seasons, latestEpisodes, lastWatchedEpisode, watchProgress, isSubscribed, isSubscribing, subscriptionError, loadedSeasonIds, loadingSeasonIds, seasonEpisodeErrors, episodeSortOrder, seasonSortOrder, isSeasonDownloadInProgress, canManageVideos, isAdminActionInProgress, isLoading, error, proUpgradePromptReason, proUpgradePromptTitle, proUpgradePromptMessage, mask);
    }

    // Each set bit of mask keeps the corresponding value of state instead of the passed one.
    public static AnimeDetailUiState copy(AnimeDetailUiState state, AnimeModel anime, List seasons, List latestEpisodes, VideoModel lastWatchedEpisode, int watchProgress, boolean isSubscribed, boolean isSubscribing, String subscriptionError, LinkedHashSet loadedSeasonIds, LinkedHashSet loadingSeasonIds, Map seasonEpisodeErrors, SortOrder episodeSortOrder, SeasonSortOrder seasonSortOrder, boolean isSeasonDownloadInProgress, boolean canManageVideos, boolean isAdminActionInProgress, boolean isLoading, String error, ProUpgradeReason proUpgradePromptReason, String proUpgradePromptTitle, String proUpgradePromptMessage, int mask) {
        // Bit k of mask stands for the k-th constructor value, counting from 0. Mask 3 keeps anime
        // and seasons from state and takes every other value from the arguments. Mask 0 takes all
        // arguments, and 2097151 (all 21 bits) returns a state equal to the old one.
        AnimeModel newAnime = (mask & 1) != 0 ? state.anime : anime;
        List newSeasons = (mask & 2) != 0 ? state.seasons : seasons;
        List newLatestEpisodes = (mask & 4) != 0 ? state.latestEpisodes : latestEpisodes;
        VideoModel newLastWatchedEpisode = (mask & 8) != 0 ? state.lastWatchedEpisode : lastWatchedEpisode;
        int newWatchProgress = (mask & 16) != 0 ? state.watchProgress : watchProgress;
        boolean newIsSubscribed = (mask & 32) != 0 ? state.isSubscribed : isSubscribed;
        boolean newIsSubscribing = (mask & 64) != 0 ? state.isSubscribing : isSubscribing;
        String newSubscriptionError = (mask & 128) != 0 ? state.subscriptionError : subscriptionError;
        Set newLoadedSeasonIds = (mask & 256) != 0 ? state.loadedSeasonIds : loadedSeasonIds;
        Set newLoadingSeasonIds = (mask & 512) != 0 ? state.loadingSeasonIds : loadingSeasonIds;
        Map newSeasonEpisodeErrors = (mask & 1024) != 0 ? state.seasonEpisodeErrors : seasonEpisodeErrors;
        SortOrder newEpisodeSortOrder = (mask & 2048) != 0 ? state.episodeSortOrder : episodeSortOrder;
        SeasonSortOrder newSeasonSortOrder = (mask & 4096) != 0 ? state.seasonSortOrder : seasonSortOrder;
        boolean newIsSeasonDownloadInProgress = (mask & 8192) != 0 ? state.isSeasonDownloadInProgress : isSeasonDownloadInProgress;
        boolean newCanManageVideos = (mask & 16384) != 0 ? state.canManageVideos : canManageVideos;
        boolean newIsAdminActionInProgress = (32768 & mask) != 0 ? state.isAdminActionInProgress : isAdminActionInProgress;
        boolean newIsLoading = (65536 & mask) != 0 ? state.isLoading : isLoading;
        String newError = (131072 & mask) != 0 ? state.error : error;
        ProUpgradeReason newProUpgradePromptReason = (262144 & mask) != 0 ? state.proUpgradePromptReason : proUpgradePromptReason;
        String newProUpgradePromptTitle = (524288 & mask) != 0 ? state.proUpgradePromptTitle : proUpgradePromptTitle;
        // Bit 20 is the highest one used, so mask bits above it have no effect.
        String newProUpgradePromptMessage = (mask & 1048576) != 0 ? state.proUpgradePromptMessage : proUpgradePromptMessage;
        // With mask 0 nothing of state is read above, so this line is what still rejects a null
        // state. The checks that follow throw NullPointerException for null chosen lists, id sets,
        // error map or sort orders before any state is built.
        state.getClass();
        newSeasons.getClass();
        newLatestEpisodes.getClass();
        newLoadedSeasonIds.getClass();
        newLoadingSeasonIds.getClass();
        newSeasonEpisodeErrors.getClass();
        newEpisodeSortOrder.getClass();
        newSeasonSortOrder.getClass();
        // The constructor recomputes proUpgradePrompt and proUpgradeMessage from the chosen
        // values, so neither needs a mask bit.
        return new AnimeDetailUiState(newAnime, newSeasons, newLatestEpisodes, newLastWatchedEpisode, newWatchProgress, newIsSubscribed, newIsSubscribing, newSubscriptionError, newLoadedSeasonIds, newLoadingSeasonIds, newSeasonEpisodeErrors, newEpisodeSortOrder, newSeasonSortOrder, newIsSeasonDownloadInProgress, newCanManageVideos, newIsAdminActionInProgress, newIsLoading, newError, newProUpgradePromptReason, newProUpgradePromptTitle, newProUpgradePromptMessage);
    }

    /**
     * Identity is checked first as a shortcut; anything that is not an AnimeDetailUiState, null
     * included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeDetailUiState)) {
            return false;
        }
        AnimeDetailUiState other = (AnimeDetailUiState) obj;
        // Fields are compared in declaration order, and the chain stops at the first difference.
        // Sort orders and the upgrade reason use ==, object fields go through a null-safe helper,
        // and primitives are compared by value.
        return MediaUtils.objectsEqualNullSafe(this.anime, other.anime) && MediaUtils.objectsEqualNullSafe(this.seasons, other.seasons) && MediaUtils.objectsEqualNullSafe(this.latestEpisodes, other.latestEpisodes) && MediaUtils.objectsEqualNullSafe(this.lastWatchedEpisode, other.lastWatchedEpisode) && this.watchProgress == other.watchProgress && this.isSubscribed == other.isSubscribed && this.isSubscribing == other.isSubscribing && MediaUtils.objectsEqualNullSafe(this.subscriptionError, other.subscriptionError) && MediaUtils.objectsEqualNullSafe(this.loadedSeasonIds, other.loadedSeasonIds) && MediaUtils.objectsEqualNullSafe(this.loadingSeasonIds, other.loadingSeasonIds) && MediaUtils.objectsEqualNullSafe(this.seasonEpisodeErrors, other.seasonEpisodeErrors) && this.episodeSortOrder == other.episodeSortOrder && this.seasonSortOrder == other.seasonSortOrder && this.isSeasonDownloadInProgress == other.isSeasonDownloadInProgress && this.canManageVideos == other.canManageVideos && this.isAdminActionInProgress == other.isAdminActionInProgress && this.isLoading == other.isLoading && MediaUtils.objectsEqualNullSafe(this.error, other.error) && this.proUpgradePromptReason == other.proUpgradePromptReason && MediaUtils.objectsEqualNullSafe(this.proUpgradePromptTitle, other.proUpgradePromptTitle) && MediaUtils.objectsEqualNullSafe(this.proUpgradePromptMessage, other.proUpgradePromptMessage);
    }

    /**
     * Builds the hash by repeatedly multiplying the running value by 31 and adding the next
     * field's hash, in declaration order. Nullable fields add 0, and int overflow simply wraps
     * around.
     */
    public final int hashCode() {
        AnimeModel animeModel = this.anime;
        int animeHash = animeModel == null ? 0 : animeModel.hashCode();
        int listsHash = HashCodeUtil.combine(HashCodeUtil.combine(animeHash * 31, 31, this.seasons), 31, this.latestEpisodes);
        VideoModel videoModel = this.lastWatchedEpisode;
        int episodeHash = (listsHash + (videoModel == null ? 0 : videoModel.hashCode())) * 31;
        int subscriptionHash = HashCodeUtil.combineBoolean(HashCodeUtil.combineBoolean(RuleNameBuilder.combineInt(this.watchProgress, episodeHash, 31), 31, this.isSubscribed), 31, this.isSubscribing);
        String subscriptionErrorValue = this.subscriptionError;
        int subscriptionErrorHash = subscriptionErrorValue == null ? 0 : subscriptionErrorValue.hashCode();
        // Called without a null guard, so a state built directly with a null id set throws here.
        int loadedHash = this.loadedSeasonIds.hashCode();
        int loadingHash = this.loadingSeasonIds.hashCode();
        int errorsHash = HashCodeUtil.addHash(this.seasonEpisodeErrors, (loadingHash + (loadedHash + ((subscriptionHash + subscriptionErrorHash) * 31)) * 31) * 31, 31);
        int episodeSortHash = this.episodeSortOrder.hashCode();
        int seasonSortHash = this.seasonSortOrder.hashCode();
        int flagsHash = HashCodeUtil.combineBoolean(HashCodeUtil.combineBoolean(HashCodeUtil.combineBoolean(HashCodeUtil.combineBoolean((seasonSortHash + ((episodeSortHash + errorsHash) * 31)) * 31, 31, this.isSeasonDownloadInProgress), 31, this.canManageVideos), 31, this.isAdminActionInProgress), 31, this.isLoading);
        String errorValue = this.error;
        int errorHash = errorValue == null ? 0 : errorValue.hashCode();
        ProUpgradeReason reason = this.proUpgradePromptReason;
        int reasonHash = reason == null ? 0 : reason.hashCode();
        String title = this.proUpgradePromptTitle;
        int titleHash = title == null ? 0 : title.hashCode();
        String message = this.proUpgradePromptMessage;
        // Worked through with null error, reason, title and message, and flagsHash f: (f + 0)
        // times 31 gives 31f, times 31 again gives 961f, and a last times 31 gives 29791f, plus 0
        // for the message.
        return ((titleHash + ((reasonHash + ((flagsHash + errorHash) * 31)) * 31)) * 31) + (message != null ? message.hashCode() : 0);
    }

    /**
     * Prints every constructor value in declaration order as "AnimeDetailUiState(anime=...,
     * seasons=..., ...)"; the two derived prompt fields are left out.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimeDetailUiState(anime=");
        sb.append(this.anime);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", latestEpisodes=");
        sb.append(this.latestEpisodes);
        sb.append(", lastWatchedEpisode=");
        sb.append(this.lastWatchedEpisode);
        sb.append(", watchProgress=");
        sb.append(this.watchProgress);
        sb.append(", isSubscribed=");
        sb.append(this.isSubscribed);
        sb.append(", isSubscribing=");
        sb.append(this.isSubscribing);
        sb.append(", subscriptionError=");
        sb.append(this.subscriptionError);
        sb.append(", loadedSeasonIds=");
        sb.append(this.loadedSeasonIds);
        sb.append(", loadingSeasonIds=");
        sb.append(this.loadingSeasonIds);
        sb.append(", seasonEpisodeErrors=");
        sb.append(this.seasonEpisodeErrors);
        sb.append(", episodeSortOrder=");
        sb.append(this.episodeSortOrder);
        sb.append(", seasonSortOrder=");
        sb.append(this.seasonSortOrder);
        sb.append(", isSeasonDownloadInProgress=");
        sb.append(this.isSeasonDownloadInProgress);
        sb.append(", canManageVideos=");
        sb.append(this.canManageVideos);
        sb.append(", isAdminActionInProgress=");
        sb.append(this.isAdminActionInProgress);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", proUpgradePromptReason=");
        sb.append(this.proUpgradePromptReason);
        sb.append(", proUpgradePromptTitle=");
        sb.append(this.proUpgradePromptTitle);
        sb.append(", proUpgradePromptMessage=");
        return RuleNameBuilder.appendAndBuild(this.proUpgradePromptMessage, ")", sb);
    }
}

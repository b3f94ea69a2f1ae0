/*
 * Runs one database query, update or delete, a bitmap decode, or a batch of calls on a scope
 * object, chosen by an integer code fixed at construction and applied to the object passed to
 * invoke. Each database branch binds the stored integer to the first placeholder, maps result
 * columns by name or by position into entities, lists or counts, and closes the statement in a
 * finally block whether mapping succeeds or throws. Four private helpers hold the bodies of cases
 * 6, 7, 15 and 16 and follow the same bind, map and close order. Any throwable raised inside
 * invoke leaves through sneakyThrow unchanged, so callers see the original exception even though
 * invoke declares none.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calbetor.animapp.model.download.DownloadCounter;
import com.calbetor.animapp.model.link.LinkModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument task that runs a single query or action selected by {@link #queryType},
 * using {@link #argument} as its id, user id, density or index.
 */
public final class DownloadQueryTask implements tb3 {
    /**
     * Branch selector read by invoke: codes 0 to 16 have explicit cases, and any other value, such
     * as 17 or -1, falls to the default subscribed-anime query; final, so one task always runs the
     * same branch.
     */
    public final int queryType;
    /**
     * Sole input for every branch; depending on queryType it is used as an animeId, seasonId, row
     * id, userId, target density or starting index, and most database branches widen it to long
     * before binding.
     */
    public final int argument;

    /**
     * Fixes queryType to 13, so invoke on this instance always takes the scope branch, with
     * argument as the first index handed to scope.a; for example, argument 4 with a count of 2
     * leads to scope.a(4) and then scope.a(5).
     */
    public DownloadQueryTask(gi4 owner, int argument) {
        this.queryType = 13;
        this.argument = argument;
    }

    /**
     * Returns every video_download row of the season given by argument as a VideoDownloadEntity
     * list, highest episodeNumber first; episodes 1, 2 and 3 come back as 3, 2, 1. No matching
     * rows gives an empty list rather than null, and a row whose release date converts to null
     * aborts the whole load with IllegalStateException.
     */
    private final Object loadDownloadsBySeasonNewestFirst(Object object) throws Exception {
        int argument = this.argument;
        w17 connection = (w17) object;
        c27 statement = connection.E("SELECT * FROM video_download WHERE seasonId = ? ORDER BY episodeNumber DESC");
        // Widening int to long is exact for every int value, so any seasonId, negative ones
        // included, is bound unchanged.
        long seasonIdArg = argument;
        ArrayList list;
        try {
            statement.c(1, seasonIdArg);
            // Column indexes are looked up by name once, before any row is read, so the physical
            // column order behind SELECT * does not matter, but each name here must match the
            // table exactly.
            int idColumn = k51.x(statement, "id");
            int videoIdColumn = k51.x(statement, "videoId");
            int videoTypeColumn = k51.x(statement, "videoType");
            int animeIdColumn = k51.x(statement, "animeId");
            int episodeNumberColumn = k51.x(statement, "episodeNumber");
            int seasonIdColumn = k51.x(statement, "seasonId");
            int seasonNumberColumn = k51.x(statement, "seasonNumber");
            int seasonTypeColumn = k51.x(statement, "seasonType");
            int titleColumn = k51.x(statement, "title");
            int animeTitleColumn = k51.x(statement, "animeTitle");
            int videoImageColumn = k51.x(statement, "videoImage");
            int videoDurationColumn = k51.x(statement, "videoDuration");
            int videoReleaseDateColumn = k51.x(statement, "videoReleaseDate");
            int stateColumn = k51.x(statement, "state");
            int progressColumn = k51.x(statement, "progress");
            int downloadedBytesColumn = k51.x(statement, "downloadedBytes");
            int qualityColumn = k51.x(statement, "quality");
            int linksColumn = k51.x(statement, "links");
            int candidateLinksCompleteColumn = k51.x(statement, "candidateLinksComplete");
            int deferSourceResolutionColumn = k51.x(statement, "deferSourceResolution");
            int selectedSourceColumn = k51.x(statement, "selectedSource");
            int subtitleDownloadStateColumn = k51.x(statement, "subtitleDownloadState");
            int subtitleDownloadedBytesColumn = k51.x(statement, "subtitleDownloadedBytes");
            // The list exists only once every lookup has succeeded; if a lookup throws, the
            // finally block still closes the statement and nothing is returned.
            list = new ArrayList<>();
            while (statement.D()) {
                // Integer columns come back as long and are narrowed with a cast, which keeps the
                // low 32 bits: 2147483648 would become -2147483648, while ordinary ids pass
                // through unchanged.
                int id = (int) statement.getLong(idColumn);
                int videoId = (int) statement.getLong(videoIdColumn);
                String videoType = statement.y(videoTypeColumn);
                int animeId = (int) statement.getLong(animeIdColumn);
                int episodeNumber = (int) statement.getLong(episodeNumberColumn);
                int seasonId = (int) statement.getLong(seasonIdColumn);
                int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                int seasonType = (int) statement.getLong(seasonTypeColumn);
                String title = statement.y(titleColumn);
                String animeTitle = statement.y(animeTitleColumn);
                // Nullable columns are tested with isNull first, so an SQL NULL becomes a Java
                // null without y being called on that column.
                String videoImage = statement.isNull(videoImageColumn) ? null : statement.y(videoImageColumn);
                Integer videoDuration;
                if (statement.isNull(videoDurationColumn)) {
                    videoDuration = null;
                } else {
                    videoDuration = (int) statement.getLong(videoDurationColumn);
                }
                // The converter receives null for a NULL column and text otherwise; the null check
                // right after it decides what is allowed into the entity.
                LocalDate releaseDate = LocalDateConverters.toLocalDate(
                        statement.isNull(videoReleaseDateColumn) ? null : statement.y(videoReleaseDateColumn));
                // VideoDownloadEntity needs a non-null date, so one bad row fails the entire call
                // and the rows already built are discarded; the finally block still closes the
                // statement.
                if (releaseDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }
                int state = (int) statement.getLong(stateColumn);
                // progress is stored as a double and narrowed to float, so values keep about seven
                // significant digits.
                float progress = (float) statement.getDouble(progressColumn);
                long downloadedBytes = statement.getLong(downloadedBytesColumn);
                Integer quality;
                if (statement.isNull(qualityColumn)) {
                    quality = null;
                } else {
                    quality = (int) statement.getLong(qualityColumn);
                }
                // A NULL links column passes null to TypeConverters.toLinkList, leaving the
                // converter to decide what an absent list becomes.
                List links = TypeConverters.toLinkList(statement.isNull(linksColumn) ? null : statement.y(linksColumn));
                // Flags are stored as integers and narrowed to int before the comparison: 1 or 2
                // become true and 0 false, and a long such as 4294967296 narrows to 0 and
                // therefore reads as false.
                boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteColumn) != 0;
                boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionColumn) != 0;
                LinkModel selectedSource = TypeConverters.toLinkModel(
                        statement.isNull(selectedSourceColumn) ? null : statement.y(selectedSourceColumn));
                // Same null handling as the ternaries above, written as a default of null that is
                // overwritten only when the column holds a value.
                Integer subtitleDownloadState = null;
                if (!statement.isNull(subtitleDownloadStateColumn)) {
                    subtitleDownloadState = (int) statement.getLong(subtitleDownloadStateColumn);
                }
                long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesColumn);
                // Arguments follow the same order as the column lookups, so adding or removing a
                // column means changing the lookup, the read and this call together.
                list.add(new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber,
                        seasonType, title, animeTitle, videoImage, videoDuration, releaseDate, state, progress,
                        downloadedBytes, quality, links, candidateLinksComplete, deferSourceResolution, selectedSource,
                        subtitleDownloadState, subtitleDownloadedBytes));
            }
        } finally {
            // Runs on normal completion and on any exception from binding, lookup or conversion,
            // so the statement is released on every path.
            statement.close();
        }
        return list;
    }

    /**
     * Returns one VideoDownloadEntity per distinct seasonType of the anime given by argument, in
     * ascending seasonType order; an anime with three type-0 rows and two type-1 rows yields two
     * entities. The mapping and failure rules are the same as in the season-ordered helper above.
     */
    private final Object loadDownloadsGroupedBySeasonType(Object object) throws Exception {
        int argument = this.argument;
        w17 connection = (w17) object;
        // With GROUP BY and SELECT *, only seasonType is fixed for each group; the query does not
        // say which row of the group supplies the other columns, so id, episodeNumber and the rest
        // describe some single row of that type.
        c27 statement = connection.E("SELECT * FROM video_download WHERE animeId = ? GROUP BY seasonType ORDER BY seasonType");
        long animeIdArg = argument;
        ArrayList list;
        try {
            // The anime id is bound as a long, like the season id in the helper above.
            statement.c(1, animeIdArg);
            int idColumn = k51.x(statement, "id");
            int videoIdColumn = k51.x(statement, "videoId");
            int videoTypeColumn = k51.x(statement, "videoType");
            int animeIdColumn = k51.x(statement, "animeId");
            int episodeNumberColumn = k51.x(statement, "episodeNumber");
            int seasonIdColumn = k51.x(statement, "seasonId");
            int seasonNumberColumn = k51.x(statement, "seasonNumber");
            int seasonTypeColumn = k51.x(statement, "seasonType");
            int titleColumn = k51.x(statement, "title");
            int animeTitleColumn = k51.x(statement, "animeTitle");
            int videoImageColumn = k51.x(statement, "videoImage");
            int videoDurationColumn = k51.x(statement, "videoDuration");
            int videoReleaseDateColumn = k51.x(statement, "videoReleaseDate");
            int stateColumn = k51.x(statement, "state");
            int progressColumn = k51.x(statement, "progress");
            int downloadedBytesColumn = k51.x(statement, "downloadedBytes");
            int qualityColumn = k51.x(statement, "quality");
            int linksColumn = k51.x(statement, "links");
            int candidateLinksCompleteColumn = k51.x(statement, "candidateLinksComplete");
            int deferSourceResolutionColumn = k51.x(statement, "deferSourceResolution");
            int selectedSourceColumn = k51.x(statement, "selectedSource");
            int subtitleDownloadStateColumn = k51.x(statement, "subtitleDownloadState");
            int subtitleDownloadedBytesColumn = k51.x(statement, "subtitleDownloadedBytes");
            // An anime with no downloads gives an empty list here, not null.
            list = new ArrayList<>();
            while (statement.D()) {
                int id = (int) statement.getLong(idColumn);
                int videoId = (int) statement.getLong(videoIdColumn);
                String videoType = statement.y(videoTypeColumn);
                int animeId = (int) statement.getLong(animeIdColumn);
                int episodeNumber = (int) statement.getLong(episodeNumberColumn);
                int seasonId = (int) statement.getLong(seasonIdColumn);
                int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                int seasonType = (int) statement.getLong(seasonTypeColumn);
                String title = statement.y(titleColumn);
                String animeTitle = statement.y(animeTitleColumn);
                String videoImage = statement.isNull(videoImageColumn) ? null : statement.y(videoImageColumn);
                Integer videoDuration;
                if (statement.isNull(videoDurationColumn)) {
                    videoDuration = null;
                } else {
                    videoDuration = (int) statement.getLong(videoDurationColumn);
                }
                LocalDate releaseDate = LocalDateConverters.toLocalDate(
                        statement.isNull(videoReleaseDateColumn) ? null : statement.y(videoReleaseDateColumn));
                // One row with an unusable release date discards all groups read so far, because
                // the exception leaves the loop before the return.
                if (releaseDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }
                int state = (int) statement.getLong(stateColumn);
                float progress = (float) statement.getDouble(progressColumn);
                long downloadedBytes = statement.getLong(downloadedBytesColumn);
                Integer quality;
                if (statement.isNull(qualityColumn)) {
                    quality = null;
                } else {
                    quality = (int) statement.getLong(qualityColumn);
                }
                List links = TypeConverters.toLinkList(statement.isNull(linksColumn) ? null : statement.y(linksColumn));
                boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteColumn) != 0;
                boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionColumn) != 0;
                LinkModel selectedSource = TypeConverters.toLinkModel(
                        statement.isNull(selectedSourceColumn) ? null : statement.y(selectedSourceColumn));
                Integer subtitleDownloadState = null;
                if (!statement.isNull(subtitleDownloadStateColumn)) {
                    subtitleDownloadState = (int) statement.getLong(subtitleDownloadStateColumn);
                }
                long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesColumn);
                // Each entity stands for its whole seasonType group, so its per-episode fields
                // belong to whichever row the database chose for that group.
                list.add(new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId, seasonNumber,
                        seasonType, title, animeTitle, videoImage, videoDuration, releaseDate, state, progress,
                        downloadedBytes, quality, links, candidateLinksComplete, deferSourceResolution, selectedSource,
                        subtitleDownloadState, subtitleDownloadedBytes));
            }
        } finally {
            // Closing happens in finally, so the statement is released even when the date check
            // throws.
            statement.close();
        }
        return list;
    }

    /**
     * Returns up to 50 pending_history_sessions rows for the user given by argument, least
     * recently updated first, mapped to PendingHistoryEntity; no rows gives an empty list.
     */
    private final Object loadPendingHistorySessions(Object object) throws Exception {
        int argument = this.argument;
        w17 connection = (w17) object;
        // Ascending updatedAtEpochMs with LIMIT returns the oldest entries: a user with 120 rows
        // gets the 50 with the smallest timestamps, and rows 51 to 120 are not in this call's
        // result.
        c27 statement = connection.E("SELECT * FROM pending_history_sessions WHERE userId = ? ORDER BY updatedAtEpochMs ASC LIMIT ?");
        ArrayList list;
        try {
            // The int is passed straight to c here, where most other branches first copy it into a
            // long local.
            statement.c(1, argument);
            // The page size of 50 is bound as the second placeholder, not written into the SQL
            // text.
            statement.c(2, 50L);
            int playbackIdColumn = k51.x(statement, "playbackId");
            int userIdColumn = k51.x(statement, "userId");
            int animeIdColumn = k51.x(statement, "animeId");
            int videoIdColumn = k51.x(statement, "videoId");
            int watchedSecondsColumn = k51.x(statement, "watchedSeconds");
            int historyTokenColumn = k51.x(statement, "historyToken");
            int createdAtColumn = k51.x(statement, "createdAtEpochMs");
            int updatedAtColumn = k51.x(statement, "updatedAtEpochMs");
            list = new ArrayList<>();
            while (statement.D()) {
                // playbackId and historyToken are read with y and no isNull check, so these
                // columns are treated as always present.
                String playbackId = statement.y(playbackIdColumn);
                int userId = (int) statement.getLong(userIdColumn);
                int animeId = (int) statement.getLong(animeIdColumn);
                int videoId = (int) statement.getLong(videoIdColumn);
                int watchedSeconds = (int) statement.getLong(watchedSecondsColumn);
                String historyToken = statement.y(historyTokenColumn);
                // The epoch-millisecond timestamps stay long because int tops out at 2147483647
                // ms, about 24.8 days.
                long createdAt = statement.getLong(createdAtColumn);
                long updatedAt = statement.getLong(updatedAtColumn);
                // Constructor order differs from reading order: the three ids, then createdAt and
                // updatedAt, then playbackId, historyToken and finally watchedSeconds.
                list.add(new PendingHistoryEntity(userId, animeId, videoId, createdAt, updatedAt, playbackId,
                        historyToken, watchedSeconds));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Looks up one season row by the seasonId in argument and maps it to a SeasonEntity, or
     * returns null when no row matches.
     */
    private final Object loadSeason(Object object) throws Exception {
        int argument = this.argument;
        w17 connection = (w17) object;
        // LIMIT 1 caps the result at one row, which is why the code below tests with if instead of
        // looping.
        c27 statement = connection.E("SELECT * FROM season WHERE seasonId=? LIMIT 1");
        long seasonIdArg = argument;
        Object result;
        try {
            statement.c(1, seasonIdArg);
            int seasonIdColumn = k51.x(statement, "seasonId");
            int animeIdColumn = k51.x(statement, "animeId");
            int seasonDubColumn = k51.x(statement, "seasonDub");
            int titleColumn = k51.x(statement, "title");
            int seasonNumberColumn = k51.x(statement, "seasonNumber");
            int typeColumn = k51.x(statement, "type");
            int tmdbMediaIdColumn = k51.x(statement, "tmdbMediaId");
            int imageColumn = k51.x(statement, "image");
            int seasonTimestampColumn = k51.x(statement, "seasonTimestamp");
            int seasonReleaseDateColumn = k51.x(statement, "seasonReleaseDate");
            int episodesColumn = k51.x(statement, "episodes");
            // result starts as null and is replaced only when a row is present, so a missing
            // season yields null rather than an exception.
            result = null;
            if (statement.D()) {
                int seasonId = (int) statement.getLong(seasonIdColumn);
                int animeId = (int) statement.getLong(animeIdColumn);
                int seasonDub = (int) statement.getLong(seasonDubColumn);
                String title = statement.isNull(titleColumn) ? null : statement.y(titleColumn);
                int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                // Nullable integer columns are boxed with Integer.valueOf, so an SQL NULL stays
                // distinguishable from 0.
                Integer type = statement.isNull(typeColumn) ? null : Integer.valueOf((int) statement.getLong(typeColumn));
                Integer tmdbMediaId = statement.isNull(tmdbMediaIdColumn) ? null
                        : Integer.valueOf((int) statement.getLong(tmdbMediaIdColumn));
                String image = statement.isNull(imageColumn) ? null : statement.y(imageColumn);
                String seasonTimestamp = statement.isNull(seasonTimestampColumn) ? null : statement.y(seasonTimestampColumn);
                String seasonReleaseDate = statement.isNull(seasonReleaseDateColumn) ? null
                        : statement.y(seasonReleaseDateColumn);
                // episodes is the one column here passed to its converter without an isNull check,
                // so the converter always receives whatever y returns.
                List episodes = TypeConverters.toEpisodeList(statement.y(episodesColumn));
                result = new SeasonEntity(seasonId, animeId, seasonDub, title, seasonNumber, type, tmdbMediaId, image,
                        seasonTimestamp, seasonReleaseDate, episodes);
            }
        } finally {
            // Closed in finally, so the statement is released whether a row was mapped or not.
            statement.close();
        }
        return result;
    }

    @Override
    public final Object invoke(Object object) {
        // Catching Throwable lets the helpers' checked exceptions leave invoke without a throws
        // clause.
        try {
            int queryType = this.queryType;
            // Captured once and returned by the branches that produce no value: 5, 10, 13 and 14.
            kotlin.Unit unit = yo8.a;
            int argument = this.argument;
            switch (queryType) {
                // Looks up one anime by the animeId in argument and returns an AnimeEntity, or
                // null when none matches.
                case 0:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT * FROM anime WHERE animeId=? LIMIT 1");
                        long animeIdArg = argument;
                        Object result = null;
                        try {
                            statement.c(1, animeIdArg);
                            int animeIdColumn = k51.x(statement, "animeId");
                            int subscribedUserIdColumn = k51.x(statement, "subscribedUserId");
                            int animeDubColumn = k51.x(statement, "animeDub");
                            int animeTmdbIdColumn = k51.x(statement, "animeTmdbId");
                            int animeTypeColumn = k51.x(statement, "animeType");
                            int titleColumn = k51.x(statement, "title");
                            int alternativeTitlesColumn = k51.x(statement, "alternativeTitles");
                            int imageColumn = k51.x(statement, "image");
                            int imageTallColumn = k51.x(statement, "imageTall");
                            int descriptionColumn = k51.x(statement, "description");
                            int releaseDateColumn = k51.x(statement, "releaseDate");
                            int genresColumn = k51.x(statement, "genres");
                            int animeTimestampColumn = k51.x(statement, "animeTimestamp");
                            int animePopularityColumn = k51.x(statement, "animePopularity");
                            // At most one row can come back because of LIMIT 1, so a single if
                            // replaces the loop used for lists.
                            if (statement.D()) {
                                int animeId = (int) statement.getLong(animeIdColumn);
                                Integer subscribedUserId = statement.isNull(subscribedUserIdColumn) ? null
                                        : Integer.valueOf((int) statement.getLong(subscribedUserIdColumn));
                                int animeDub = (int) statement.getLong(animeDubColumn);
                                Integer animeTmdbId = statement.isNull(animeTmdbIdColumn) ? null
                                        : Integer.valueOf((int) statement.getLong(animeTmdbIdColumn));
                                String animeType = statement.isNull(animeTypeColumn) ? null : statement.y(animeTypeColumn);
                                // title and releaseDate are read without isNull checks, so these
                                // two text columns are treated as required, while the other text
                                // columns accept NULL.
                                String title = statement.y(titleColumn);
                                String alternativeTitles = statement.isNull(alternativeTitlesColumn) ? null
                                        : statement.y(alternativeTitlesColumn);
                                String image = statement.isNull(imageColumn) ? null : statement.y(imageColumn);
                                String imageTall = statement.isNull(imageTallColumn) ? null : statement.y(imageTallColumn);
                                String description = statement.isNull(descriptionColumn) ? null
                                        : statement.y(descriptionColumn);
                                String releaseDate = statement.y(releaseDateColumn);
                                String genres = statement.isNull(genresColumn) ? null : statement.y(genresColumn);
                                String animeTimestamp = statement.isNull(animeTimestampColumn) ? null
                                        : statement.y(animeTimestampColumn);
                                // Popularity stays a long, unlike the narrowed id columns above.
                                long animePopularity = statement.getLong(animePopularityColumn);
                                result = new AnimeEntity(animeId, subscribedUserId, animeDub, animeTmdbId, animeType,
                                        title, alternativeTitles, image, imageTall, description, releaseDate, genres,
                                        animeTimestamp, animePopularity);
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                // All downloads of the season in argument, in ascending id order; the mapping
                // matches the episode-ordered helper, and only ORDER BY differs.
                case 1:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT * FROM video_download WHERE seasonId = ? ORDER BY id ASC");
                        long seasonIdArg = argument;
                        ArrayList list;
                        try {
                            // The season id is bound as a long.
                            statement.c(1, seasonIdArg);
                            int idColumn = k51.x(statement, "id");
                            int videoIdColumn = k51.x(statement, "videoId");
                            int videoTypeColumn = k51.x(statement, "videoType");
                            int animeIdColumn = k51.x(statement, "animeId");
                            int episodeNumberColumn = k51.x(statement, "episodeNumber");
                            int seasonIdColumn = k51.x(statement, "seasonId");
                            int seasonNumberColumn = k51.x(statement, "seasonNumber");
                            int seasonTypeColumn = k51.x(statement, "seasonType");
                            int titleColumn = k51.x(statement, "title");
                            int animeTitleColumn = k51.x(statement, "animeTitle");
                            int videoImageColumn = k51.x(statement, "videoImage");
                            int videoDurationColumn = k51.x(statement, "videoDuration");
                            int videoReleaseDateColumn = k51.x(statement, "videoReleaseDate");
                            int stateColumn = k51.x(statement, "state");
                            int progressColumn = k51.x(statement, "progress");
                            int downloadedBytesColumn = k51.x(statement, "downloadedBytes");
                            int qualityColumn = k51.x(statement, "quality");
                            int linksColumn = k51.x(statement, "links");
                            int candidateLinksCompleteColumn = k51.x(statement, "candidateLinksComplete");
                            int deferSourceResolutionColumn = k51.x(statement, "deferSourceResolution");
                            int selectedSourceColumn = k51.x(statement, "selectedSource");
                            int subtitleDownloadStateColumn = k51.x(statement, "subtitleDownloadState");
                            int subtitleDownloadedBytesColumn = k51.x(statement, "subtitleDownloadedBytes");
                            list = new ArrayList<>();
                            while (statement.D()) {
                                int id = (int) statement.getLong(idColumn);
                                int videoId = (int) statement.getLong(videoIdColumn);
                                String videoType = statement.y(videoTypeColumn);
                                int animeId = (int) statement.getLong(animeIdColumn);
                                int episodeNumber = (int) statement.getLong(episodeNumberColumn);
                                int seasonId = (int) statement.getLong(seasonIdColumn);
                                int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                                int seasonType = (int) statement.getLong(seasonTypeColumn);
                                String title = statement.y(titleColumn);
                                String animeTitle = statement.y(animeTitleColumn);
                                String videoImage = statement.isNull(videoImageColumn) ? null : statement.y(videoImageColumn);
                                Integer videoDuration;
                                if (statement.isNull(videoDurationColumn)) {
                                    videoDuration = null;
                                } else {
                                    videoDuration = (int) statement.getLong(videoDurationColumn);
                                }
                                LocalDate releaseDate = LocalDateConverters.toLocalDate(
                                        statement.isNull(videoReleaseDateColumn) ? null : statement.y(videoReleaseDateColumn));
                                if (releaseDate == null) {
                                    // As in the helpers, a row whose release date converts to null
                                    // ends the whole branch and discards the rows already built.
                                    throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                                }
                                int state = (int) statement.getLong(stateColumn);
                                float progress = (float) statement.getDouble(progressColumn);
                                long downloadedBytes = statement.getLong(downloadedBytesColumn);
                                Integer quality;
                                if (statement.isNull(qualityColumn)) {
                                    quality = null;
                                } else {
                                    quality = (int) statement.getLong(qualityColumn);
                                }
                                List links = TypeConverters.toLinkList(
                                        statement.isNull(linksColumn) ? null : statement.y(linksColumn));
                                // A narrowed value of 0 reads as false and any other value as
                                // true.
                                boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteColumn) != 0;
                                boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionColumn) != 0;
                                LinkModel selectedSource = TypeConverters.toLinkModel(
                                        statement.isNull(selectedSourceColumn) ? null : statement.y(selectedSourceColumn));
                                Integer subtitleDownloadState;
                                if (statement.isNull(subtitleDownloadStateColumn)) {
                                    subtitleDownloadState = null;
                                } else {
                                    subtitleDownloadState = (int) statement.getLong(subtitleDownloadStateColumn);
                                }
                                long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesColumn);
                                // Argument order mirrors the column lookups above.
                                list.add(new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId,
                                        seasonNumber, seasonType, title, animeTitle, videoImage, videoDuration, releaseDate,
                                        state, progress, downloadedBytes, quality, links, candidateLinksComplete,
                                        deferSourceResolution, selectedSource, subtitleDownloadState,
                                        subtitleDownloadedBytes));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Counts the downloads of the anime in argument by state and returns a
                // DownloadCounter built from five positional columns.
                case 2:
                    {
                        w17 connection = (w17) object;
                        // Worked example: rows with states 3, 0 with a selectedSource, 0 without
                        // one, 1 and 6 give total 5, downloaded 1, downloading 2 (state 6 and the
                        // state 0 row with a source), queued 1 and stopped 1. States not named in
                        // any CASE, such as 4 or 5, count only toward total.
                        c27 statement = connection.E("\n            SELECT\n                COUNT(*) as total,\n                COALESCE(SUM(CASE WHEN state = 3 THEN 1 ELSE 0 END), 0) AS downloaded,\n                COALESCE(\n                    SUM(\n                        CASE\n                            WHEN state = 6\n                                OR state = 2\n                                OR state = 7\n                                OR (state = 0 AND selectedSource IS NOT NULL)\n                            THEN 1\n                            ELSE 0\n                        END\n                    ),\n                    0\n                ) AS downloading,\n                COALESCE(\n                    SUM(\n                        CASE\n                            WHEN state = 0 AND selectedSource IS NULL\n                            THEN 1\n                            ELSE 0\n                        END\n                    ),\n                    0\n                ) AS queued,\n                COALESCE(SUM(CASE WHEN state = 1 THEN 1 ELSE 0 END), 0) AS stopped\n            FROM video_download WHERE animeId = ?\n            \n        ");
                        long animeIdArg = argument;
                        try {
                            statement.c(1, animeIdArg);
                            // An aggregate without GROUP BY returns one row even when no download
                            // matches, and COALESCE turns each empty SUM from NULL into 0, so an
                            // anime with no downloads yields all zeros; the exception fires only
                            // if no row comes back at all.
                            if (!statement.D()) {
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.calbetor.animapp.model.download.DownloadCounter'.");
                            }
                            // Values are read by position 0 to 4 in SELECT order, not by name, so
                            // reordering the SELECT list changes which count lands where.
                            int total = (int) statement.getLong(0);
                            int downloaded = (int) statement.getLong(1);
                            int downloading = (int) statement.getLong(2);
                            int queued = (int) statement.getLong(3);
                            int stopped = (int) statement.getLong(4);
                            // The constructor takes stopped before queued, the reverse of their
                            // SELECT positions 3 and 4.
                            return new DownloadCounter(total, downloaded, downloading, stopped, queued);
                        } finally {
                            statement.close();
                        }
                    }
                // Changes one download from state 0 to state 6 by row id, but only when it defers
                // source resolution and has no selected source; returns the int produced by db9.s0
                // on the same connection.
                case 3:
                    {
                        w17 connection = (w17) object;
                        // All four conditions must hold: a second call on the same row finds state
                        // 6, not 0, so it matches nothing, and a row with a chosen source or with
                        // deferSourceResolution 0 is left untouched.
                        c27 statement = connection.E("\n            UPDATE video_download\n            SET state = 6\n            WHERE id = ?\n            AND deferSourceResolution = 1\n            AND selectedSource IS NULL\n            AND state = 0\n        ");
                        long idArg = argument;
                        int changedRows;
                        try {
                            statement.c(1, idArg);
                            // D's return value is ignored here.
                            statement.D();
                            // The value is taken while the statement is still open, before the
                            // finally block closes it.
                            changedRows = db9.s0(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
                // All downloads of the anime in argument in ascending id order, one entity per
                // row, unlike case 7, which collapses rows per seasonType.
                case 4:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT * FROM video_download WHERE animeId = ? ORDER BY id ASC");
                        long animeIdArg = argument;
                        ArrayList list;
                        try {
                            // The anime id is bound as a long.
                            statement.c(1, animeIdArg);
                            int idColumn = k51.x(statement, "id");
                            int videoIdColumn = k51.x(statement, "videoId");
                            int videoTypeColumn = k51.x(statement, "videoType");
                            int animeIdColumn = k51.x(statement, "animeId");
                            int episodeNumberColumn = k51.x(statement, "episodeNumber");
                            int seasonIdColumn = k51.x(statement, "seasonId");
                            int seasonNumberColumn = k51.x(statement, "seasonNumber");
                            int seasonTypeColumn = k51.x(statement, "seasonType");
                            int titleColumn = k51.x(statement, "title");
                            int animeTitleColumn = k51.x(statement, "animeTitle");
                            int videoImageColumn = k51.x(statement, "videoImage");
                            int videoDurationColumn = k51.x(statement, "videoDuration");
                            int videoReleaseDateColumn = k51.x(statement, "videoReleaseDate");
                            int stateColumn = k51.x(statement, "state");
                            int progressColumn = k51.x(statement, "progress");
                            int downloadedBytesColumn = k51.x(statement, "downloadedBytes");
                            int qualityColumn = k51.x(statement, "quality");
                            int linksColumn = k51.x(statement, "links");
                            int candidateLinksCompleteColumn = k51.x(statement, "candidateLinksComplete");
                            int deferSourceResolutionColumn = k51.x(statement, "deferSourceResolution");
                            int selectedSourceColumn = k51.x(statement, "selectedSource");
                            int subtitleDownloadStateColumn = k51.x(statement, "subtitleDownloadState");
                            int subtitleDownloadedBytesColumn = k51.x(statement, "subtitleDownloadedBytes");
                            list = new ArrayList<>();
                            while (statement.D()) {
                                int id = (int) statement.getLong(idColumn);
                                int videoId = (int) statement.getLong(videoIdColumn);
                                String videoType = statement.y(videoTypeColumn);
                                int animeId = (int) statement.getLong(animeIdColumn);
                                int episodeNumber = (int) statement.getLong(episodeNumberColumn);
                                int seasonId = (int) statement.getLong(seasonIdColumn);
                                int seasonNumber = (int) statement.getLong(seasonNumberColumn);
                                int seasonType = (int) statement.getLong(seasonTypeColumn);
                                String title = statement.y(titleColumn);
                                String animeTitle = statement.y(animeTitleColumn);
                                String videoImage = statement.isNull(videoImageColumn) ? null : statement.y(videoImageColumn);
                                Integer videoDuration;
                                if (statement.isNull(videoDurationColumn)) {
                                    videoDuration = null;
                                } else {
                                    videoDuration = (int) statement.getLong(videoDurationColumn);
                                }
                                LocalDate releaseDate = LocalDateConverters.toLocalDate(
                                        statement.isNull(videoReleaseDateColumn) ? null : statement.y(videoReleaseDateColumn));
                                // Any row with an unusable release date aborts the branch with
                                // IllegalStateException.
                                if (releaseDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                                }
                                int state = (int) statement.getLong(stateColumn);
                                float progress = (float) statement.getDouble(progressColumn);
                                long downloadedBytes = statement.getLong(downloadedBytesColumn);
                                Integer quality;
                                if (statement.isNull(qualityColumn)) {
                                    quality = null;
                                } else {
                                    quality = (int) statement.getLong(qualityColumn);
                                }
                                List links = TypeConverters.toLinkList(
                                        statement.isNull(linksColumn) ? null : statement.y(linksColumn));
                                boolean candidateLinksComplete = (int) statement.getLong(candidateLinksCompleteColumn) != 0;
                                boolean deferSourceResolution = (int) statement.getLong(deferSourceResolutionColumn) != 0;
                                LinkModel selectedSource = TypeConverters.toLinkModel(
                                        statement.isNull(selectedSourceColumn) ? null : statement.y(selectedSourceColumn));
                                Integer subtitleDownloadState;
                                if (statement.isNull(subtitleDownloadStateColumn)) {
                                    subtitleDownloadState = null;
                                } else {
                                    subtitleDownloadState = (int) statement.getLong(subtitleDownloadStateColumn);
                                }
                                long subtitleDownloadedBytes = statement.getLong(subtitleDownloadedBytesColumn);
                                // One entity per row, with arguments in the same order as the
                                // lookups.
                                list.add(new VideoDownloadEntity(id, videoId, videoType, animeId, episodeNumber, seasonId,
                                        seasonNumber, seasonType, title, animeTitle, videoImage, videoDuration, releaseDate,
                                        state, progress, downloadedBytes, quality, links, candidateLinksComplete,
                                        deferSourceResolution, selectedSource, subtitleDownloadState,
                                        subtitleDownloadedBytes));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Deletes every download row of the season in argument; a season with no rows is
                // not an error.
                case 5:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("DELETE FROM video_download WHERE seasonId = ?");
                        long seasonIdArg = argument;
                        try {
                            statement.c(1, seasonIdArg);
                            statement.D();
                        } finally {
                            statement.close();
                        }
                        // Unit is returned whether or not any rows were deleted.
                        return unit;
                    }
                // Same entity mapping as cases 1 and 4, but ordered by episodeNumber descending.
                case 6:
                    return loadDownloadsBySeasonNewestFirst(object);
                // Returns one representative row per seasonType of the anime.
                case 7:
                    return loadDownloadsGroupedBySeasonType(object);
                // The same five counts as case 2, filtered by seasonId instead of animeId.
                case 8:
                    {
                        w17 connection = (w17) object;
                        // Only the WHERE clause differs from case 2, so both SQL strings must
                        // change together when a state rule changes.
                        c27 statement = connection.E("\n            SELECT\n                COUNT(*) as total,\n                COALESCE(SUM(CASE WHEN state = 3 THEN 1 ELSE 0 END), 0) AS downloaded,\n                COALESCE(\n                    SUM(\n                        CASE\n                            WHEN state = 6\n                                OR state = 2\n                                OR state = 7\n                                OR (state = 0 AND selectedSource IS NOT NULL)\n                            THEN 1\n                            ELSE 0\n                        END\n                    ),\n                    0\n                ) AS downloading,\n                COALESCE(\n                    SUM(\n                        CASE\n                            WHEN state = 0 AND selectedSource IS NULL\n                            THEN 1\n                            ELSE 0\n                        END\n                    ),\n                    0\n                ) AS queued,\n                COALESCE(SUM(CASE WHEN state = 1 THEN 1 ELSE 0 END), 0) AS stopped\n            FROM video_download WHERE seasonId = ?\n            \n        ");
                        long seasonIdArg = argument;
                        try {
                            statement.c(1, seasonIdArg);
                            // Zero matching downloads still return one row of zeros through
                            // COALESCE; the exception covers only a missing row.
                            if (!statement.D()) {
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.calbetor.animapp.model.download.DownloadCounter'.");
                            }
                            int total = (int) statement.getLong(0);
                            int downloaded = (int) statement.getLong(1);
                            int downloading = (int) statement.getLong(2);
                            int queued = (int) statement.getLong(3);
                            int stopped = (int) statement.getLong(4);
                            // Columns 3 and 4 are passed in swapped order, stopped before queued,
                            // matching the constructor used in case 2.
                            return new DownloadCounter(total, downloaded, downloading, stopped, queued);
                        } finally {
                            statement.close();
                        }
                    }
                // Counts the downloads of the anime in argument and returns the count boxed as an
                // Integer.
                case 9:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT COUNT(*) FROM video_download WHERE animeId = ?");
                        long animeIdArg = argument;
                        int count;
                        try {
                            statement.c(1, animeIdArg);
                            // COUNT(*) always yields one row, so the 0 fallback applies only if D
                            // returns false; a count above the int range would wrap when narrowed.
                            count = statement.D() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                // Deletes every download row of the anime in argument and returns Unit, including
                // when nothing matched.
                case 10:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("DELETE FROM video_download WHERE animeId = ?");
                        long animeIdArg = argument;
                        try {
                            statement.c(1, animeIdArg);
                            statement.D();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                // Counts the downloads of the season in argument; same shape as case 9.
                case 11:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT COUNT(*) FROM video_download WHERE seasonId = ?");
                        long seasonIdArg = argument;
                        int count;
                        try {
                            statement.c(1, seasonIdArg);
                            // With no matching downloads COUNT(*) gives 0, which is read as 0
                            // here.
                            count = statement.D() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                // Decodes the byte[] passed to invoke into a Bitmap, scaled by the density in
                // argument when that density is below 160, and wraps it through vf and tu3.
                case 12:
                    {
                        // The whole array, from offset 0 to its length, is decoded.
                        byte[] bytes = (byte[]) object;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Scale the decoded bitmap down when the target density is below mdpi
                        if (160 > argument) {
                            // Android scales by inTargetDensity divided by inDensity: argument 120
                            // gives a factor of 0.75, so an 800 by 600 image decodes to 600 by
                            // 450; at 160 or above the options keep their defaults and the image
                            // decodes at its own size.
                            options.inDensity = 160;
                            options.inTargetDensity = argument;
                        }
                        // BitmapFactory returns null for data it cannot decode, and that null is
                        // handed to vf unchanged.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        vf imageBitmap = new vf(bitmap);
                        return new tu3(imageBitmap);
                    }
                // Works on a gh4 scope rather than a database connection: the q36 calls run first,
                // then scope.a is called once for each index starting at argument.
                case 13:
                    {
                        gh4 scope = (gh4) object;
                        // Run outside of snapshot read observation, then schedule the nested prefetches
                        io7 snapshot = q36.I();
                        tb3 readObserver = null;
                        // With no snapshot the observer stays null, and both are passed to q36.b0
                        // as they are.
                        if (snapshot != null) {
                            readObserver = snapshot.e();
                        }
                        // Runs before the loop, so every scope.a call below happens after it.
                        q36.b0(snapshot, q36.Q(snapshot), readObserver);
                        // The count comes from the scope's field a, and -1 is replaced by 2: with
                        // argument 10, a of -1 leads to scope.a(10) and scope.a(11), a of 3 adds
                        // scope.a(12), and 0 makes no calls.
                        int count = scope.a;
                        if (count == -1) {
                            count = 2;
                        }
                        for (int i = 0; i < count; i++) {
                            // argument + i is plain int addition, so an argument of
                            // Integer.MAX_VALUE with i of 1 wraps to Integer.MIN_VALUE.
                            scope.a(argument + i);
                        }
                        return unit;
                    }
                // Deletes pending history sessions of every user except the one in argument: with
                // argument 7, rows for users 3 and 9 go and rows for user 7 stay.
                case 14:
                    {
                        w17 connection = (w17) object;
                        // In SQL, a comparison with NULL is never true, so a row whose userId is
                        // NULL, if the table allows one, is not deleted.
                        c27 statement = connection.E("DELETE FROM pending_history_sessions WHERE userId != ?");
                        long userIdArg = argument;
                        try {
                            statement.c(1, userIdArg);
                            statement.D();
                        } finally {
                            statement.close();
                        }
                        // Unit is returned regardless of how many rows were removed.
                        return unit;
                    }
                // Oldest 50 pending sessions of the user in argument.
                case 15:
                    return loadPendingHistorySessions(object);
                // Single season lookup; null when the id is absent.
                case 16:
                    return loadSeason(object);
                // Reached by every code outside 0 to 16: lists the anime rows whose
                // subscribedUserId equals argument, highest animeId first, as AnimeEntity objects.
                default:
                    {
                        w17 connection = (w17) object;
                        c27 statement = connection.E("SELECT * FROM anime WHERE subscribedUserId = ? ORDER BY animeId DESC");
                        ArrayList list;
                        try {
                            // The user id is bound straight from the int, as in the
                            // pending-history helper.
                            statement.c(1, argument);
                            int animeIdColumn = k51.x(statement, "animeId");
                            int subscribedUserIdColumn = k51.x(statement, "subscribedUserId");
                            int animeDubColumn = k51.x(statement, "animeDub");
                            int animeTmdbIdColumn = k51.x(statement, "animeTmdbId");
                            int animeTypeColumn = k51.x(statement, "animeType");
                            int titleColumn = k51.x(statement, "title");
                            int alternativeTitlesColumn = k51.x(statement, "alternativeTitles");
                            int imageColumn = k51.x(statement, "image");
                            int imageTallColumn = k51.x(statement, "imageTall");
                            int descriptionColumn = k51.x(statement, "description");
                            int releaseDateColumn = k51.x(statement, "releaseDate");
                            int genresColumn = k51.x(statement, "genres");
                            int animeTimestampColumn = k51.x(statement, "animeTimestamp");
                            int animePopularityColumn = k51.x(statement, "animePopularity");
                            // A user with no subscriptions gets an empty list, not null.
                            list = new ArrayList<>();
                            while (statement.D()) {
                                int animeId = (int) statement.getLong(animeIdColumn);
                                Integer subscribedUserId;
                                // subscribedUserId is nullable in the table even though the WHERE
                                // clause only returns rows where it equals argument.
                                if (statement.isNull(subscribedUserIdColumn)) {
                                    subscribedUserId = null;
                                } else {
                                    subscribedUserId = (int) statement.getLong(subscribedUserIdColumn);
                                }
                                int animeDub = (int) statement.getLong(animeDubColumn);
                                Integer animeTmdbId;
                                if (statement.isNull(animeTmdbIdColumn)) {
                                    animeTmdbId = null;
                                } else {
                                    animeTmdbId = (int) statement.getLong(animeTmdbIdColumn);
                                }
                                String animeType = statement.isNull(animeTypeColumn) ? null : statement.y(animeTypeColumn);
                                // title and releaseDate are read without isNull checks here as
                                // well, matching case 0.
                                String title = statement.y(titleColumn);
                                String alternativeTitles = statement.isNull(alternativeTitlesColumn) ? null
                                        : statement.y(alternativeTitlesColumn);
                                String image = statement.isNull(imageColumn) ? null : statement.y(imageColumn);
                                String imageTall = statement.isNull(imageTallColumn) ? null : statement.y(imageTallColumn);
                                String description = statement.isNull(descriptionColumn) ? null
                                        : statement.y(descriptionColumn);
                                String releaseDate = statement.y(releaseDateColumn);
                                String genres = statement.isNull(genresColumn) ? null : statement.y(genresColumn);
                                String animeTimestamp = statement.isNull(animeTimestampColumn) ? null
                                        : statement.y(animeTimestampColumn);
                                long animePopularity = statement.getLong(animePopularityColumn);
                                // Each row yields one entity with the same field order as case 0.
                                list.add(new AnimeEntity(animeId, subscribedUserId, animeDub, animeTmdbId, animeType, title,
                                        alternativeTitles, image, imageTall, description, releaseDate, genres,
                                        animeTimestamp, animePopularity));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * queryType is stored without a range check, so codes outside 0 to 16 reach the default branch
     * of invoke.
     */
    public DownloadQueryTask(int argument, int queryType, Object unused) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * Same as the three-argument form: argument and queryType are stored as given.
     */
    public DownloadQueryTask(int argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call in invoke, T is inferred as RuntimeException, so the call type-checks
        // without a throws clause; the cast is unchecked and erased at run time, so the original
        // Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}

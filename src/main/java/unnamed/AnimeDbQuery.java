/*
 * Runs one of three fixed SQL operations on the connection passed to invoke, picked by the kind
 * field: kind 0 updates subscribedUserId on anime rows, kind 1 reads one subscribed anime row, and
 * any other kind lists video_download rows. The two int fields are the only parameters and are
 * bound by position. Each branch closes its prepared statement in a finally block, so the
 * statement is released even when reading a row throws. invoke keeps no state between calls, so it
 * can run again and prepares a new statement each time.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import java.util.ArrayList;

public final class AnimeDbQuery implements Callback2 {

    /**
     * Picks the branch in invoke: 0 runs the update, 1 the anime lookup, and any other value the
     * download listing, including the 2 set by the repository constructor.
     */
    public final int kind;

    /**
     * userId and animeId are bound, in that order, to the first and second placeholders of
     * whichever statement kind selects.
     */
    public final int userId;
    public final int animeId;

    /**
     * Fixes kind at 2, so invoke always takes the download listing branch for objects built here.
     */
    public AnimeDbQuery(int userId, int animeId, DownloadRepository repository) {
        this.kind = 2;
        this.userId = userId;
        this.animeId = animeId;
    }

    @Override
    public Object invoke(Object connection) {
        switch (this.kind) {
            case 0: {
            AppDatabase2 database = (AppDatabase2)connection;
            c27 statement = database.prepare("UPDATE anime SET subscribedUserId = ? WHERE animeId = ?");
            try {
                statement.c(1, this.userId);
                statement.c(2, this.animeId);
                // The result of D() is not checked here; the branch returns yo8.a whether or not
                // any row matched.
                statement.D();

                return yo8.a;
            } finally {
                statement.close();
            }
            }
            case 1: {
            AppDatabase2 database = (AppDatabase2)connection;
            // subscribedUserId > 0 rules out zero, negative and NULL ids, so passing a userId of 0
            // or below never matches a row.
            c27 statement = database.prepare("SELECT * FROM anime WHERE subscribedUserId > 0 AND subscribedUserId = ? AND animeId = ?");
            try {
                statement.c(1, this.userId);
                statement.c(2, this.animeId);
                // Column positions are looked up by name once, before any row is read, and the
                // same indexes are reused for every read below.
                int animeIdIndex = k51.x(statement, "animeId");
                int subscribedUserIdIndex = k51.x(statement, "subscribedUserId");
                int animeDubIndex = k51.x(statement, "animeDub");
                int animeTmdbIdIndex = k51.x(statement, "animeTmdbId");
                int animeTypeIndex = k51.x(statement, "animeType");
                int titleIndex = k51.x(statement, "title");
                int alternativeTitlesIndex = k51.x(statement, "alternativeTitles");
                int imageIndex = k51.x(statement, "image");
                int imageTallIndex = k51.x(statement, "imageTall");
                int descriptionIndex = k51.x(statement, "description");
                int releaseDateIndex = k51.x(statement, "releaseDate");
                int genresIndex = k51.x(statement, "genres");
                int animeTimestampIndex = k51.x(statement, "animeTimestamp");
                int animePopularityIndex = k51.x(statement, "animePopularity");
                AnimeEntity anime = null;
                // Only the first matching row is read; when no row matches, anime stays null and
                // null is returned.
                if (statement.D()) {
                    int rowAnimeId = (int)statement.getLong(animeIdIndex);
                    // Nullable columns are tested with isNull first, so a SQL NULL yields a Java
                    // null rather than a converted value.
                    Integer subscribedUserId = statement.isNull(subscribedUserIdIndex) ? null : Integer.valueOf((int)statement.getLong(subscribedUserIdIndex));
                    int animeDub = (int)statement.getLong(animeDubIndex);
                    Integer animeTmdbId = statement.isNull(animeTmdbIdIndex) ? null : Integer.valueOf((int)statement.getLong(animeTmdbIdIndex));
                    String animeType = statement.isNull(animeTypeIndex) ? null : statement.y(animeTypeIndex);
                    // title and releaseDate are read without an isNull test, and animePopularity
                    // is read straight into the constructor call as a long.
                    String title = statement.y(titleIndex);
                    String alternativeTitles = statement.isNull(alternativeTitlesIndex) ? null : statement.y(alternativeTitlesIndex);
                    String image = statement.isNull(imageIndex) ? null : statement.y(imageIndex);
                    String imageTall = statement.isNull(imageTallIndex) ? null : statement.y(imageTallIndex);
                    String description = statement.isNull(descriptionIndex) ? null : statement.y(descriptionIndex);
                    String releaseDate = statement.y(releaseDateIndex);
                    String genres = statement.isNull(genresIndex) ? null : statement.y(genresIndex);
                    String animeTimestamp = statement.isNull(animeTimestampIndex) ? null : statement.y(animeTimestampIndex);
                    anime = new AnimeEntity(rowAnimeId, subscribedUserId, animeDub, animeTmdbId, animeType, title, alternativeTitles, image, imageTall, description, releaseDate, genres, animeTimestamp, statement.getLong(animePopularityIndex));
                }

                return anime;
            } finally {
                statement.close();
            }
            }
            default: {
            AppDatabase2 database = (AppDatabase2)connection;
            // GROUP BY seasonId gives one row per seasonId, and ORDER BY seasonNumber DESC puts
            // the highest season number first.
            c27 statement = database.prepare("SELECT * FROM video_download WHERE animeId = ? AND seasonType = ? GROUP BY seasonId ORDER BY seasonNumber DESC");
            try {
                statement.c(1, this.userId);
                statement.c(2, this.animeId);
                int idIndex = k51.x(statement, "id");
                int videoIdIndex = k51.x(statement, "videoId");
                int videoTypeIndex = k51.x(statement, "videoType");
                int animeIdIndex = k51.x(statement, "animeId");
                int episodeNumberIndex = k51.x(statement, "episodeNumber");
                int seasonIdIndex = k51.x(statement, "seasonId");
                int seasonNumberIndex = k51.x(statement, "seasonNumber");
                int seasonTypeIndex = k51.x(statement, "seasonType");
                int titleIndex = k51.x(statement, "title");
                int animeTitleIndex = k51.x(statement, "animeTitle");
                int videoImageIndex = k51.x(statement, "videoImage");
                int videoDurationIndex = k51.x(statement, "videoDuration");
                int videoReleaseDateIndex = k51.x(statement, "videoReleaseDate");
                int stateIndex = k51.x(statement, "state");
                int progressIndex = k51.x(statement, "progress");
                int downloadedBytesIndex = k51.x(statement, "downloadedBytes");
                int qualityIndex = k51.x(statement, "quality");
                int linksIndex = k51.x(statement, "links");
                int candidateLinksCompleteIndex = k51.x(statement, "candidateLinksComplete");
                int deferSourceResolutionIndex = k51.x(statement, "deferSourceResolution");
                int selectedSourceIndex = k51.x(statement, "selectedSource");
                int subtitleDownloadStateIndex = k51.x(statement, "subtitleDownloadState");
                int subtitleDownloadedBytesIndex = k51.x(statement, "subtitleDownloadedBytes");
                // Stays empty, not null, when no rows match.
                ArrayList downloads = new ArrayList();
                while (statement.D()) {
                    int id = (int)statement.getLong(idIndex);
                    int videoId = (int)statement.getLong(videoIdIndex);
                    String videoType = statement.y(videoTypeIndex);
                    int rowAnimeId = (int)statement.getLong(animeIdIndex);
                    int episodeNumber = (int)statement.getLong(episodeNumberIndex);
                    int seasonId = (int)statement.getLong(seasonIdIndex);
                    int seasonNumber = (int)statement.getLong(seasonNumberIndex);
                    int seasonType = (int)statement.getLong(seasonTypeIndex);
                    String title = statement.y(titleIndex);
                    String animeTitle = statement.y(animeTitleIndex);
                    String videoImage = statement.isNull(videoImageIndex) ? null : statement.y(videoImageIndex);
                    Integer videoDuration = statement.isNull(videoDurationIndex) ? null : Integer.valueOf((int)statement.getLong(videoDurationIndex));
                    String videoReleaseDate = statement.isNull(videoReleaseDateIndex) ? null : statement.y(videoReleaseDateIndex);
                    // The entity needs a non-null date, so if parseDate returns null, the loop
                    // ends with the exception below and no list is returned. The finally block
                    // still closes the statement.
                    LocalDate releaseDate = ClickTracker.parseDate(videoReleaseDate);
                    if (releaseDate != null) {
                        int state = (int)statement.getLong(stateIndex);
                        float progress = (float)statement.getDouble(progressIndex);
                        long downloadedBytes = statement.getLong(downloadedBytesIndex);
                        Integer quality = statement.isNull(qualityIndex) ? null : Integer.valueOf((int)statement.getLong(qualityIndex));
                        String links = statement.isNull(linksIndex) ? null : statement.y(linksIndex);
                        // Flag columns become booleans by comparing with 0, so 1 gives true and 0
                        // gives false. links and selectedSource are converted from their stored
                        // text by TypeConverters.
                        downloads.add(new VideoDownloadEntity(id, videoId, videoType, rowAnimeId, episodeNumber, seasonId, seasonNumber, seasonType, title, animeTitle, videoImage, videoDuration, releaseDate, state, progress, downloadedBytes, quality, TypeConverters.toLinks(links), (int)statement.getLong(candidateLinksCompleteIndex) != 0, (int)statement.getLong(deferSourceResolutionIndex) != 0, TypeConverters.toLinkModel(statement.isNull(selectedSourceIndex) ? null : statement.y(selectedSourceIndex)), statement.isNull(subtitleDownloadStateIndex) ? null : Integer.valueOf((int)statement.getLong(subtitleDownloadStateIndex)), statement.getLong(subtitleDownloadedBytesIndex)));
                        // continue skips the throw, which runs only when the parsed date is null.
                        continue;
                    }

                    throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                }

                return downloads;
            } finally {
                statement.close();
            }
            }
        }
    }

    /**
     * Lets the caller pick the branch directly, for example kind 0 for the update or 1 for the
     * anime lookup.
     */
    public AnimeDbQuery(int userId, int animeId, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.animeId = animeId;
    }
}

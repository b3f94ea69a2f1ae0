/*
 * Runs one of fourteen numbered operations, or a default one, on the single argument given to
 * invoke. operationId picks the branch and payload supplies the text that branch needs. The
 * constructors only fix those two values, so an instance can be reused. The argument's runtime
 * type must match the branch: xb7 for the preference cases, w17 for the SQL cases, and DbWriter,
 * Context or String for the rest; a mismatch throws ClassCastException. Each SQL branch gets one
 * c27 statement from db.E and closes it in finally, so the statement is released even when reading
 * a row fails.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbetor.animapp.model.link.LinkModel;

import java.util.ArrayList;
import java.util.List;

// Single-argument callback; the work done is chosen by operationId.
public final class DbOperation implements tb3 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 13, negatives included, falls through
     * to the default branch.
     */
    public final int operationId;
    /**
     * Text used by the chosen branch: a search term, a list type, a playback id, a URL, a value to
     * store, or a string to merge.
     */
    public final String payload;

    /**
     * owner is not stored; this constructor always selects operation 6, the DbWriter branch.
     */
    public DbOperation(DbOwner owner, String value) {
        this.operationId = 6;
        this.payload = value;
    }

    public DbOperation(String value, int operation) {
        this.operationId = operation;
        this.payload = value;
    }

    /**
     * The middle argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public DbOperation(String value, Object unused, int operation) {
        this.operationId = operation;
        this.payload = value;
    }

    @Override
    public final Object invoke(Object scope) {
        // The side-effect-only branches return this value. Operations 3 and 4 return lists, 6
        // returns null, 9 a WebView, 12 an entity or null, and 13 a String.
        kotlin.Unit result = yo8.a;

        switch (this.operationId) {
            case 0: {
                xb7 prefs = (xb7) scope;

                ua4[] keys = vb7.a;
                wb7 enabledKey = tb7.k;
                ua4 third = vb7.a[3];

                // Operation 0 is operation 2 with one write first: rq4(1) is stored under tb7.k,
                // and only then does vb7.d run with payload.
                prefs.a(enabledKey, new rq4(1));

                vb7.d(prefs, this.payload);

                return result;
            }

            // Calls vb7.c only; operations 7 and 8 make this same call and then call vb7.e(prefs,
            // 5).
            case 1: {
                xb7 prefs = (xb7) scope;

                vb7.c(prefs, this.payload);

                return result;
            }

            // Calls vb7.d only; operations 0 and 10 reuse this call, with one extra write before
            // or after it.
            case 2: {
                xb7 prefs = (xb7) scope;

                vb7.d(prefs, this.payload);

                return result;
            }

            case 3: {
                w17 db = (w17) scope;

                // An empty search term turns the pattern into '%', which matches every non-null
                // title. A term such as one becomes '%one%', a substring match. GROUP BY animeId
                // returns one row per anime, and ORDER BY id DESC puts the highest ids first.
                String query =
                        "SELECT * FROM video_download " +
                                "WHERE animeTitle LIKE CASE WHEN ? = '' THEN '%' ELSE '%' || ? || '%' END " +
                                "GROUP BY animeId ORDER BY id DESC";

                // The statement is created before the try block, so if db.E fails there is nothing
                // to close.
                c27 statement = db.E(query);

                List<VideoDownloadEntity> items;
                try {
                    // Both placeholders take the search text
                    statement.v(1, this.payload);
                    statement.v(2, this.payload);

                    // Column indexes are resolved from their names once, before the loop, and
                    // reused for every row; this works whatever order SELECT * returns the columns
                    // in.
                    int columnId = k51.x(statement, "id");
                    int columnVideoId = k51.x(statement, "videoId");
                    int columnVideoType = k51.x(statement, "videoType");
                    int columnAnimeId = k51.x(statement, "animeId");
                    int columnEpisodeNumber = k51.x(statement, "episodeNumber");
                    int columnSeasonId = k51.x(statement, "seasonId");
                    int columnSeasonNumber = k51.x(statement, "seasonNumber");
                    int columnSeasonType = k51.x(statement, "seasonType");
                    int columnTitle = k51.x(statement, "title");
                    int columnAnimeTitle = k51.x(statement, "animeTitle");
                    int columnVideoImage = k51.x(statement, "videoImage");
                    int columnVideoDuration = k51.x(statement, "videoDuration");
                    int columnVideoReleaseDate = k51.x(statement, "videoReleaseDate");
                    int columnState = k51.x(statement, "state");
                    int columnProgress = k51.x(statement, "progress");
                    int columnDownloadedBytes = k51.x(statement, "downloadedBytes");
                    int columnQuality = k51.x(statement, "quality");
                    int columnLinks = k51.x(statement, "links");
                    int columnCandidateLinksComplete = k51.x(statement, "candidateLinksComplete");
                    int columnDeferSourceResolution = k51.x(statement, "deferSourceResolution");
                    int columnSelectedSource = k51.x(statement, "selectedSource");
                    int columnSubtitleDownloadState = k51.x(statement, "subtitleDownloadState");
                    int columnSubtitleDownloadedBytes = k51.x(statement, "subtitleDownloadedBytes");

                    items = new ArrayList<>();

                    // Each row becomes one VideoDownloadEntity; no matching rows gives an empty
                    // list, never null.
                    while (statement.D()) {
                        // Integer columns are read as long and narrowed to int, so stored values
                        // beyond the int range wrap around.
                        int idVal = (int) statement.getLong(columnId);
                        int videoIdVal = (int) statement.getLong(columnVideoId);
                        String videoTypeVal = statement.y(columnVideoType);
                        int animeIdVal = (int) statement.getLong(columnAnimeId);
                        int episodeNumberVal = (int) statement.getLong(columnEpisodeNumber);
                        int seasonIdVal = (int) statement.getLong(columnSeasonId);
                        int seasonNumberVal = (int) statement.getLong(columnSeasonNumber);
                        int seasonTypeVal = (int) statement.getLong(columnSeasonType);
                        String titleVal = statement.y(columnTitle);
                        String animeTitleVal = statement.y(columnAnimeTitle);

                        String videoImageVal;
                        // Nullable columns are checked with isNull before reading, so the Java
                        // value stays null instead of taking a zero or empty default.
                        if (statement.isNull(columnVideoImage)) {
                            videoImageVal = null;
                        } else {
                            videoImageVal = statement.y(columnVideoImage);
                        }

                        Integer videoDurationVal;
                        if (statement.isNull(columnVideoDuration)) {
                            videoDurationVal = null;
                        } else {
                            videoDurationVal = (int) statement.getLong(columnVideoDuration);
                        }

                        String dateStr;
                        if (statement.isNull(columnVideoReleaseDate)) {
                            dateStr = null;
                        } else {
                            dateStr = statement.y(columnVideoReleaseDate);
                        }

                        // A null parse result aborts the whole query with IllegalStateException
                        // and no partial list is returned; the finally block still closes the
                        // statement.
                        LocalDate videoReleaseDate = ClickTracker.parseDate(dateStr);
                        if (videoReleaseDate == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                        }

                        int stateVal = (int) statement.getLong(columnState);
                        // progress is read as a double and narrowed to float.
                        float progressVal = (float) statement.getDouble(columnProgress);
                        long downloadedBytesVal = statement.getLong(columnDownloadedBytes);

                        Integer qualityVal;
                        if (statement.isNull(columnQuality)) {
                            qualityVal = null;
                        } else {
                            qualityVal = (int) statement.getLong(columnQuality);
                        }

                        String linksStr;
                        if (statement.isNull(columnLinks)) {
                            linksStr = null;
                        } else {
                            linksStr = statement.y(columnLinks);
                        }
                        // links and selectedSource are stored as text and go through
                        // TypeConverters; a NULL column is passed to the converter as null.
                        List linksList = TypeConverters.toStringList(linksStr);

                        // Stored as an integer: any nonzero value, such as 1 or 2, reads as true,
                        // and only 0 reads as false.
                        boolean candidateLinksComplete =
                                (int) statement.getLong(columnCandidateLinksComplete) != 0;

                        boolean deferSourceResolution =
                                (int) statement.getLong(columnDeferSourceResolution) != 0;

                        String selectedSourceStr;
                        if (statement.isNull(columnSelectedSource)) {
                            selectedSourceStr = null;
                        } else {
                            selectedSourceStr = statement.y(columnSelectedSource);
                        }
                        LinkModel selectedSource = TypeConverters.toLinkModel(selectedSourceStr);

                        Integer subtitleDownloadState;
                        if (statement.isNull(columnSubtitleDownloadState)) {
                            subtitleDownloadState = null;
                        } else {
                            subtitleDownloadState = (int) statement.getLong(columnSubtitleDownloadState);
                        }

                        // Read without a null check, unlike subtitleDownloadState just above.
                        long subtitleDownloadedBytes = statement.getLong(columnSubtitleDownloadedBytes);

                        // Arguments are positional and several neighbours share a type, such as
                        // the run of int ids or the run of Strings, so swapping two would still
                        // compile.
                        VideoDownloadEntity entity = new VideoDownloadEntity(
                                idVal,
                                videoIdVal,
                                videoTypeVal,
                                animeIdVal,
                                episodeNumberVal,
                                seasonIdVal,
                                seasonNumberVal,
                                seasonTypeVal,
                                titleVal,
                                animeTitleVal,
                                videoImageVal,
                                videoDurationVal,
                                videoReleaseDate,
                                stateVal,
                                progressVal,
                                downloadedBytesVal,
                                qualityVal,
                                linksList,
                                candidateLinksComplete,
                                deferSourceResolution,
                                selectedSource,
                                subtitleDownloadState,
                                subtitleDownloadedBytes
                        );

                        items.add(entity);
                    }
                } finally {
                    statement.close();
                }
                return items;
            }

            case 4: {
                w17 db = (w17) scope;

                // payload is bound twice, once as the latest_videos type filter and once as the
                // sort selector. A DUB list is ordered by dubReleaseDate and any other type by
                // videoReleaseDate, newest first in both cases, and videoId DESC breaks ties.
                String sql =
                        "\n    SELECT v.* \n    FROM videos v\n    JOIN latest_videos b ON b.videoId = v.videoId\n    WHERE b.type = ?\n    ORDER BY\n      CASE \n        WHEN ? = 'DUB' THEN v.dubReleaseDate\n        ELSE v.videoReleaseDate\n      END DESC,\n      v.videoId DESC\n";

                c27 statement = db.E(sql);

                List<DownloadEpisodeSource> items;
                try {
                    // Both placeholders take the list type
                    statement.v(1, this.payload);
                    statement.v(2, this.payload);

                    int columnVideoId = k51.x(statement, "videoId");
                    int columnAnimeId = k51.x(statement, "animeId");
                    int columnSeasonId = k51.x(statement, "seasonId");
                    int columnVideoTitle = k51.x(statement, "videoTitle");
                    int columnVideoDescription = k51.x(statement, "videoDescription");
                    int columnVideoImage = k51.x(statement, "videoImage");
                    int columnVideoDuration = k51.x(statement, "videoDuration");
                    int columnVideoReleaseDate = k51.x(statement, "videoReleaseDate");
                    int columnVideoTimestamp = k51.x(statement, "videoTimestamp");
                    int columnVideoViews = k51.x(statement, "videoViews");
                    int columnEpisodeNumber = k51.x(statement, "episodeNumber");
                    int columnVideoLikeCounter = k51.x(statement, "videoLikeCounter");
                    int columnVideoShareLink = k51.x(statement, "videoShareLink");
                    int columnVideoStatus = k51.x(statement, "videoStatus");
                    int columnVideoDub = k51.x(statement, "videoDub");
                    int columnDubReleaseDate = k51.x(statement, "dubReleaseDate");
                    int columnVideoIntro = k51.x(statement, "videoIntro");
                    int columnVideoOutro = k51.x(statement, "videoOutro");
                    int columnSeasonNumber = k51.x(statement, "seasonNumber");
                    int columnSeasonType = k51.x(statement, "seasonType");
                    int columnAnimeTitle = k51.x(statement, "animeTitle");
                    int columnAnimeImage = k51.x(statement, "animeImage");
                    int columnWatched = k51.x(statement, "watched");
                    int columnImpression = k51.x(statement, "impression");
                    int columnTotalSubscribers = k51.x(statement, "totalSubscribers");
                    int columnVideoWatchHistoryLastUpdated =
                            k51.x(statement, "videoWatchHistoryLastUpdated");
                    int columnWatchProgress = k51.x(statement, "watchProgress");

                    items = new ArrayList<>();

                    while (statement.D()) {
                        int videoIdVal = (int) statement.getLong(columnVideoId);
                        int animeIdVal = (int) statement.getLong(columnAnimeId);
                        int seasonIdVal = (int) statement.getLong(columnSeasonId);
                        String videoTitleVal = statement.y(columnVideoTitle);

                        String videoDescriptionVal;
                        if (statement.isNull(columnVideoDescription)) {
                            videoDescriptionVal = null;
                        } else {
                            videoDescriptionVal = statement.y(columnVideoDescription);
                        }

                        String videoImageVal;
                        if (statement.isNull(columnVideoImage)) {
                            videoImageVal = null;
                        } else {
                            videoImageVal = statement.y(columnVideoImage);
                        }

                        Integer videoDurationVal;
                        if (statement.isNull(columnVideoDuration)) {
                            videoDurationVal = null;
                        } else {
                            videoDurationVal = (int) statement.getLong(columnVideoDuration);
                        }

                        String dateStr;
                        if (statement.isNull(columnVideoReleaseDate)) {
                            dateStr = null;
                        } else {
                            dateStr = statement.y(columnVideoReleaseDate);
                        }

                        // Same rule as in operation 3: a null release date fails the whole query.
                        LocalDate videoReleaseDate = ClickTracker.parseDate(dateStr);
                        if (videoReleaseDate == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.");
                        }

                        String tsStr;
                        if (statement.isNull(columnVideoTimestamp)) {
                            tsStr = null;
                        } else {
                            tsStr = statement.y(columnVideoTimestamp);
                        }

                        // A NULL videoTimestamp column leaves this null and so triggers the
                        // exception below; a non-null string is parsed by is4.a, and a null result
                        // from that parse fails the query the same way.
                        LocalDateTime videoTimestamp = null;
                        if (tsStr != null) {
                            videoTimestamp = is4.a(LocalDateTime.Companion, tsStr);
                        }
                        if (videoTimestamp == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'kotlinx.datetime.LocalDateTime', but it was NULL.");
                        }

                        int videoViews = (int) statement.getLong(columnVideoViews);
                        int episodeNumberVal = (int) statement.getLong(columnEpisodeNumber);
                        int videoLikeCounter = (int) statement.getLong(columnVideoLikeCounter);

                        String videoShareLink;
                        if (statement.isNull(columnVideoShareLink)) {
                            videoShareLink = null;
                        } else {
                            videoShareLink = statement.y(columnVideoShareLink);
                        }

                        int videoStatus = (int) statement.getLong(columnVideoStatus);
                        int videoDub = (int) statement.getLong(columnVideoDub);

                        String dubDateStr;
                        if (statement.isNull(columnDubReleaseDate)) {
                            dubDateStr = null;
                        } else {
                            dubDateStr = statement.y(columnDubReleaseDate);
                        }
                        // Unlike videoReleaseDate, the dub date may stay null because no check
                        // follows.
                        LocalDate dubReleaseDate = ClickTracker.parseDate(dubDateStr);

                        String videoIntroVal;
                        if (statement.isNull(columnVideoIntro)) {
                            videoIntroVal = null;
                        } else {
                            videoIntroVal = statement.y(columnVideoIntro);
                        }

                        String videoOutroVal;
                        if (statement.isNull(columnVideoOutro)) {
                            videoOutroVal = null;
                        } else {
                            videoOutroVal = statement.y(columnVideoOutro);
                        }

                        int seasonNumberVal = (int) statement.getLong(columnSeasonNumber);
                        int seasonTypeVal = (int) statement.getLong(columnSeasonType);
                        String animeTitleVal = statement.y(columnAnimeTitle);

                        String animeImageVal;
                        if (statement.isNull(columnAnimeImage)) {
                            animeImageVal = null;
                        } else {
                            animeImageVal = statement.y(columnAnimeImage);
                        }

                        int watchedVal = (int) statement.getLong(columnWatched);

                        Integer impressionVal;
                        if (statement.isNull(columnImpression)) {
                            impressionVal = null;
                        } else {
                            impressionVal = (int) statement.getLong(columnImpression);
                        }

                        Integer totalSubscribersVal;
                        if (statement.isNull(columnTotalSubscribers)) {
                            totalSubscribersVal = null;
                        } else {
                            totalSubscribersVal = (int) statement.getLong(columnTotalSubscribers);
                        }

                        String watchHistStr;
                        if (statement.isNull(columnVideoWatchHistoryLastUpdated)) {
                            watchHistStr = null;
                        } else {
                            watchHistStr = statement.y(columnVideoWatchHistoryLastUpdated);
                        }

                        // Optional: a NULL column leaves this null without an exception, unlike
                        // videoTimestamp.
                        LocalDateTime videoWatchHistoryLastUpdated = null;
                        if (watchHistStr != null) {
                            videoWatchHistoryLastUpdated =
                                    is4.a(LocalDateTime.Companion, watchHistStr);
                        }

                        Integer watchProgressVal;
                        if (statement.isNull(columnWatchProgress)) {
                            watchProgressVal = null;
                        } else {
                            watchProgressVal = (int) statement.getLong(columnWatchProgress);
                        }

                        // Fields are passed in the same order as the column lookups above; keep
                        // the two in step when the videos table changes.
                        DownloadEpisodeSource entity = new DownloadEpisodeSource(
                                videoIdVal,
                                animeIdVal,
                                seasonIdVal,
                                videoTitleVal,
                                videoDescriptionVal,
                                videoImageVal,
                                videoDurationVal,
                                videoReleaseDate,
                                videoTimestamp,
                                videoViews,
                                episodeNumberVal,
                                videoLikeCounter,
                                videoShareLink,
                                videoStatus,
                                videoDub,
                                dubReleaseDate,
                                videoIntroVal,
                                videoOutroVal,
                                seasonNumberVal,
                                seasonTypeVal,
                                animeTitleVal,
                                animeImageVal,
                                watchedVal,
                                impressionVal,
                                totalSubscribersVal,
                                videoWatchHistoryLastUpdated,
                                watchProgressVal
                        );

                        items.add(entity);
                    }
                } finally {
                    statement.close();
                }
                return items;
            }

            case 5: {
                w17 db = (w17) scope;

                // Removes every latest_videos row of the given type; operation 4 reads the same
                // table filtered by type.
                c27 statement =
                        db.E("DELETE FROM latest_videos WHERE type=?");

                try {
                    statement.v(1, this.payload);
                    // Called once and its result ignored, because a DELETE has no rows to read.
                    statement.D();
                } finally {
                    statement.close();
                }

                return result;
            }

            case 6 : {
                DbWriter write = (DbWriter) scope;

                // The key is written before DbOwner.apply receives the writer, so apply sees
                // payload already stored under DbOwner.DEFAULT_KEY.
                write.writeKey(DbOwner.DEFAULT_KEY, this.payload);

                DbOwner.apply(write, this.payload);

                // Returns null rather than yo8.a, unlike the other side-effect-only branches.
                return null;
            }

            case 7: {
                xb7 prefs = (xb7) scope;

                // Operations 7 and 8 are identical: operation 1's vb7.c call followed by vb7.e
                // with 5.
                vb7.c(prefs, this.payload);
                vb7.e(prefs, 5);

                return result;
            }

            case 8: {
                xb7 prefs = (xb7) scope;

                // Copy of operation 7; the two branches only stay in step if both are edited
                // together.
                vb7.c(prefs, this.payload);
                vb7.e(prefs, 5);

                return result;
            }

            case 9: {
                Context ctx = (Context) scope;

                // Android WebView methods must be called on the thread that created the view,
                // normally the main thread, so this branch depends on which thread invokes it.
                WebView wv = new WebView(ctx);

                WebSettings settings = wv.getSettings();
                settings.setJavaScriptEnabled(true);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                wv.setWebViewClient(new WebViewClient());

                wv.loadUrl(this.payload);

                // loadUrl is asynchronous, so the returned view may still be loading the page.
                return wv;
            }

            case 10: {
                xb7 prefs = (xb7) scope;

                // Same vb7.d call as operation 2, followed by a write of 0.0F under tb7.u.
                vb7.d(prefs, this.payload);

                wb7 volumeKey = tb7.u;
                ua4 volumePrefKey = vb7.a[11];

                prefs.a(volumeKey, 0.0F);

                return result;
            }

            case 11: {
                w17 db = (w17) scope;

                // Deletes the pending session for one playbackId; operation 12 reads the same
                // table.
                c27 statement =
                        db.E("DELETE FROM pending_history_sessions WHERE playbackId = ?");

                try {
                    statement.v(1, this.payload);
                    statement.D();
                } finally {
                    statement.close();
                }

                return result;
            }

            case 12: {
                w17 db = (w17) scope;

                // LIMIT 1 together with a single if means at most one row is read; when nothing
                // matches, null is returned.
                c27 statement =
                        db.E("SELECT * FROM pending_history_sessions WHERE playbackId = ? LIMIT 1");

                PendingHistoryEntity session = null;

                try {
                    statement.v(1, this.payload);

                    int columnPlaybackId = k51.x(statement, "playbackId");
                    int columnUserId = k51.x(statement, "userId");
                    int columnAnimeId = k51.x(statement, "animeId");
                    int columnVideoId = k51.x(statement, "videoId");
                    int columnWatchedSeconds = k51.x(statement, "watchedSeconds");
                    int columnHistoryToken = k51.x(statement, "historyToken");
                    int columnCreatedAtEpochMs = k51.x(statement, "createdAtEpochMs");
                    int columnUpdatedAtEpochMs = k51.x(statement, "updatedAtEpochMs");

                    if (statement.D()) {
                        String playbackId = statement.y(columnPlaybackId);
                        int userId = (int) statement.getLong(columnUserId);
                        int animeId = (int) statement.getLong(columnAnimeId);
                        int videoId = (int) statement.getLong(columnVideoId);
                        int watchedSeconds = (int) statement.getLong(columnWatchedSeconds);
                        String historyToken = statement.y(columnHistoryToken);
                        long createdAtEpochMs = statement.getLong(columnCreatedAtEpochMs);
                        long updatedAtEpochMs = statement.getLong(columnUpdatedAtEpochMs);

                        // Arguments are passed in a different order from the column reads: the
                        // three ids and the two timestamps first, then playbackId, historyToken
                        // and watchedSeconds.
                        session = new PendingHistoryEntity(
                                userId,
                                animeId,
                                videoId,
                                createdAtEpochMs,
                                updatedAtEpochMs,
                                playbackId,
                                historyToken,
                                watchedSeconds
                        );
                    }
                } finally {
                    statement.close();
                }
                return session;
            }

            case 13: {
                String acc = (String) scope;

                // When uv7.x0 returns true the longer of acc and payload is kept; otherwise
                // payload is put in front of acc.
                boolean blank = uv7.x0(acc);

                String merged;
                if (blank) {
                    // keep acc if it is at least as long as payload, else payload
                    if (acc.length() >= this.payload.length()) {
                        merged = acc;
                    } else {
                        merged = this.payload;
                    }
                } else {
                    // Example: with acc "ab" and payload "xyz", the true path gives "xyz" and this
                    // path gives "xyzab".
                    merged = this.payload + acc;
                }

                return merged;
            }

            // Any id not matched above ends up here and stores payload under tb7.M, so a wrong
            // operation id causes this write rather than an error.
            default: {
                xb7 prefs = (xb7) scope;
                ua4[] keys = vb7.a;

                prefs.a(tb7.M, this.payload);

                return result;
            }
        }
    }
}

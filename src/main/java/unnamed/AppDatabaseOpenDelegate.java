/*
 * Creates, drops and checks the tables of a local SQLite database that holds anime, seasons,
 * videos, release schedules, watch timers, leaderboard users, downloads and pending watch-history
 * sessions. createAllTables runs the CREATE statements and stores a hash row in room_master_table.
 * dropAllTables removes the ten data tables again. validateMigration builds the expected
 * description of each table, column by column, and compares it with what TableInfoReader reads
 * from the live connection, stopping at the first table that differs. The open and post-migration
 * callbacks pass the connection on to the owning database object and to MigrationHooks.
 */
package unnamed;

import com.calbetor.animapp.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Each override works only on the connection it is given. The only state the class keeps is the
 * database reference.
 */
public final class AppDatabaseOpenDelegate extends OpenDelegate {
    /**
     * The owning database object, fixed at construction. Only onOpen reads it, and it passes the
     * connection to it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Passes 103 and two hash strings to OpenDelegate. The first hash is the same literal that
        // createAllTables writes into room_master_table. If one is edited without the other, the
        // stored hash and the delegate's hash no longer match.
        super(103, "21b77f135ec308f9a02fb66360831ec9", "21b114f03a8e81e776bd9fcbe2770dba");
        this.database = database;
    }

    @Override
    public final void createAllTables(AppDatabase2 connection) {
        // Every CREATE uses IF NOT EXISTS, so tables already present are skipped instead of
        // raising an error. An existing table with different columns is left unchanged, and that
        // kind of mismatch is what validateMigration reports. In anime, animeId is the only key
        // column. The NOT NULL columns here are exactly the ones validateMigration marks true in
        // its last ColumnSchema argument.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `anime` (`animeId` INTEGER NOT NULL, `subscribedUserId` INTEGER, `animeDub` INTEGER NOT NULL, `animeTmdbId` INTEGER, `animeType` TEXT, `title` TEXT NOT NULL, `alternativeTitles` TEXT, `image` TEXT, `imageTall` TEXT, `description` TEXT, `releaseDate` TEXT NOT NULL, `genres` TEXT, `animeTimestamp` TEXT, `animePopularity` INTEGER NOT NULL, PRIMARY KEY(`animeId`))");
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `season` (`seasonId` INTEGER NOT NULL, `animeId` INTEGER NOT NULL, `seasonDub` INTEGER NOT NULL, `title` TEXT, `seasonNumber` INTEGER NOT NULL, `type` INTEGER, `tmdbMediaId` INTEGER, `image` TEXT, `seasonTimestamp` TEXT, `seasonReleaseDate` TEXT, `episodes` TEXT NOT NULL, PRIMARY KEY(`seasonId`))");
        // This is the widest table, with 27 columns. It repeats season and anime details
        // (seasonNumber, seasonType, animeTitle, animeImage) next to the video's own fields. No
        // FOREIGN KEY clause ties animeId or seasonId to the anime or season tables, so the schema
        // itself does not link the rows.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `videos` (`videoId` INTEGER NOT NULL, `animeId` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `videoTitle` TEXT NOT NULL, `videoDescription` TEXT, `videoImage` TEXT, `videoDuration` INTEGER, `videoReleaseDate` TEXT NOT NULL, `videoTimestamp` TEXT NOT NULL, `videoViews` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `videoLikeCounter` INTEGER NOT NULL, `videoShareLink` TEXT, `videoStatus` INTEGER NOT NULL, `videoDub` INTEGER NOT NULL, `dubReleaseDate` TEXT, `videoIntro` TEXT, `videoOutro` TEXT, `seasonNumber` INTEGER NOT NULL, `seasonType` INTEGER NOT NULL, `animeTitle` TEXT NOT NULL, `animeImage` TEXT, `watched` INTEGER NOT NULL, `impression` INTEGER, `totalSubscribers` INTEGER, `videoWatchHistoryLastUpdated` TEXT, `watchProgress` INTEGER, PRIMARY KEY(`videoId`))");
        // The key is the pair (videoId, type). The same videoId can appear once per distinct type:
        // (5,'a') and (5,'b') can both exist, but a second (5,'a') breaks the key.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `latest_videos` (`videoId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`videoId`, `type`))");
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `genre` (`genreId` INTEGER NOT NULL, `genreTitle` TEXT NOT NULL, PRIMARY KEY(`genreId`))");
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `upcoming` (`upcomingVideoId` INTEGER NOT NULL, `isHighlight` INTEGER NOT NULL, `animeId` INTEGER NOT NULL, `upcomingVideoTitle` TEXT, `upcomingVideoDescription` TEXT, `episodeNumber` INTEGER NOT NULL, `animeImageTall` TEXT, `upcomingVideoType` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `seasonType` INTEGER NOT NULL, `releaseDate` TEXT, `upcomingVideoTimestamp` TEXT, `upcomingVideoLink` TEXT, `animeTitle` TEXT, `animeImage` TEXT, `headerText` TEXT, `currentHeaderItem` INTEGER NOT NULL, PRIMARY KEY(`upcomingVideoId`))");
        // id is declared fifth but is the key: SQLite assigns it when an insert leaves it null,
        // and AUTOINCREMENT stops ids of deleted rows from being handed out again. sent is NOT
        // NULL, so every insert must supply it.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `timer` (`animeId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `secs` TEXT, `videoType` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sent` INTEGER NOT NULL)");
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `leaderboard` (`userId` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `coverImage` TEXT, `userType` INTEGER NOT NULL, `totalMinutes` REAL, `totalVideos` INTEGER, `userTimestamp` TEXT, PRIMARY KEY(`userId`))");
        // Rows get an AUTOINCREMENT id, but the unique index below is what allows only one row per
        // video and type.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `video_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `videoType` TEXT NOT NULL, `animeId` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `seasonType` INTEGER NOT NULL, `title` TEXT NOT NULL, `animeTitle` TEXT NOT NULL, `videoImage` TEXT, `videoDuration` INTEGER, `videoReleaseDate` TEXT NOT NULL, `state` INTEGER NOT NULL, `progress` REAL NOT NULL, `downloadedBytes` INTEGER NOT NULL, `quality` INTEGER, `links` TEXT, `candidateLinksComplete` INTEGER NOT NULL, `deferSourceResolution` INTEGER NOT NULL, `selectedSource` TEXT, `subtitleDownloadState` INTEGER, `subtitleDownloadedBytes` INTEGER NOT NULL)");
        // This must run after video_download exists, since it names that table. Because it is
        // UNIQUE, a second insert with the same (videoId, videoType), such as (7,'x') twice,
        // breaks the index unless the insert names a conflict action.
        SqlRunner.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_video_download_videoId_videoType` ON `video_download` (`videoId`, `videoType`)");
        // Keyed by the TEXT playbackId rather than an integer. The two indexes that follow cover
        // lookups by userId and by updatedAtEpochMs.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS `pending_history_sessions` (`playbackId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `animeId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `watchedSeconds` INTEGER NOT NULL, `historyToken` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`playbackId`))");
        SqlRunner.execute(connection, "CREATE INDEX IF NOT EXISTS `index_pending_history_sessions_userId` ON `pending_history_sessions` (`userId`)");
        SqlRunner.execute(connection, "CREATE INDEX IF NOT EXISTS `index_pending_history_sessions_updatedAtEpochMs` ON `pending_history_sessions` (`updatedAtEpochMs`)");
        // The master table holds only an id and an identity_hash and is created like the data
        // tables, so reruns do not fail.
        SqlRunner.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. A rerun overwrites its hash
        // instead of adding a second row.
        SqlRunner.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21b77f135ec308f9a02fb66360831ec9')");
    }

    @Override
    public final void dropAllTables(AppDatabase2 connection) {
        // Drops the same ten tables that createAllTables makes, in the same order. SQLite removes
        // a table's indexes along with it, so the three indexes need no statement of their own.
        // room_master_table is not dropped here, so its hash row survives this call.
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `anime`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `season`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `videos`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `latest_videos`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `genre`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `upcoming`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `timer`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `leaderboard`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `video_download`");
        SqlRunner.execute(connection, "DROP TABLE IF EXISTS `pending_history_sessions`");
    }

    /**
     * Nothing runs here after the tables are created.
     */
    @Override
    public final void onCreate(AppDatabase2 connection) {
    }

    @Override
    public final void onOpen(AppDatabase2 connection) {
        // This is the only use of the database field: the opened connection goes straight to the
        // owning object.
        database.onOpenInternal(connection);
    }

    /**
     * Nothing runs here before migration.
     */
    @Override
    public final void onPreMigrate(AppDatabase2 connection) {
    }

    @Override
    public final void onPostMigrate(AppDatabase2 connection) {
        // All post-migration work is left to MigrationHooks, with the same connection the
        // migration used.
        MigrationHooks.runPostMigration(connection);
    }

    @Override
    public final SchemaValidationResult validateMigration(AppDatabase2 connection) {
        // Each table below follows one pattern. A LinkedHashMap of name to ColumnSchema is wrapped
        // in a TableSchema with the expected foreign keys and indices, and compared with
        // TableInfoReader's result. The ColumnSchema arguments mirror the CREATE statement: first
        // the column's position in the PRIMARY KEY (0 when not a key column), then the name, the
        // declared type, null because no column has a DEFAULT, and true for NOT NULL.
        final Map animeColumns = new LinkedHashMap<>();
        // animeId gets key position 1 as the only key column. subscribedUserId is nullable in the
        // CREATE, so its flag below is false.
        animeColumns.put("animeId", new ColumnSchema(1, 1, "animeId", "INTEGER", null, true));
        animeColumns.put("subscribedUserId", new ColumnSchema(0, 1, "subscribedUserId", "INTEGER", null, false));
        animeColumns.put("animeDub", new ColumnSchema(0, 1, "animeDub", "INTEGER", null, true));
        animeColumns.put("animeTmdbId", new ColumnSchema(0, 1, "animeTmdbId", "INTEGER", null, false));
        animeColumns.put("animeType", new ColumnSchema(0, 1, "animeType", "TEXT", null, false));
        animeColumns.put("title", new ColumnSchema(0, 1, "title", "TEXT", null, true));
        animeColumns.put("alternativeTitles", new ColumnSchema(0, 1, "alternativeTitles", "TEXT", null, false));
        animeColumns.put("image", new ColumnSchema(0, 1, "image", "TEXT", null, false));
        animeColumns.put("imageTall", new ColumnSchema(0, 1, "imageTall", "TEXT", null, false));
        animeColumns.put("description", new ColumnSchema(0, 1, "description", "TEXT", null, false));
        animeColumns.put("releaseDate", new ColumnSchema(0, 1, "releaseDate", "TEXT", null, true));
        animeColumns.put("genres", new ColumnSchema(0, 1, "genres", "TEXT", null, false));
        animeColumns.put("animeTimestamp", new ColumnSchema(0, 1, "animeTimestamp", "TEXT", null, false));
        animeColumns.put("animePopularity", new ColumnSchema(0, 1, "animePopularity", "INTEGER", null, true));
        // The two empty sets match createAllTables, which gives anime no foreign keys and no
        // indexes.
        final TableSchema animeExpected = new TableSchema("anime", animeColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        // Reads the table as it exists on this connection, for comparison with the expected
        // description.
        final TableSchema animeFound = TableInfoReader.readTableInfo(connection, "anime");
        // The first mismatch returns at once, so tables after it are not examined in this call.
        if (!animeExpected.equals(animeFound)) {
            // The failure text names the table and its entity class, then prints the expected and
            // found descriptions one after the other, so a reader can compare them.
            return new SchemaValidationResult(0, "anime(com.calbetor.animapp.database.model.AnimeEntity).\n Expected:\n" + animeExpected + "\n Found:\n" + animeFound, false);
        }
        // season has a single key column, seasonId. Only animeId, seasonDub, seasonNumber and
        // episodes besides the key are NOT NULL, matching their true flags.
        final Map seasonColumns = new LinkedHashMap<>();
        seasonColumns.put("seasonId", new ColumnSchema(1, 1, "seasonId", "INTEGER", null, true));
        seasonColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        seasonColumns.put("seasonDub", new ColumnSchema(0, 1, "seasonDub", "INTEGER", null, true));
        seasonColumns.put("title", new ColumnSchema(0, 1, "title", "TEXT", null, false));
        seasonColumns.put("seasonNumber", new ColumnSchema(0, 1, "seasonNumber", "INTEGER", null, true));
        seasonColumns.put("type", new ColumnSchema(0, 1, "type", "INTEGER", null, false));
        seasonColumns.put("tmdbMediaId", new ColumnSchema(0, 1, "tmdbMediaId", "INTEGER", null, false));
        seasonColumns.put("image", new ColumnSchema(0, 1, "image", "TEXT", null, false));
        seasonColumns.put("seasonTimestamp", new ColumnSchema(0, 1, "seasonTimestamp", "TEXT", null, false));
        seasonColumns.put("seasonReleaseDate", new ColumnSchema(0, 1, "seasonReleaseDate", "TEXT", null, false));
        // episodes is stored as TEXT NOT NULL, so the description requires a declared TEXT type
        // and a true not-null flag.
        seasonColumns.put("episodes", new ColumnSchema(0, 1, "episodes", "TEXT", null, true));
        final TableSchema seasonExpected = new TableSchema("season", seasonColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema seasonFound = TableInfoReader.readTableInfo(connection, "season");
        if (!seasonExpected.equals(seasonFound)) {
            return new SchemaValidationResult(0, "season(com.calbetor.animapp.database.model.SeasonEntity).\n Expected:\n" + seasonExpected + "\n Found:\n" + seasonFound, false);
        }
        // The 27 entries follow the CREATE column order. Each type and nullability here must match
        // that statement exactly, or this table is reported.
        final Map videosColumns = new LinkedHashMap<>();
        videosColumns.put("videoId", new ColumnSchema(1, 1, "videoId", "INTEGER", null, true));
        videosColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        videosColumns.put("seasonId", new ColumnSchema(0, 1, "seasonId", "INTEGER", null, true));
        videosColumns.put("videoTitle", new ColumnSchema(0, 1, "videoTitle", "TEXT", null, true));
        videosColumns.put("videoDescription", new ColumnSchema(0, 1, "videoDescription", "TEXT", null, false));
        videosColumns.put("videoImage", new ColumnSchema(0, 1, "videoImage", "TEXT", null, false));
        videosColumns.put("videoDuration", new ColumnSchema(0, 1, "videoDuration", "INTEGER", null, false));
        videosColumns.put("videoReleaseDate", new ColumnSchema(0, 1, "videoReleaseDate", "TEXT", null, true));
        videosColumns.put("videoTimestamp", new ColumnSchema(0, 1, "videoTimestamp", "TEXT", null, true));
        videosColumns.put("videoViews", new ColumnSchema(0, 1, "videoViews", "INTEGER", null, true));
        videosColumns.put("episodeNumber", new ColumnSchema(0, 1, "episodeNumber", "INTEGER", null, true));
        videosColumns.put("videoLikeCounter", new ColumnSchema(0, 1, "videoLikeCounter", "INTEGER", null, true));
        videosColumns.put("videoShareLink", new ColumnSchema(0, 1, "videoShareLink", "TEXT", null, false));
        videosColumns.put("videoStatus", new ColumnSchema(0, 1, "videoStatus", "INTEGER", null, true));
        videosColumns.put("videoDub", new ColumnSchema(0, 1, "videoDub", "INTEGER", null, true));
        videosColumns.put("dubReleaseDate", new ColumnSchema(0, 1, "dubReleaseDate", "TEXT", null, false));
        videosColumns.put("videoIntro", new ColumnSchema(0, 1, "videoIntro", "TEXT", null, false));
        videosColumns.put("videoOutro", new ColumnSchema(0, 1, "videoOutro", "TEXT", null, false));
        videosColumns.put("seasonNumber", new ColumnSchema(0, 1, "seasonNumber", "INTEGER", null, true));
        videosColumns.put("seasonType", new ColumnSchema(0, 1, "seasonType", "INTEGER", null, true));
        videosColumns.put("animeTitle", new ColumnSchema(0, 1, "animeTitle", "TEXT", null, true));
        videosColumns.put("animeImage", new ColumnSchema(0, 1, "animeImage", "TEXT", null, false));
        videosColumns.put("watched", new ColumnSchema(0, 1, "watched", "INTEGER", null, true));
        videosColumns.put("impression", new ColumnSchema(0, 1, "impression", "INTEGER", null, false));
        videosColumns.put("totalSubscribers", new ColumnSchema(0, 1, "totalSubscribers", "INTEGER", null, false));
        videosColumns.put("videoWatchHistoryLastUpdated", new ColumnSchema(0, 1, "videoWatchHistoryLastUpdated", "TEXT", null, false));
        videosColumns.put("watchProgress", new ColumnSchema(0, 1, "watchProgress", "INTEGER", null, false));
        final TableSchema videosExpected = new TableSchema("videos", videosColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema videosFound = TableInfoReader.readTableInfo(connection, "videos");
        if (!videosExpected.equals(videosFound)) {
            return new SchemaValidationResult(0, "videos(com.calbetor.animapp.database.model.VideoEntity).\n Expected:\n" + videosExpected + "\n Found:\n" + videosFound, false);
        }
        // This is the only description with two key positions. videoId is 1 and type is 2,
        // following PRIMARY KEY(`videoId`, `type`).
        final Map latest_videosColumns = new LinkedHashMap<>();
        latest_videosColumns.put("videoId", new ColumnSchema(1, 1, "videoId", "INTEGER", null, true));
        // Key position 2 comes from type being listed second in the composite key. Reversing the
        // key order in the CREATE without changing these numbers would make this table fail.
        latest_videosColumns.put("type", new ColumnSchema(2, 1, "type", "TEXT", null, true));
        final TableSchema latest_videosExpected = new TableSchema("latest_videos", latest_videosColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema latest_videosFound = TableInfoReader.readTableInfo(connection, "latest_videos");
        if (!latest_videosExpected.equals(latest_videosFound)) {
            return new SchemaValidationResult(0, "latest_videos(com.calbetor.animapp.database.model.LatestVideoEntity).\n Expected:\n" + latest_videosExpected + "\n Found:\n" + latest_videosFound, false);
        }
        // genre has just a key column and a required title, with no indexes.
        final Map genreColumns = new LinkedHashMap<>();
        genreColumns.put("genreId", new ColumnSchema(1, 1, "genreId", "INTEGER", null, true));
        genreColumns.put("genreTitle", new ColumnSchema(0, 1, "genreTitle", "TEXT", null, true));
        final TableSchema genreExpected = new TableSchema("genre", genreColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema genreFound = TableInfoReader.readTableInfo(connection, "genre");
        if (!genreExpected.equals(genreFound)) {
            return new SchemaValidationResult(0, "genre(com.calbetor.animapp.database.model.GenreEntity).\n Expected:\n" + genreExpected + "\n Found:\n" + genreFound, false);
        }
        // upcoming keys on upcomingVideoId. isHighlight, animeId, episodeNumber,
        // upcomingVideoType, seasonNumber, seasonType and currentHeaderItem are NOT NULL, and the
        // rest are nullable TEXT.
        final Map upcomingColumns = new LinkedHashMap<>();
        upcomingColumns.put("upcomingVideoId", new ColumnSchema(1, 1, "upcomingVideoId", "INTEGER", null, true));
        upcomingColumns.put("isHighlight", new ColumnSchema(0, 1, "isHighlight", "INTEGER", null, true));
        upcomingColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        upcomingColumns.put("upcomingVideoTitle", new ColumnSchema(0, 1, "upcomingVideoTitle", "TEXT", null, false));
        upcomingColumns.put("upcomingVideoDescription", new ColumnSchema(0, 1, "upcomingVideoDescription", "TEXT", null, false));
        upcomingColumns.put("episodeNumber", new ColumnSchema(0, 1, "episodeNumber", "INTEGER", null, true));
        upcomingColumns.put("animeImageTall", new ColumnSchema(0, 1, "animeImageTall", "TEXT", null, false));
        upcomingColumns.put("upcomingVideoType", new ColumnSchema(0, 1, "upcomingVideoType", "INTEGER", null, true));
        upcomingColumns.put("seasonNumber", new ColumnSchema(0, 1, "seasonNumber", "INTEGER", null, true));
        upcomingColumns.put("seasonType", new ColumnSchema(0, 1, "seasonType", "INTEGER", null, true));
        upcomingColumns.put("releaseDate", new ColumnSchema(0, 1, "releaseDate", "TEXT", null, false));
        upcomingColumns.put("upcomingVideoTimestamp", new ColumnSchema(0, 1, "upcomingVideoTimestamp", "TEXT", null, false));
        upcomingColumns.put("upcomingVideoLink", new ColumnSchema(0, 1, "upcomingVideoLink", "TEXT", null, false));
        upcomingColumns.put("animeTitle", new ColumnSchema(0, 1, "animeTitle", "TEXT", null, false));
        upcomingColumns.put("animeImage", new ColumnSchema(0, 1, "animeImage", "TEXT", null, false));
        upcomingColumns.put("headerText", new ColumnSchema(0, 1, "headerText", "TEXT", null, false));
        upcomingColumns.put("currentHeaderItem", new ColumnSchema(0, 1, "currentHeaderItem", "INTEGER", null, true));
        final TableSchema upcomingExpected = new TableSchema("upcoming", upcomingColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema upcomingFound = TableInfoReader.readTableInfo(connection, "upcoming");
        if (!upcomingExpected.equals(upcomingFound)) {
            return new SchemaValidationResult(0, "upcoming(com.calbetor.animapp.database.model.UpcomingEntity).\n Expected:\n" + upcomingExpected + "\n Found:\n" + upcomingFound, false);
        }
        // Entries follow the declared column order, so id is added fifth here just as it is
        // declared fifth in the CREATE.
        final Map timerColumns = new LinkedHashMap<>();
        timerColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        timerColumns.put("videoId", new ColumnSchema(0, 1, "videoId", "INTEGER", null, true));
        timerColumns.put("secs", new ColumnSchema(0, 1, "secs", "TEXT", null, false));
        timerColumns.put("videoType", new ColumnSchema(0, 1, "videoType", "TEXT", null, false));
        // id is the only column marked as key position 1 even though it is not listed first.
        // AUTOINCREMENT does not appear in the description, only the INTEGER type and the not-null
        // flag.
        timerColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        timerColumns.put("sent", new ColumnSchema(0, 1, "sent", "INTEGER", null, true));
        final TableSchema timerExpected = new TableSchema("timer", timerColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema timerFound = TableInfoReader.readTableInfo(connection, "timer");
        if (!timerExpected.equals(timerFound)) {
            return new SchemaValidationResult(0, "timer(com.calbetor.animapp.database.model.TimerEntity).\n Expected:\n" + timerExpected + "\n Found:\n" + timerFound, false);
        }
        // leaderboard keys on userId. userType is its only other NOT NULL column.
        final Map leaderboardColumns = new LinkedHashMap<>();
        leaderboardColumns.put("userId", new ColumnSchema(1, 1, "userId", "INTEGER", null, true));
        leaderboardColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, false));
        leaderboardColumns.put("image", new ColumnSchema(0, 1, "image", "TEXT", null, false));
        leaderboardColumns.put("coverImage", new ColumnSchema(0, 1, "coverImage", "TEXT", null, false));
        leaderboardColumns.put("userType", new ColumnSchema(0, 1, "userType", "INTEGER", null, true));
        // totalMinutes is declared REAL and may be null, unlike the INTEGER totalVideos next to
        // it.
        leaderboardColumns.put("totalMinutes", new ColumnSchema(0, 1, "totalMinutes", "REAL", null, false));
        leaderboardColumns.put("totalVideos", new ColumnSchema(0, 1, "totalVideos", "INTEGER", null, false));
        leaderboardColumns.put("userTimestamp", new ColumnSchema(0, 1, "userTimestamp", "TEXT", null, false));
        final TableSchema leaderboardExpected = new TableSchema("leaderboard", leaderboardColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        final TableSchema leaderboardFound = TableInfoReader.readTableInfo(connection, "leaderboard");
        if (!leaderboardExpected.equals(leaderboardFound)) {
            return new SchemaValidationResult(0, "leaderboard(com.calbetor.animapp.database.model.LeaderBoardEntity).\n Expected:\n" + leaderboardExpected + "\n Found:\n" + leaderboardFound, false);
        }
        // The key column id comes first here, as in the CREATE. The remaining 22 columns follow in
        // their declared order.
        final Map videoDownloadColumns = new LinkedHashMap<>();
        videoDownloadColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        videoDownloadColumns.put("videoId", new ColumnSchema(0, 1, "videoId", "INTEGER", null, true));
        videoDownloadColumns.put("videoType", new ColumnSchema(0, 1, "videoType", "TEXT", null, true));
        videoDownloadColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        videoDownloadColumns.put("episodeNumber", new ColumnSchema(0, 1, "episodeNumber", "INTEGER", null, true));
        videoDownloadColumns.put("seasonId", new ColumnSchema(0, 1, "seasonId", "INTEGER", null, true));
        videoDownloadColumns.put("seasonNumber", new ColumnSchema(0, 1, "seasonNumber", "INTEGER", null, true));
        videoDownloadColumns.put("seasonType", new ColumnSchema(0, 1, "seasonType", "INTEGER", null, true));
        videoDownloadColumns.put("title", new ColumnSchema(0, 1, "title", "TEXT", null, true));
        videoDownloadColumns.put("animeTitle", new ColumnSchema(0, 1, "animeTitle", "TEXT", null, true));
        videoDownloadColumns.put("videoImage", new ColumnSchema(0, 1, "videoImage", "TEXT", null, false));
        videoDownloadColumns.put("videoDuration", new ColumnSchema(0, 1, "videoDuration", "INTEGER", null, false));
        videoDownloadColumns.put("videoReleaseDate", new ColumnSchema(0, 1, "videoReleaseDate", "TEXT", null, true));
        videoDownloadColumns.put("state", new ColumnSchema(0, 1, "state", "INTEGER", null, true));
        // progress is REAL NOT NULL, while downloadedBytes below is INTEGER NOT NULL. A type
        // change to either would fail the check.
        videoDownloadColumns.put("progress", new ColumnSchema(0, 1, "progress", "REAL", null, true));
        videoDownloadColumns.put("downloadedBytes", new ColumnSchema(0, 1, "downloadedBytes", "INTEGER", null, true));
        videoDownloadColumns.put("quality", new ColumnSchema(0, 1, "quality", "INTEGER", null, false));
        videoDownloadColumns.put("links", new ColumnSchema(0, 1, "links", "TEXT", null, false));
        videoDownloadColumns.put("candidateLinksComplete", new ColumnSchema(0, 1, "candidateLinksComplete", "INTEGER", null, true));
        videoDownloadColumns.put("deferSourceResolution", new ColumnSchema(0, 1, "deferSourceResolution", "INTEGER", null, true));
        videoDownloadColumns.put("selectedSource", new ColumnSchema(0, 1, "selectedSource", "TEXT", null, false));
        videoDownloadColumns.put("subtitleDownloadState", new ColumnSchema(0, 1, "subtitleDownloadState", "INTEGER", null, false));
        videoDownloadColumns.put("subtitleDownloadedBytes", new ColumnSchema(0, 1, "subtitleDownloadedBytes", "INTEGER", null, true));
        // The foreign key set stays empty, matching the CREATE. The index set receives the one
        // unique index.
        final LinkedHashSet videoDownloadForeignKeys = new LinkedHashSet<>();
        final LinkedHashSet videoDownloadIndices = new LinkedHashSet<>();
        // The index name, its columns in CREATE order, an ASC order per column and the unique flag
        // true describe CREATE UNIQUE INDEX `index_video_download_videoId_videoType`.
        // StringLists.toList turns each array into the list IndexInfo takes.
        videoDownloadIndices.add(new IndexInfo("index_video_download_videoId_videoType", StringLists.toList(new String[]{"videoId", "videoType"}), StringLists.toList(new String[]{"ASC", "ASC"}), true));
        final TableSchema videoDownloadExpected = new TableSchema("video_download", videoDownloadColumns, videoDownloadForeignKeys, videoDownloadIndices);
        final TableSchema videoDownloadFound = TableInfoReader.readTableInfo(connection, "video_download");
        if (!videoDownloadExpected.equals(videoDownloadFound)) {
            return new SchemaValidationResult(0, "video_download(com.calbetor.animapp.database.model.VideoDownloadEntity).\n Expected:\n" + videoDownloadExpected + "\n Found:\n" + videoDownloadFound, false);
        }
        // The only key column here is TEXT: playbackId gets key position 1 with type TEXT.
        final Map pending_history_sessionsColumns = new LinkedHashMap<>();
        pending_history_sessionsColumns.put("playbackId", new ColumnSchema(1, 1, "playbackId", "TEXT", null, true));
        pending_history_sessionsColumns.put("userId", new ColumnSchema(0, 1, "userId", "INTEGER", null, true));
        pending_history_sessionsColumns.put("animeId", new ColumnSchema(0, 1, "animeId", "INTEGER", null, true));
        pending_history_sessionsColumns.put("videoId", new ColumnSchema(0, 1, "videoId", "INTEGER", null, true));
        pending_history_sessionsColumns.put("watchedSeconds", new ColumnSchema(0, 1, "watchedSeconds", "INTEGER", null, true));
        // historyToken is required TEXT. The two epoch-millisecond columns below are required
        // INTEGERs.
        pending_history_sessionsColumns.put("historyToken", new ColumnSchema(0, 1, "historyToken", "TEXT", null, true));
        pending_history_sessionsColumns.put("createdAtEpochMs", new ColumnSchema(0, 1, "createdAtEpochMs", "INTEGER", null, true));
        pending_history_sessionsColumns.put("updatedAtEpochMs", new ColumnSchema(0, 1, "updatedAtEpochMs", "INTEGER", null, true));
        final LinkedHashSet pending_history_sessionsForeignKeys = new LinkedHashSet<>();
        final LinkedHashSet pending_history_sessionsIndices = new LinkedHashSet<>();
        // Two single-column, non-unique indexes, built with StringLists.listOf. Their names and
        // columns match the two CREATE INDEX statements for this table.
        pending_history_sessionsIndices.add(new IndexInfo("index_pending_history_sessions_userId", StringLists.listOf("userId"), StringLists.listOf("ASC"), false));
        pending_history_sessionsIndices.add(new IndexInfo("index_pending_history_sessions_updatedAtEpochMs", StringLists.listOf("updatedAtEpochMs"), StringLists.listOf("ASC"), false));
        final TableSchema pending_history_sessionsExpected = new TableSchema("pending_history_sessions", pending_history_sessionsColumns, pending_history_sessionsForeignKeys, pending_history_sessionsIndices);
        final TableSchema pending_history_sessionsFound = TableInfoReader.readTableInfo(connection, "pending_history_sessions");
        if (!pending_history_sessionsExpected.equals(pending_history_sessionsFound)) {
            // This is the last table checked. A mismatch here is reported only if all nine earlier
            // tables matched.
            return new SchemaValidationResult(0, "pending_history_sessions(com.calbetor.animapp.database.model.PendingHistorySessionEntity).\n Expected:\n" + pending_history_sessionsExpected + "\n Found:\n" + pending_history_sessionsFound, false);
        }
        // Reached only after all ten tables have matched: no message and a true flag.
        return new SchemaValidationResult(0, null, true);
    }
}

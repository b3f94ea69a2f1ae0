/*
 * Supplies an SQL insert statement and a routine that writes one entity's fields in that
 * statement's column order, for one of ten switch branches chosen by a fixed index. A
 * MultiTableInsertionAdapter gets its tableIndex at construction and keeps it. B returns the
 * statement text for that index. o takes a c27 and an entity object, casts the object to the type
 * for the same index, and writes the fields at positions 1 upward to match the columns B lists.
 * Indexes 0 to 8 have their own cases and every other index falls to the upcoming branch in both
 * methods, so the two switches must stay in step.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import com.calbetor.animapp.model.helper.JsonHelper;
import com.calbetor.animapp.model.link.LinkModel;

/**
 * Holds no state but tableIndex, so one instance serves one table for as long as it lives, and B
 * and o always agree on which branch they take.
 */
public final class MultiTableInsertionAdapter extends zx {

    // Selects which table's insert statement and entity binding this adapter handles.
    public final int tableIndex;

    /**
     * Stores tableIndex without checking its range; a value such as 12 or -1 is accepted and later
     * selects the upcoming branch in both B and o.
     */
    public MultiTableInsertionAdapter(int tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }

    /**
     * Picks the statement by tableIndex. Each statement's placeholder count equals its column
     * count, and o writes exactly that many positions for the same index: 14 for anime, 23 for
     * video_download, 27 for videos, and so on.
     */
    @Override
    public final String B() {
        switch (this.tableIndex) {
            case 0:
                // INSERT OR REPLACE is SQLite's conflict clause: a row that clashes with an
                // existing key or unique constraint replaces the stored row instead of failing.
                // Most branches here use it, so writing the same entity twice leaves one
                // up-to-date row.
                return "INSERT OR REPLACE INTO `anime` (`animeId`,`subscribedUserId`,`animeDub`,`animeTmdbId`,`animeType`,`title`,`alternativeTitles`,`image`,`imageTall`,`description`,`releaseDate`,`genres`,`animeTimestamp`,`animePopularity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // This branch alone uses INSERT OR IGNORE, so a clashing row is skipped and the
                // stored download row is kept. The first placeholder is wrapped in nullif(?, 0),
                // so an entity whose id is 0 stores NULL in id, while any other id is stored as
                // given.
                return "INSERT OR IGNORE INTO `video_download` (`id`,`videoId`,`videoType`,`animeId`,`episodeNumber`,`seasonId`,`seasonNumber`,`seasonType`,`title`,`animeTitle`,`videoImage`,`videoDuration`,`videoReleaseDate`,`state`,`progress`,`downloadedBytes`,`quality`,`links`,`candidateLinksComplete`,`deferSourceResolution`,`selectedSource`,`subtitleDownloadState`,`subtitleDownloadedBytes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Two columns only; o writes videoId at position 1 and type at position 2 for this
                // index.
                return "INSERT OR REPLACE INTO `latest_videos` (`videoId`,`type`) VALUES (?,?)";
            case 3:
                // Pairs with the DownloadEpisodeSource branch of o, which writes all 27 positions
                // in the order listed here.
                return "INSERT OR REPLACE INTO `videos` (`videoId`,`animeId`,`seasonId`,`videoTitle`,`videoDescription`,`videoImage`,`videoDuration`,`videoReleaseDate`,`videoTimestamp`,`videoViews`,`episodeNumber`,`videoLikeCounter`,`videoShareLink`,`videoStatus`,`videoDub`,`dubReleaseDate`,`videoIntro`,`videoOutro`,`seasonNumber`,`seasonType`,`animeTitle`,`animeImage`,`watched`,`impression`,`totalSubscribers`,`videoWatchHistoryLastUpdated`,`watchProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `genre` (`genreId`,`genreTitle`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `leaderboard` (`userId`,`name`,`image`,`coverImage`,`userType`,`totalMinutes`,`totalVideos`,`userTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `season` (`seasonId`,`animeId`,`seasonDub`,`title`,`seasonNumber`,`type`,`tmdbMediaId`,`image`,`seasonTimestamp`,`seasonReleaseDate`,`episodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // playbackId comes first here and o writes it as text, unlike the numeric first
                // column of most other tables.
                return "INSERT OR REPLACE INTO `pending_history_sessions` (`playbackId`,`userId`,`animeId`,`videoId`,`watchedSeconds`,`historyToken`,`createdAtEpochMs`,`updatedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?)";
            case 8:
                // Index 8 returns the same season statement as index 6, and o writes the same
                // eleven positions for both.
                return "INSERT OR REPLACE INTO `season` (`seasonId`,`animeId`,`seasonDub`,`title`,`seasonNumber`,`type`,`tmdbMediaId`,`image`,`seasonTimestamp`,`seasonReleaseDate`,`episodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for any tableIndex outside 0 to 8; for example, 9 or 12 both insert into
                // upcoming.
                return "INSERT OR REPLACE INTO `upcoming` (`upcomingVideoId`,`isHighlight`,`animeId`,`upcomingVideoTitle`,`upcomingVideoDescription`,`episodeNumber`,`animeImageTall`,`upcomingVideoType`,`seasonNumber`,`seasonType`,`releaseDate`,`upcomingVideoTimestamp`,`upcomingVideoLink`,`animeTitle`,`animeImage`,`headerText`,`currentHeaderItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Writes the fields of obj at the positions of B's statement for the same tableIndex. Each
     * case first casts obj to its entity type, so an object that does not match the index throws
     * ClassCastException before anything is written. Within a case, positions are written in
     * ascending order and each case returns at its end, so nothing falls through into the next
     * case.
     */
    @Override
    public final void o(c27 dbCursor, Object obj) {
        // Declared outside the switch because only the video_download branch uses it, to hold the
        // JSON text of selectedSource or null.
        String encodeToString;
        switch (this.tableIndex) {
            case 0:
                AnimeEntity animeEntity = (AnimeEntity) obj;
                // Position 1 matches animeId, the first column of the anime statement; every later
                // call keeps this one-to-one mapping through position 14, animePopularity.
                dbCursor.c(1, animeEntity.animeId);
                Integer num = animeEntity.subscribedUserId;
                // Nullable fields follow one pattern throughout: when the value is null, g
                // receives only the position, otherwise the unboxed or plain value goes to c or v
                // at that position.
                if (num == null) {
                    dbCursor.g(2);
                } else {
                    dbCursor.c(2, num.intValue());
                }
                dbCursor.c(3, animeEntity.animeDub);
                Integer num2 = animeEntity.animeTmdbId;
                if (num2 == null) {
                    dbCursor.g(4);
                } else {
                    dbCursor.c(4, num2.intValue());
                }
                String str = animeEntity.animeType;
                if (str == null) {
                    dbCursor.g(5);
                } else {
                    dbCursor.v(5, str);
                }
                dbCursor.v(6, animeEntity.title);
                String str2 = animeEntity.alternativeTitles;
                if (str2 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.v(7, str2);
                }
                String str3 = animeEntity.image;
                if (str3 == null) {
                    dbCursor.g(8);
                } else {
                    dbCursor.v(8, str3);
                }
                String str4 = animeEntity.imageTall;
                if (str4 == null) {
                    dbCursor.g(9);
                } else {
                    dbCursor.v(9, str4);
                }
                String str5 = animeEntity.description;
                if (str5 == null) {
                    dbCursor.g(10);
                } else {
                    dbCursor.v(10, str5);
                }
                // releaseDate and title go straight to v with no null branch, unlike the other
                // text fields of this entity.
                dbCursor.v(11, animeEntity.releaseDate);
                String str6 = animeEntity.genres;
                if (str6 == null) {
                    dbCursor.g(12);
                } else {
                    dbCursor.v(12, str6);
                }
                String str7 = animeEntity.animeTimestamp;
                if (str7 == null) {
                    dbCursor.g(13);
                } else {
                    dbCursor.v(13, str7);
                }
                dbCursor.c(14, animeEntity.animePopularity);
                return;
            case 1:
                VideoDownloadEntity videoDownloadEntity = (VideoDownloadEntity) obj;
                // The id written here meets the nullif(?, 0) wrapper in B's statement, so an id of
                // 0 ends up as NULL in the id column.
                dbCursor.c(1, videoDownloadEntity.id);
                dbCursor.c(2, videoDownloadEntity.videoId);
                dbCursor.v(3, videoDownloadEntity.videoType);
                dbCursor.c(4, videoDownloadEntity.animeId);
                dbCursor.c(5, videoDownloadEntity.episodeNumber);
                dbCursor.c(6, videoDownloadEntity.seasonId);
                dbCursor.c(7, videoDownloadEntity.seasonNumber);
                dbCursor.c(8, videoDownloadEntity.seasonType);
                dbCursor.v(9, videoDownloadEntity.title);
                dbCursor.v(10, videoDownloadEntity.animeTitle);
                String str8 = videoDownloadEntity.videoImage;
                if (str8 == null) {
                    dbCursor.g(11);
                } else {
                    dbCursor.v(11, str8);
                }
                Integer num3 = videoDownloadEntity.videoDuration;
                if (num3 == null) {
                    dbCursor.g(12);
                } else {
                    dbCursor.c(12, num3.intValue());
                }
                LocalDate dateValue = videoDownloadEntity.videoReleaseDate;
                // The date is written as its toString text, and a missing date becomes null so
                // that the branch below sends position 13 to g instead of v.
                String dateValue2 = dateValue != null ? dateValue.toString() : null;
                if (dateValue2 == null) {
                    dbCursor.g(13);
                } else {
                    dbCursor.v(13, dateValue2);
                }
                dbCursor.c(14, videoDownloadEntity.state);
                // d takes the value first and the position second, the reverse of the argument
                // order used for c and v here.
                dbCursor.d(videoDownloadEntity.progress, 15);
                dbCursor.c(16, videoDownloadEntity.downloadedBytes);
                Integer num4 = videoDownloadEntity.quality;
                if (num4 == null) {
                    dbCursor.g(17);
                } else {
                    dbCursor.c(17, num4.intValue());
                }
                // Converters.linksToString produces the text for position 18; if it returns null,
                // position 18 goes to g.
                String linksToString = Converters.linksToString(videoDownloadEntity.links);
                if (linksToString == null) {
                    dbCursor.g(18);
                } else {
                    dbCursor.v(18, linksToString);
                }
                // Booleans are written as numbers: true becomes 1L and false becomes 0L, so
                // candidateLinksComplete = true stores 1 at position 19.
                dbCursor.c(19, videoDownloadEntity.candidateLinksComplete ? 1L : 0L);
                dbCursor.c(20, videoDownloadEntity.deferSourceResolution ? 1L : 0L);
                LinkModel linkModel = videoDownloadEntity.selectedSource;
                // The serializer is looked up for the LinkModel type in the serializers module of
                // the shared Json from JsonHelper, and the same Json then encodes the value, so
                // the encoding uses that module's settings.
                if (linkModel != null) {
                    // The selected source is stored as its JSON form.
                    Json json = JsonHelper.INSTANCE.getJson();
                    encodeToString = json.encodeToString((KSerializer) SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(LinkModel.class)), linkModel);
                } else {
                    encodeToString = null;
                }
                // A null selectedSource leaves encodeToString null, which sends position 21 to g.
                if (encodeToString == null) {
                    dbCursor.g(21);
                } else {
                    dbCursor.v(21, encodeToString);
                }
                Integer num5 = videoDownloadEntity.subtitleDownloadState;
                if (num5 == null) {
                    dbCursor.g(22);
                } else {
                    dbCursor.c(22, num5.intValue());
                }
                // subtitleDownloadedBytes fills position 23, the last placeholder of the
                // video_download statement.
                dbCursor.c(23, videoDownloadEntity.subtitleDownloadedBytes);
                return;
            case 2:
                // Writes the two columns of latest_videos: the numeric videoId, then the type
                // text.
                LatestVideoEntity latestVideoEntity = (LatestVideoEntity) obj;
                dbCursor.c(1, latestVideoEntity.videoId);
                dbCursor.v(2, latestVideoEntity.type);
                return;
            case 3:
                // For index 3 the entity type is DownloadEpisodeSource, and its 27 fields fill the
                // videos statement in column order.
                DownloadEpisodeSource downloadEpisodeSource = (DownloadEpisodeSource) obj;
                dbCursor.c(1, downloadEpisodeSource.videoId);
                dbCursor.c(2, downloadEpisodeSource.animeId);
                dbCursor.c(3, downloadEpisodeSource.seasonId);
                dbCursor.v(4, downloadEpisodeSource.videoTitle);
                String str9 = downloadEpisodeSource.videoDescription;
                if (str9 == null) {
                    dbCursor.g(5);
                } else {
                    dbCursor.v(5, str9);
                }
                String str10 = downloadEpisodeSource.videoImage;
                if (str10 == null) {
                    dbCursor.g(6);
                } else {
                    dbCursor.v(6, str10);
                }
                Integer num6 = downloadEpisodeSource.videoDuration;
                if (num6 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.c(7, num6.intValue());
                }
                LocalDate dateValue3 = downloadEpisodeSource.videoReleaseDate;
                String dateValue4 = dateValue3 != null ? dateValue3.toString() : null;
                if (dateValue4 == null) {
                    dbCursor.g(8);
                } else {
                    dbCursor.v(8, dateValue4);
                }
                // Date-time fields follow the same rule as dates: toString text when present, g
                // when null.
                LocalDateTime dateTimeValue = downloadEpisodeSource.videoTimestamp;
                String dateTimeValue2 = dateTimeValue != null ? dateTimeValue.toString() : null;
                if (dateTimeValue2 == null) {
                    dbCursor.g(9);
                } else {
                    dbCursor.v(9, dateTimeValue2);
                }
                dbCursor.c(10, downloadEpisodeSource.videoViews);
                dbCursor.c(11, downloadEpisodeSource.episodeNumber);
                dbCursor.c(12, downloadEpisodeSource.videoLikeCounter);
                String str11 = downloadEpisodeSource.videoShareLink;
                if (str11 == null) {
                    dbCursor.g(13);
                } else {
                    dbCursor.v(13, str11);
                }
                dbCursor.c(14, downloadEpisodeSource.videoStatus);
                dbCursor.c(15, downloadEpisodeSource.videoDub);
                // dubReleaseDate is a LocalDate, so position 16 gets its date text, or g when
                // absent.
                LocalDate dateValue5 = downloadEpisodeSource.dubReleaseDate;
                String dateValue6 = dateValue5 != null ? dateValue5.toString() : null;
                if (dateValue6 == null) {
                    dbCursor.g(16);
                } else {
                    dbCursor.v(16, dateValue6);
                }
                String str12 = downloadEpisodeSource.videoIntro;
                if (str12 == null) {
                    dbCursor.g(17);
                } else {
                    dbCursor.v(17, str12);
                }
                String str13 = downloadEpisodeSource.videoOutro;
                if (str13 == null) {
                    dbCursor.g(18);
                } else {
                    dbCursor.v(18, str13);
                }
                dbCursor.c(19, downloadEpisodeSource.seasonNumber);
                dbCursor.c(20, downloadEpisodeSource.seasonType);
                dbCursor.v(21, downloadEpisodeSource.animeTitle);
                String str14 = downloadEpisodeSource.animeImage;
                if (str14 == null) {
                    dbCursor.g(22);
                } else {
                    dbCursor.v(22, str14);
                }
                // watched goes through c directly, with no null branch, unlike impression and
                // totalSubscribers below.
                dbCursor.c(23, downloadEpisodeSource.watched);
                Integer num7 = downloadEpisodeSource.impression;
                if (num7 == null) {
                    dbCursor.g(24);
                } else {
                    dbCursor.c(24, num7.intValue());
                }
                Integer num8 = downloadEpisodeSource.totalSubscribers;
                if (num8 == null) {
                    dbCursor.g(25);
                } else {
                    dbCursor.c(25, num8.intValue());
                }
                LocalDateTime dateTimeValue3 = downloadEpisodeSource.videoWatchHistoryLastUpdated;
                String dateTimeValue4 = dateTimeValue3 != null ? dateTimeValue3.toString() : null;
                if (dateTimeValue4 == null) {
                    dbCursor.g(26);
                } else {
                    dbCursor.v(26, dateTimeValue4);
                }
                // watchProgress fills position 27, the last column of the videos statement.
                Integer num9 = downloadEpisodeSource.watchProgress;
                if (num9 == null) {
                    dbCursor.g(27);
                } else {
                    dbCursor.c(27, num9.intValue());
                }
                return;
            case 4:
                // Writes the two genre columns: the numeric id at 1 and the title text at 2.
                GenreEntity genreEntity = (GenreEntity) obj;
                dbCursor.c(1, genreEntity.genreId);
                dbCursor.v(2, genreEntity.genreTitle);
                return;
            case 5:
                // userId at position 1 is written without a null check; every other leaderboard
                // field except userType has a null branch.
                LeaderboardEntity leaderboardEntity = (LeaderboardEntity) obj;
                dbCursor.c(1, leaderboardEntity.userId);
                String str15 = leaderboardEntity.name;
                if (str15 == null) {
                    dbCursor.g(2);
                } else {
                    dbCursor.v(2, str15);
                }
                String str16 = leaderboardEntity.image;
                if (str16 == null) {
                    dbCursor.g(3);
                } else {
                    dbCursor.v(3, str16);
                }
                String str17 = leaderboardEntity.coverImage;
                if (str17 == null) {
                    dbCursor.g(4);
                } else {
                    dbCursor.v(4, str17);
                }
                dbCursor.c(5, leaderboardEntity.userType);
                // totalMinutes is a boxed Double, so it gets a null branch before going to d,
                // which takes the value before the position.
                Double d = leaderboardEntity.totalMinutes;
                if (d == null) {
                    dbCursor.g(6);
                } else {
                    dbCursor.d(d, 6);
                }
                Integer num10 = leaderboardEntity.totalVideos;
                if (num10 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.c(7, num10.intValue());
                }
                String str18 = leaderboardEntity.userTimestamp;
                if (str18 == null) {
                    dbCursor.g(8);
                } else {
                    dbCursor.v(8, str18);
                }
                return;
            case 6:
                // Writes the eleven season columns; index 8 below repeats this same sequence.
                SeasonEntity seasonEntity = (SeasonEntity) obj;
                dbCursor.c(1, seasonEntity.seasonId);
                dbCursor.c(2, seasonEntity.animeId);
                dbCursor.c(3, seasonEntity.seasonDub);
                String str19 = seasonEntity.title;
                if (str19 == null) {
                    dbCursor.g(4);
                } else {
                    dbCursor.v(4, str19);
                }
                dbCursor.c(5, seasonEntity.seasonNumber);
                Integer num11 = seasonEntity.type;
                if (num11 == null) {
                    dbCursor.g(6);
                } else {
                    dbCursor.c(6, num11.intValue());
                }
                Integer num12 = seasonEntity.tmdbMediaId;
                if (num12 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.c(7, num12.intValue());
                }
                String str20 = seasonEntity.image;
                if (str20 == null) {
                    dbCursor.g(8);
                } else {
                    dbCursor.v(8, str20);
                }
                String str21 = seasonEntity.seasonTimestamp;
                if (str21 == null) {
                    dbCursor.g(9);
                } else {
                    dbCursor.v(9, str21);
                }
                String str22 = seasonEntity.seasonReleaseDate;
                if (str22 == null) {
                    dbCursor.g(10);
                } else {
                    dbCursor.v(10, str22);
                }
                // Position 11 always receives the result of Converters.episodesToString, with no
                // null branch around it.
                dbCursor.v(11, Converters.episodesToString(seasonEntity.episodes));
                return;
            case 7:
                // playbackId and historyToken are text, going to v at positions 1 and 6; the rest,
                // including both epoch-millisecond times, go to c.
                PendingHistoryEntity pendingHistoryEntity = (PendingHistoryEntity) obj;
                dbCursor.v(1, pendingHistoryEntity.playbackId);
                dbCursor.c(2, pendingHistoryEntity.userId);
                dbCursor.c(3, pendingHistoryEntity.animeId);
                dbCursor.c(4, pendingHistoryEntity.videoId);
                dbCursor.c(5, pendingHistoryEntity.watchedSeconds);
                dbCursor.v(6, pendingHistoryEntity.historyToken);
                // createdAtEpochMs and updatedAtEpochMs fill positions 7 and 8, the last two
                // columns of pending_history_sessions.
                dbCursor.c(7, pendingHistoryEntity.createdAtEpochMs);
                dbCursor.c(8, pendingHistoryEntity.updatedAtEpochMs);
                return;
            case 8:
                // Same field order as index 6, matching the identical season statement that B
                // returns for index 8.
                SeasonEntity seasonEntity2 = (SeasonEntity) obj;
                dbCursor.c(1, seasonEntity2.seasonId);
                dbCursor.c(2, seasonEntity2.animeId);
                dbCursor.c(3, seasonEntity2.seasonDub);
                String str23 = seasonEntity2.title;
                if (str23 == null) {
                    dbCursor.g(4);
                } else {
                    dbCursor.v(4, str23);
                }
                dbCursor.c(5, seasonEntity2.seasonNumber);
                Integer num13 = seasonEntity2.type;
                if (num13 == null) {
                    dbCursor.g(6);
                } else {
                    dbCursor.c(6, num13.intValue());
                }
                Integer num14 = seasonEntity2.tmdbMediaId;
                if (num14 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.c(7, num14.intValue());
                }
                String str24 = seasonEntity2.image;
                if (str24 == null) {
                    dbCursor.g(8);
                } else {
                    dbCursor.v(8, str24);
                }
                String str25 = seasonEntity2.seasonTimestamp;
                if (str25 == null) {
                    dbCursor.g(9);
                } else {
                    dbCursor.v(9, str25);
                }
                String str26 = seasonEntity2.seasonReleaseDate;
                if (str26 == null) {
                    dbCursor.g(10);
                } else {
                    dbCursor.v(10, str26);
                }
                dbCursor.v(11, Converters.episodesToString(seasonEntity2.episodes));
                return;
            default:
                // Every tableIndex outside 0 to 8 lands here, so obj must be an UpcomingEntity for
                // such an index or the cast throws ClassCastException.
                UpcomingEntity upcomingEntity = (UpcomingEntity) obj;
                dbCursor.c(1, upcomingEntity.upcomingVideoId);
                // isHighlight is stored as 1L for true and 0L for false.
                dbCursor.c(2, upcomingEntity.isHighlight ? 1L : 0L);
                dbCursor.c(3, upcomingEntity.animeId);
                String str27 = upcomingEntity.upcomingVideoTitle;
                if (str27 == null) {
                    dbCursor.g(4);
                } else {
                    dbCursor.v(4, str27);
                }
                String str28 = upcomingEntity.upcomingVideoDescription;
                if (str28 == null) {
                    dbCursor.g(5);
                } else {
                    dbCursor.v(5, str28);
                }
                dbCursor.c(6, upcomingEntity.episodeNumber);
                String str29 = upcomingEntity.animeImageTall;
                if (str29 == null) {
                    dbCursor.g(7);
                } else {
                    dbCursor.v(7, str29);
                }
                // upcomingVideoType, seasonNumber and seasonType fill positions 8 to 10 through c
                // without null branches.
                dbCursor.c(8, upcomingEntity.upcomingVideoType);
                dbCursor.c(9, upcomingEntity.seasonNumber);
                dbCursor.c(10, upcomingEntity.seasonType);
                String str30 = upcomingEntity.releaseDate;
                if (str30 == null) {
                    dbCursor.g(11);
                } else {
                    dbCursor.v(11, str30);
                }
                String str31 = upcomingEntity.upcomingVideoTimestamp;
                if (str31 == null) {
                    dbCursor.g(12);
                } else {
                    dbCursor.v(12, str31);
                }
                String str32 = upcomingEntity.upcomingVideoLink;
                if (str32 == null) {
                    dbCursor.g(13);
                } else {
                    dbCursor.v(13, str32);
                }
                String str33 = upcomingEntity.animeTitle;
                if (str33 == null) {
                    dbCursor.g(14);
                } else {
                    dbCursor.v(14, str33);
                }
                String str34 = upcomingEntity.animeImage;
                if (str34 == null) {
                    dbCursor.g(15);
                } else {
                    dbCursor.v(15, str34);
                }
                String str35 = upcomingEntity.headerText;
                if (str35 == null) {
                    dbCursor.g(16);
                } else {
                    dbCursor.v(16, str35);
                }
                // currentHeaderItem fills position 17, the last placeholder of the upcoming
                // statement.
                dbCursor.c(17, upcomingEntity.currentHeaderItem);
                return;
        }
    }

    /**
     * Sets tableIndex the same way as the one-argument constructor, so both constructors lead to
     * the same B and o behaviour for a given index.
     */
    public MultiTableInsertionAdapter(Object outer, int tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }
}

/*
 * A one-argument callback that switches on kind to run one of many small, unrelated jobs. These
 * jobs pull ids out of models, build string keys for lists, run SQL on the anime table, map bytes
 * to hex, test screens and payloads, register view models and set layout values. Every case runs
 * inside a try block, and any Throwable is rethrown unchanged through rethrow. A checked exception
 * thrown by a database call therefore reaches the caller as it is, without being wrapped.
 */
package unnamed;

import kotlin.Unit;

import com.calbetor.animapp.model.AnimeModel;
import com.calbetor.animapp.model.AnimeRequestedModel;
import com.calbetor.animapp.model.GenreListModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.VideoModel;

import java.util.ArrayList;

public final class ModelMapper implements Callback2 {
    public final int kind;

    public ModelMapper(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ModifierScope scope = (ModifierScope)obj;
                    Modifier modifier = DefaultModifiers.DEFAULT;
                    return Unit.INSTANCE;
                }
                case 1: {
                    AnimeModel model = (AnimeModel)obj;
                    model.getClass();
                    return model.getAnimeId();
                }
                case 2: {
                    AppDatabase2 connection = (AppDatabase2)obj;
                    connection.getClass();
                    // Rows come back sorted by popularity from high to low, and rows with equal
                    // popularity come back with the highest animeId first.
                    DbCursor cursor = connection.query("SELECT * FROM anime ORDER BY animePopularity DESC, animeId DESC");
                    try {
                        // Each column index is looked up once, before the loop, and then reused
                        // for every row.
                        int animeIdColumn = CursorUtil.columnIndex(cursor, "animeId");
                        int subscribedUserIdColumn = CursorUtil.columnIndex(cursor, "subscribedUserId");
                        int animeDubColumn = CursorUtil.columnIndex(cursor, "animeDub");
                        int animeTmdbIdColumn = CursorUtil.columnIndex(cursor, "animeTmdbId");
                        int animeTypeColumn = CursorUtil.columnIndex(cursor, "animeType");
                        int titleColumn = CursorUtil.columnIndex(cursor, "title");
                        int alternativeTitlesColumn = CursorUtil.columnIndex(cursor, "alternativeTitles");
                        int imageColumn = CursorUtil.columnIndex(cursor, "image");
                        int imageTallColumn = CursorUtil.columnIndex(cursor, "imageTall");
                        int descriptionColumn = CursorUtil.columnIndex(cursor, "description");
                        int releaseDateColumn = CursorUtil.columnIndex(cursor, "releaseDate");
                        int genresColumn = CursorUtil.columnIndex(cursor, "genres");
                        int animeTimestampColumn = CursorUtil.columnIndex(cursor, "animeTimestamp");
                        int animePopularityColumn = CursorUtil.columnIndex(cursor, "animePopularity");
                        ArrayList list = new ArrayList();
                        while(cursor.moveToNext()) {
                            // Integer columns are read as long and narrowed to int. Columns that
                            // can be null are tested with isNull first and become a null Integer
                            // or String. title and releaseDate are read with no null check.
                            int animeId = (int)(cursor.getLong(animeIdColumn));
                            Integer subscribedUserId = cursor.isNull(subscribedUserIdColumn) ? null : ((int)(cursor.getLong(subscribedUserIdColumn)));
                            int animeDub = (int)(cursor.getLong(animeDubColumn));
                            Integer animeTmdbId = cursor.isNull(animeTmdbIdColumn) ? null : ((int)(cursor.getLong(animeTmdbIdColumn)));
                            String animeType = cursor.isNull(animeTypeColumn) ? null : cursor.getString(animeTypeColumn);
                            String title = cursor.getString(titleColumn);
                            String alternativeTitles = cursor.isNull(alternativeTitlesColumn) ? null : cursor.getString(alternativeTitlesColumn);
                            String image = cursor.isNull(imageColumn) ? null : cursor.getString(imageColumn);
                            String imageTall = cursor.isNull(imageTallColumn) ? null : cursor.getString(imageTallColumn);
                            String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                            String releaseDate = cursor.getString(releaseDateColumn);
                            String genres = cursor.isNull(genresColumn) ? null : cursor.getString(genresColumn);
                            String animeTimestamp = cursor.isNull(animeTimestampColumn) ? null : cursor.getString(animeTimestampColumn);
                            long animePopularity = cursor.getLong(animePopularityColumn);
                            list.add(new AnimeEntity(animeId, subscribedUserId, animeDub, animeTmdbId, animeType, title, alternativeTitles, image, imageTall, description, releaseDate, genres, animeTimestamp, animePopularity));
                        }
                        return list;
                    }
                    finally {
                        // The cursor is closed in finally, so it is closed even when reading a row
                        // throws.
                        cursor.close();
                    }
                }
                case 3: {
                    AppDatabase2 connection = (AppDatabase2)obj;
                    connection.getClass();
                    // The UPDATE runs through query, and a single moveToNext steps it. It clears
                    // subscribedUserId on every row where that value is above 0.
                    DbCursor cursor = connection.query("UPDATE anime SET subscribedUserId = null WHERE subscribedUserId > 0");
                    try {
                        cursor.moveToNext();
                        return Unit.INSTANCE;
                    }
                    finally {
                        cursor.close();
                    }
                }
                case 4: {
                    AppDatabase2 connection = (AppDatabase2)obj;
                    connection.getClass();
                    // This removes every row that has no positive subscribedUserId, whether the
                    // value is null or at most 0.
                    DbCursor cursor = connection.query("DELETE FROM anime WHERE subscribedUserId IS NULL OR subscribedUserId <= 0");
                    try {
                        cursor.moveToNext();
                        return Unit.INSTANCE;
                    }
                    finally {
                        cursor.close();
                    }
                }
                case 5:
                    // Integer division truncates, so 13 gives 2 and 5 gives 0.
                    return ((Integer)obj).intValue() / 6;
                case 6:
                    return RuleNameBuilder.buildKey(((Integer)obj), "detail-skeleton-episode-");
                case 7: {
                    SeasonModel model = (SeasonModel)obj;
                    model.getClass();
                    return model.getSeasonId();
                }
                case 8: {
                    VideoModel model = (VideoModel)obj;
                    model.getClass();
                    return model.getVideoId();
                }
                case 9: {
                    SeasonModel model = (SeasonModel)obj;
                    model.getClass();
                    return model.getSeasonId();
                }
                case 10:
                    return ((Integer)obj).intValue() / 6;
                case 11:
                    return ((Integer)obj).intValue() / 6;
                case 12: {
                    LazyListBuilder builder = (LazyListBuilder)obj;
                    builder.getClass();
                    LazyListBuilder.addHeader$default(builder, ContentFactories.HEADER, 3);
                    LazyListBuilder.addItem$default(builder, 4, null, ContentFactories.ITEM, 6);
                    LazyListBuilder.addHeader$default(builder, ContentFactories.FOOTER, 3);
                    return Unit.INSTANCE;
                }
                case 13: {
                    AnimeRequestedModel model = (AnimeRequestedModel)obj;
                    model.getClass();
                    int tmdbId = model.getTmdbId();
                    int animeRequestId = model.getAnimeRequestId();
                    String title = model.getTitle();
                    if(title == null) {
                        title = "";
                    }
                    // The key joins the two ids and the title with dashes. For example, ids 12 and
                    // 3 with title Foo give "12-3-Foo", and a null title gives "12-3-".
                    return tmdbId + "-" + animeRequestId + "-" + title;
                }
                case 14: {
                    ((SeedHolder)obj).getClass();
                    // The argument is only null-checked. The hash comes from the fixed seed, so
                    // every call returns an equal HashKey.
                    long hash = HashUtil.hash(SeedHolder.SEED);
                    return new HashKey(hash);
                }
                case 15: {
                    GenreListModel model = (GenreListModel)obj;
                    model.getClass();
                    // Integer.hashCode of an int is the int itself, so the key equals the genre
                    // id.
                    return Integer.hashCode(model.getGenreId());
                }
                case 16:
                    return RuleNameBuilder.buildKey(((Integer)obj), "anime-skeleton-");
                case 17: {
                    AnimeModel model = (AnimeModel)obj;
                    model.getClass();
                    return Integer.hashCode(model.getAnimeId());
                }
                case 18: {
                    ((SeedHolder)obj).getClass();
                    long hash = HashUtil.hash(SeedHolder.SEED);
                    return new HashKey(hash);
                }
                case 19:
                    // This is true for any payload except a SkeletonPayload.
                    return !(((Payload)obj) instanceof SkeletonPayload);
                case 20: {
                    // The & 0xFF turns the signed byte into 0 to 255, so byte -1 becomes 255 and
                    // then "ff". A small value such as 10 gives "a", which padStart then widens to
                    // length 2.
                    int unsignedByte = ((Byte)obj).byteValue() & 0xFF;
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(unsignedByte, 16);
                    hex.getClass();
                    return StringUtils.padStart(2, hex);
                }
                case 21:
                    ((Screen)obj).getClass();
                    // The test is by identity, so only the EmptyScreen singleton gives false.
                    if(obj == EmptyScreen.INSTANCE) {
                        return false;
                    }
                    return true;
                case 22:
                    ((Screen)obj).getClass();
                    if(obj == EmptyScreen.INSTANCE) {
                        return false;
                    }
                    return true;
                case 23:
                    ((Screen)obj).getClass();
                    if(obj == EmptyScreen.INSTANCE) {
                        return false;
                    }
                    return true;
                case 24:
                    ((CharSequence)obj).getClass();
                    return ((CharSequence)obj).length();
                case 25:
                    return (NavEntry)obj;
                case 26: {
                    CoroutineHolder holder = (CoroutineHolder)obj;
                    holder.getClass();
                    // Three view models are registered against the same holder, each through its
                    // own factory helper (14, 15 and 16). Each result is wrapped in a
                    // ViewModelBinding for that holder.
                    ViewModelFactoryHelper firstFactory = new ViewModelFactoryHelper(14);
                    ViewModelWrapper firstWrapper = FloatUtil.register(new ViewModelRequest(ViewModelDefaults.DEFAULT_SCOPE, Reflection.getOrCreateKotlinClass(DeviceSessionsHolder.class), firstFactory, RequestKind.Factory), holder);
                    AbstractDecoder.E0(new ViewModelBinding(holder, firstWrapper), null);
                    ViewModelFactoryHelper secondFactory = new ViewModelFactoryHelper(15);
                    ViewModelWrapper secondWrapper = FloatUtil.register(new ViewModelRequest(ViewModelDefaults.DEFAULT_SCOPE, Reflection.getOrCreateKotlinClass(OtpViewModel.class), secondFactory, RequestKind.Factory), holder);
                    AbstractDecoder.E0(new ViewModelBinding(holder, secondWrapper), null);
                    ViewModelFactoryHelper thirdFactory = new ViewModelFactoryHelper(16);
                    ViewModelWrapper thirdWrapper = FloatUtil.register(new ViewModelRequest(ViewModelDefaults.DEFAULT_SCOPE, Reflection.getOrCreateKotlinClass(ServiceViewModel.class), thirdFactory, RequestKind.Factory), holder);
                    AbstractDecoder.E0(new ViewModelBinding(holder, thirdWrapper), null);
                    return Unit.INSTANCE;
                }
                case 27: {
                    Printer printer = (Printer)obj;
                    // The horizontal value takes the high 32 bits of the current packed value, and
                    // the vertical value is set to 0.
                    printer.set(BaseLayout.HORIZONTAL, (int)(printer.current().packedValue() >> 32));
                    printer.set(BaseLayout.VERTICAL, 0.0f);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ParcelHolder holder = (ParcelHolder)obj;
                    int value = IntConstants.VALUE;
                    return Unit.INSTANCE;
                }
                default: {
                    ExceptionHolder holder = (ExceptionHolder)obj;
                    holder.getClass();
                    return Transformer.transform(holder);
                }
            }
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /** The episode row mapper (VideoModel to its videos-table row), as the episodes wall stores its first page. */
    public static DownloadEpisodeSource toEntity(VideoModel model) {
        return EntityMappersKt.toEntity(model);
    }

    /**
     * The unchecked cast to the type variable T lets any Throwable, checked or not, be thrown as
     * it is. Declaring RuntimeException as the return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

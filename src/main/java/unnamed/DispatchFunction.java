/*
 * Multi-purpose function object with two entry points: the three-argument invoke branches on
 * caseIndex and the one-argument invoke branches on kind. The reference constructor sets kind to
 * -1, and the kind-only constructor sets caseIndex to -1 with a null receiver. An instance built
 * one way therefore reaches the other entry point only through that entry's default branch. The
 * one-argument kinds cover value conversions, reads and writes of the upcoming table, range
 * bookkeeping, type-projection text, and pieces of an hour, minute and second text pattern.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;
import androidx.datastore.core.CorruptionException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.Ej;
import com.inmobi.media.U7;
import com.inmobi.media.V1;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * caseIndex picks which of three bodies invoke runs. The type the receiver is cast to depends on
 * it.
 *
 * One callback class whose behavior is chosen by kind. Each case casts its argument to the type
 * that case expects, so a mismatched argument throws ClassCastException.
 */
public final class DispatchFunction extends FunctionReferenceBase implements Function3Base, Callback2 {
    /**
     * Selects the three-argument branch: 0 attaches an overlay, 1 forwards to the holder's
     * callback, and any other value unwraps a channel value first.
     */
    public final int caseIndex;
    /**
     * Selects the one-argument branch; the -1 set by the reference constructor reaches the default
     * packed-pair case.
     */
    public final int kind;


    public DispatchFunction(int parameters, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        this(parameters, receiver, owner, name, signature, flags, caseIndex, -1);
    }

    private DispatchFunction(int parameters, Object receiver, Class owner, String name, String signature, int flags, int caseIndex, int kind) {
        super(parameters, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
        this.kind = kind;
    }

    /**
     * The token is ignored; the result always behaves as kind 6, the projection renderer.
     */
    public DispatchFunction(TypeToken type) {
        this(6);
    }

    public DispatchFunction(int kind) {
        // Every reference field is null and caseIndex is -1, so calling the three-argument invoke
        // reaches its default branch.
        this(0, null, null, null, null, 0, -1, kind);
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {

            case 0:
                Boolean handled = null;
                // This branch needs a null first argument; any other value goes to
                // Errors.unreachable instead of attaching.
                if (obj == null) {

                    long placedYOffset = ((PackedOffset) obj2).value;

                    Callback2 content = (Callback2) obj3;
                    View viewHost = (ViewHost) this.receiver;

                    Resources resources = viewHost.getContext().getResources();
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    // Density and font scale come from the host view's current resources, so the
                    // overlay uses that view's own display metrics.
                    DisplayScale displayScale = new DisplayScale(density, fontScale);

                    PositionAction composeNode = new PositionAction(
                            displayScale,
                            placedYOffset,
                            content);

                    Boolean result = OverlayHelper.INSTANCE.attach(viewHost, null, composeNode);
                    handled = result;
                } else {

                    Errors.unreachable();
                }
                return handled;

            case 1:

                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                Callback2 callback = callbackHolder.callback;
                Throwable error = (Throwable) obj;
                Predicate extensions = (Predicate) obj3;

                callback.getClass();

                // The callback is applied to the second argument, with the predicate passed
                // alongside it.
                CollectionUtils.CallWith(callback, obj2, extensions);

                return unit;


            default:
                Throwable failure = (Throwable) obj;
                Object packedElement = ((ChannelValue) obj2).value;
                Predicate otherExtensions = (Predicate) obj3;
                Callback2 handler = ((CallbackHolder) this.receiver).callback;

                handler.getClass();
                // The second argument arrives packed in a ChannelValue. After unwrapping it must
                // not be null, since getClass throws on null.
                Object element = ChannelValue.unwrap(packedElement);
                element.getClass();

                CollectionUtils.CallWith(handler, element, otherExtensions);

                return unit;

        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch(kind) {
        case 0:
            // Kinds 0, 7, 10 and 23 hand the argument to a static conversion and return its
            // result.
            return TimeoutConfigurations.a((JSONObject)obj);
        case 1:
            return CharNames.describe((Character)obj);
        case 2: {
            List values = (List)obj;
            // Expects a list of at least three numbers, of which only the first three are read
            // through floatValue. For example, [1, 2.5, 3L] gives (1.0, 2.5, 3.0).
            return new FloatTriple(((Number)values.get(0)).floatValue(), ((Number)values.get(1)).floatValue(), ((Number)values.get(2)).floatValue());
        }
        case 3:
            return ((DbCursor)obj).step();
        case 4: {
            RangeRegistry controller = (RangeRegistry)obj;
            // The range is read before the listener runs and again after it, because the listener
            // may change it. The anchor is touched only when the two readings differ.
            long oldRange = controller.range;
            RangeListener listener = controller.listener;
            if (listener != null) {
                listener.onRangeChanged(controller, RangeEvents.CHANGED, controller.listenerTag);
            }
            long newRange = controller.range;
            if(oldRange != newRange) {
                RangeAnchor anchorResolver = controller.anchor;
                if (anchorResolver != null) {
                    // An anchor that starts beyond the new range is reset rather than adjusted.
                    if(anchorResolver.start > newRange) {
                        controller.resetAnchor();
                    } else {
                        anchorResolver.range = newRange;
                        if(anchorResolver.target == null) {
                            // Without a target, the offset is recomputed from the fraction's value
                            // at 0. With 0.25 and a range of 1000 it becomes round(0.75 * 1000) =
                            // 750.
                            anchorResolver.offset = MathUtils.roundToLong((1.0 - anchorResolver.fraction.valueAt(0)) * controller.range);
                        }
                    }
                } else if(newRange != 0L) {
                    // When there is no anchor yet, one is created only for a non-zero range.
                    controller.createAnchor();
                }
            }
            return unit;
        }
        case 5: {
            DbCursor statement = (DbCursor)obj;
            IntListBuilder destination = new IntListBuilder();
            while(statement.step()) {
                // Column 0 of each row is narrowed from long to int, so values outside the int
                // range wrap.
                destination.add((int)statement.getLong(0));
            }
            return CommonUtils.build(destination);
        }
        case 6: {
            JvmPlatform it = (JvmPlatform)obj;
            Variance variance = it.variance;
            String text;
            if(variance == null) {
                text = "*";
            } else {
                TypeRef type = it.type;
                TypeToken token;
                if (type instanceof TypeToken) {
                    token = (TypeToken)type;
                } else {
                    token = null;
                }
                if(token != null) {
                    text = token.render(true);
                } else {
                    text = String.valueOf(type);
                }
                // Ordinal 0 keeps the bare type text, 1 prefixes "in " and 2 prefixes "out ", so a
                // type rendered as T with ordinal 2 becomes "out T". Any other ordinal goes to the
                // unreachable handler.
                int ordinal = variance.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            text = "out ".concat(text);
                        } else {
                            CoroutineFailureHandler.unreachable();
                            text = null;
                        }
                    } else {
                        text = "in ".concat(text);
                    }
                }
            }
            return text;
        }
        case 7:
            return U7.a((Ej)obj);
        case 8: {
            LinkKey pair = (LinkKey)obj;
            String key = (String)pair.first;
            Object value = pair.second;
            // Example: key "sort" with value 3 gives "sort=3", and a null value gives just "sort".
            return value != null ? key + "=" + value : key;
        }
        case 9:
            return unit;
        case 10:
            return UniversalRequestDataStoreProvider.b((CorruptionException)obj);
        case 11: {
            AppDatabase2 connection = (AppDatabase2)obj;
            // Removes every row of the upcoming table; no parameters are bound.
            DbCursor statement = connection.prepare("DELETE FROM upcoming");
            try {
                // Closing in finally releases the statement even when the DELETE step throws.
                statement.step();
            } finally {
                statement.close();
            }
            return unit;
        }
        case 12: {
            AppDatabase2 connection = (AppDatabase2)obj;
            DbCursor it = connection.prepare("SELECT * FROM upcoming ORDER BY currentHeaderItem ASC");
            ArrayList list;
            try {
                // Every column position is looked up once, before the loop; indexOrThrow fails if
                // any named column is missing from the result.
                int videoIdIndex = StatementColumns.indexOrThrow(it, "upcomingVideoId");
                int highlightIndex = StatementColumns.indexOrThrow(it, "isHighlight");
                int animeIdIndex = StatementColumns.indexOrThrow(it, "animeId");
                int videoTitleIndex = StatementColumns.indexOrThrow(it, "upcomingVideoTitle");
                int videoDescriptionIndex = StatementColumns.indexOrThrow(it, "upcomingVideoDescription");
                int episodeNumberIndex = StatementColumns.indexOrThrow(it, "episodeNumber");
                int imageTallIndex = StatementColumns.indexOrThrow(it, "animeImageTall");
                int videoTypeIndex = StatementColumns.indexOrThrow(it, "upcomingVideoType");
                int seasonNumberIndex = StatementColumns.indexOrThrow(it, "seasonNumber");
                int seasonTypeIndex = StatementColumns.indexOrThrow(it, "seasonType");
                int releaseDateIndex = StatementColumns.indexOrThrow(it, "releaseDate");
                int timestampIndex = StatementColumns.indexOrThrow(it, "upcomingVideoTimestamp");
                int linkIndex = StatementColumns.indexOrThrow(it, "upcomingVideoLink");
                int animeTitleIndex = StatementColumns.indexOrThrow(it, "animeTitle");
                int animeImageIndex = StatementColumns.indexOrThrow(it, "animeImage");
                int headerTextIndex = StatementColumns.indexOrThrow(it, "headerText");
                int headerItemIndex = StatementColumns.indexOrThrow(it, "currentHeaderItem");
                list = new ArrayList<>();
                while(it.step()) {
                    int videoId = (int)it.getLong(videoIdIndex);
                    // isHighlight is stored as an integer, and any non-zero value reads as true.
                    boolean highlight = (int)it.getLong(highlightIndex) != 0;
                    int animeId = (int)it.getLong(animeIdIndex);
                    // Each text column is checked with isNull first, so SQL NULL maps to a Java
                    // null.
                    String videoTitle = it.isNull(videoTitleIndex) ? null : it.getText(videoTitleIndex);
                    String videoDescription;
                    if (it.isNull(videoDescriptionIndex)) {
                        videoDescription = null;
                    } else {
                        videoDescription = it.getText(videoDescriptionIndex);
                    }
                    int episodeNumber = (int)it.getLong(episodeNumberIndex);
                    String imageTall = it.isNull(imageTallIndex) ? null : it.getText(imageTallIndex);
                    int videoType = (int)it.getLong(videoTypeIndex);
                    int seasonNumber = (int)it.getLong(seasonNumberIndex);
                    int seasonType = (int)it.getLong(seasonTypeIndex);
                    String releaseDate = it.isNull(releaseDateIndex) ? null : it.getText(releaseDateIndex);
                    String timestamp = it.isNull(timestampIndex) ? null : it.getText(timestampIndex);
                    String link = it.isNull(linkIndex) ? null : it.getText(linkIndex);
                    String animeTitle;
                    if (it.isNull(animeTitleIndex)) {
                        animeTitle = null;
                    } else {
                        animeTitle = it.getText(animeTitleIndex);
                    }
                    String animeImage;
                    if (it.isNull(animeImageIndex)) {
                        animeImage = null;
                    } else {
                        animeImage = it.getText(animeImageIndex);
                    }
                    String headerText;
                    if (it.isNull(headerTextIndex)) {
                        headerText = null;
                    } else {
                        headerText = it.getText(headerTextIndex);
                    }
                    int headerItem = (int)it.getLong(headerItemIndex);
                    list.add(new UpcomingEntity(videoId, highlight, animeId, videoTitle, videoDescription, episodeNumber, imageTall, videoType, seasonNumber, seasonType, releaseDate, timestamp, link, animeTitle, animeImage, headerText, headerItem));
                }
            } finally {
                // The statement is closed even if reading a row throws, and the list keeps the
                // ascending currentHeaderItem order of the query.
                it.close();
            }
            return list;
        }
        case 13: {
            TextHelper builder = (TextHelper)obj;
            // Wraps the hour-colon-minute pattern of kind 16 in an optional section, given the
            // string "Z".
            PatternUtils.optional(builder, "Z", new DispatchFunction(16));
            return unit;
        }
        case 14: {
            TextBuilder builder = (TextHelper)obj;
            // Kinds 14 and 22 append the literal text "z"; kind 21 appends the single character
            // 'z'.
            builder.appendText("z");
            return unit;
        }
        case 15: {
            TextHelper builder = (TextHelper)obj;
            // Same as kind 13, but uses the separator-free pattern of kind 17.
            PatternUtils.optional(builder, "Z", new DispatchFunction(17));
            return unit;
        }
        case 16: {
            TextHelper builder = (TextHelper)obj;
            TextHelper.appendHours(builder);
            PatternUtils.appendChar(builder, ':');
            TextHelper.appendMinutes(builder);
            // Seconds, with their leading colon, form an optional trailing part (kind 19).
            PatternUtils.optional(builder, "", new DispatchFunction(19));
            return unit;
        }
        case 17: {
            TextHelper builder = (TextHelper)obj;
            TextHelper.appendHours(builder);
            // Minutes, and seconds after them, are each optional and nested (kinds 18 and 20),
            // with no separators.
            PatternUtils.optional(builder, "", new DispatchFunction(18));
            return unit;
        }
        case 18: {
            TextHelper builder = (TextHelper)obj;
            TextHelper.appendMinutes(builder);
            PatternUtils.optional(builder, "", new DispatchFunction(20));
            return unit;
        }
        case 19: {
            TextHelper builder = (TextHelper)obj;
            PatternUtils.appendChar(builder, ':');
            TextHelper.appendSeconds(builder);
            return unit;
        }
        case 20: {
            TextHelper builder = (TextHelper)obj;
            // Appends seconds with no colon, matching the separator-free chain.
            TextHelper.appendSeconds(builder);
            return unit;
        }
        case 21: {
            TextHelper builder = (TextHelper)obj;
            PatternUtils.appendChar(builder, 'z');
            return unit;
        }
        case 22: {
            TextBuilder builder = (TextHelper)obj;
            builder.appendText("z");
            return unit;
        }
        case 23:
            return V1.a((AppSetIdInfo)obj);
        // Kinds 24 to 28 convert between plain numbers, DpValue and Vector1 by carrying the single
        // float across.
        case 24: {
            float value = (Float)obj;
            return new Vector1(value);
        }
        case 25: {
            int value = (Integer)obj;
            return new Vector1(value);
        }
        case 26:
            // The int cast drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2.
            return (int)((Vector1)obj).value;
        case 27: {
            DpValue dp = (DpValue)obj;
            return new Vector1(dp.value);
        }
        case 28: {
            float value = ((Vector1)obj).value;
            return new DpValue(value);
        }
        default: {
            // Example: a packed value of 0x3F80000040000000 gives Vector2(1.0, 2.0), with the high
            // word first.
            DpPair pair = (DpPair)obj;
            // The two floats are packed into the high and low 32 bits.
            return new Vector2(Float.intBitsToFloat((int)(pair.packed >> 32)), Float.intBitsToFloat((int)(pair.packed & 4294967295L)));
        }
        }
    }
}

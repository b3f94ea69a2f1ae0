/*
 * Updates one video_download row, matched by videoId and videoType, with the values captured at
 * construction. invoke takes a w17 connection, prepares the statement with E, binds all thirteen
 * placeholders, runs it with D and closes it in a finally block. Nullable values that are absent
 * get statement.g with only their index, and booleans are stored as 1 or 0. The date, link list
 * and selected source are turned into strings first. Any Throwable is rethrown unwrapped, and
 * yo8.a is returned on success.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import com.calbetor.animapp.model.helper.JsonHelper;
import com.calbetor.animapp.model.link.LinkModel;

import java.util.List;

public final class VideoDownloadUpdater implements tb3 {
    public final String title;
    public final String videoImage;
    public final Integer videoDuration;
    public final LocalDate videoReleaseDate;
    public final Integer quality;
    public final List links;
    public final boolean candidateLinksComplete;
    public final boolean deferSourceResolution;
    public final LinkModel selectedSource;
    public final Integer subtitleDownloadState;
    public final long subtitleDownloadedBytes;
    public final int videoId;
    public final String videoType;

    public VideoDownloadUpdater(String str, String str2, Integer num, DownloadRepository repository, LocalDate dateValue, Integer num2, List list, boolean z, boolean z2, LinkModel linkModel, Integer num3, long j, int i, String str3) {
        this.title = str;
        this.videoImage = str2;
        this.videoDuration = num;
        this.videoReleaseDate = dateValue;
        this.quality = num2;
        this.links = list;
        this.candidateLinksComplete = z;
        this.deferSourceResolution = z2;
        this.selectedSource = linkModel;
        this.subtitleDownloadState = num3;
        this.subtitleDownloadedBytes = j;
        this.videoId = i;
        this.videoType = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            w17 connection = (w17) obj;
            // Positions 1 to 11 follow the SET list and 12 and 13 follow the WHERE clause, so each
            // bind below must use the matching index.
            c27 statement = connection.E("UPDATE video_download SET title = ?, videoImage = ?, videoDuration = ?, videoReleaseDate = ?, quality = ?, links = ?, candidateLinksComplete = ?, deferSourceResolution = ?, selectedSource = ?, subtitleDownloadState = ?, subtitleDownloadedBytes = ? WHERE videoId = ? AND videoType = ?");
            try {
                // title has no null branch and is bound as given.
                statement.v(1, this.title);
                if (this.videoImage == null) {
                    statement.g(2);
                } else {
                    statement.v(2, this.videoImage);
                }
                if (this.videoDuration == null) {
                    statement.g(3);
                } else {
                    statement.c(3, this.videoDuration.intValue());
                }
                // The date is stored as its LocalDate.toString() text, or left absent when
                // videoReleaseDate is null.
                String releaseDate = this.videoReleaseDate != null ? this.videoReleaseDate.toString() : null;
                if (releaseDate == null) {
                    statement.g(4);
                } else {
                    statement.v(4, releaseDate);
                }
                if (this.quality == null) {
                    statement.g(5);
                } else {
                    statement.c(5, this.quality.intValue());
                }
                // links becomes the string from vb5.e, and a null result falls back to g(6).
                String linksJson = vb5.e(this.links);
                if (linksJson == null) {
                    statement.g(6);
                } else {
                    statement.v(6, linksJson);
                }
                statement.c(7, this.candidateLinksComplete ? 1 : 0);
                statement.c(8, this.deferSourceResolution ? 1 : 0);
                String sourceJson = null;
                if (this.selectedSource != null) {
                    // selectedSource is encoded with JsonHelper's Json, using the LinkModel
                    // serializer looked up in that instance's serializers module.
                    Json json = JsonHelper.INSTANCE.getJson();
                    sourceJson = json.encodeToString((KSerializer) SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(LinkModel.class)), this.selectedSource);
                }
                if (sourceJson == null) {
                    statement.g(9);
                } else {
                    statement.v(9, sourceJson);
                }
                if (this.subtitleDownloadState == null) {
                    statement.g(10);
                } else {
                    statement.c(10, this.subtitleDownloadState.intValue());
                }
                // subtitleDownloadedBytes is a primitive long, so it is always bound, 0 included.
                statement.c(11, this.subtitleDownloadedBytes);
                statement.c(12, this.videoId);
                statement.v(13, this.videoType);
                statement.D();
            } finally {
                // Closing runs even when a bind or D throws.
                statement.close();
            }
            return yo8.a;
        } catch (Throwable th) {
            // Checked exceptions pass up unwrapped through the generic cast in rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

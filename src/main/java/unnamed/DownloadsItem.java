/*
 * A DownloadsScreen variant carrying two nullable titles and two nullable ids. Equality, hashing
 * and the text form are all built from those same four fields, in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsItem extends DownloadsScreen {
    public final String animeTitle;
    public final String seasonTitle;
    public final Integer animeId;
    public final Integer seasonId;

    public DownloadsItem(String animeTitle, String seasonTitle, Integer animeId, Integer seasonId) {
        this.animeTitle = animeTitle;
        this.seasonTitle = seasonTitle;
        this.animeId = animeId;
        this.seasonId = seasonId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check admits only DownloadsItem instances; each field is
        // then compared with a null-safe equality.
        if (!(obj instanceof DownloadsItem)) {
            return false;
        }
        DownloadsItem downloadsItem = (DownloadsItem) obj;
        return Intrinsics.areEqual(this.animeTitle, downloadsItem.animeTitle) && Intrinsics.areEqual(this.seasonTitle, downloadsItem.seasonTitle) && Intrinsics.areEqual(this.animeId, downloadsItem.animeId) && Intrinsics.areEqual(this.seasonId, downloadsItem.seasonId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String title = this.animeTitle;
        // Each step adds one field's hash, with 0 for null, and multiplies by 31. Example: with
        // only animeId = 2 set, the steps give 0, 0, (0 + 2) * 31 = 62, and 62 + 0 = 62. With all
        // four fields null the result is 0.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String season = this.seasonTitle;
        int result2 = (result + (season == null ? 0 : season.hashCode())) * 31;
        Integer anime = this.animeId;
        int result3 = (result2 + (anime == null ? 0 : anime.hashCode())) * 31;
        Integer seasonNumber = this.seasonId;
        return result3 + (seasonNumber != null ? seasonNumber.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = ComposeUpdate.r("Downloads(animeTitle=", this.animeTitle, ", seasonTitle=", this.seasonTitle, ", animeId=");
        // StringBuilder appends a null Integer field as the text null.
        builder.append(this.animeId);
        builder.append(", seasonId=");
        builder.append(this.seasonId);
        builder.append(")");
        return builder.toString();
    }
}

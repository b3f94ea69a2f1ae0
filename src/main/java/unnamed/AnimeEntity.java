/*
 * An immutable record of one anime entry with fourteen fields, eight of them nullable.
 * withSubscribedUserId makes a copy in which only subscribedUserId differs. equals compares every
 * field, using a null-safe check for the reference fields. hashCode folds the same fields in
 * declaration order with multiplier 31, so two equal entities hash alike. toString prints every
 * field in that same order.
 */
package unnamed;

public final class AnimeEntity {

    public final int animeId;
    /**
     * Nullable. Two entities whose subscribedUserId are both null count as equal, and a null adds
     * 0 to the hash.
     */
    public final Integer subscribedUserId;
    public final int animeDub;
    public final Integer animeTmdbId;
    public final String animeType;
    public final String title;
    public final String alternativeTitles;
    public final String image;
    public final String imageTall;
    public final String description;
    public final String releaseDate;
    public final String genres;
    public final String animeTimestamp;
    public final long animePopularity;

    public AnimeEntity(int anime_id, Integer anime_sub_id, int anime_dub, Integer anime_tmdb_id,
                       String anime_type, String title, String alternative_titles,
                       String image, String image_tall, String description, String release_date,
                       String genres, String anime_timestamp, long anime_popularity) {
        this.animeId = anime_id;
        this.subscribedUserId = anime_sub_id;
        this.animeDub = anime_dub;
        this.animeTmdbId = anime_tmdb_id;
        this.animeType = anime_type;
        this.title = title;
        this.alternativeTitles = alternative_titles;
        this.image = image;
        this.imageTall = image_tall;
        this.description = description;
        this.releaseDate = release_date;
        this.genres = genres;
        this.animeTimestamp = anime_timestamp;
        this.animePopularity = anime_popularity;
    }

    /**
     * Builds a new entity, so the argument is never changed. Every field except subscribedUserId
     * is carried over, and num may be null. The entity passed in must be non-null, because its
     * fields are read directly.
     */
    public static AnimeEntity withSubscribedUserId(AnimeEntity entity, Integer num) {
        return new AnimeEntity(entity.animeId, num, entity.animeDub, entity.animeTmdbId, entity.animeType,
                entity.title, entity.alternativeTitles, entity.image, entity.imageTall,
                entity.description, entity.releaseDate, entity.genres, entity.animeTimestamp,
                entity.animePopularity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnimeEntity)) return false;
        AnimeEntity animeEntity = (AnimeEntity) obj;

        // The checks run in declaration order and return false at the first mismatch. Primitive
        // fields are compared with != and reference fields through
        // MediaUtils.objectsEqualNullSafe.
        if (this.animeId != animeEntity.animeId) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.subscribedUserId, animeEntity.subscribedUserId)) return false;
        if (this.animeDub != animeEntity.animeDub) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.animeTmdbId, animeEntity.animeTmdbId)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.animeType, animeEntity.animeType)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.title, animeEntity.title)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.alternativeTitles, animeEntity.alternativeTitles)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.image, animeEntity.image)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.imageTall, animeEntity.imageTall)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.description, animeEntity.description)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.releaseDate, animeEntity.releaseDate)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.genres, animeEntity.genres)) return false;
        if (!MediaUtils.objectsEqualNullSafe(this.animeTimestamp, animeEntity.animeTimestamp))
            return false;
        if (this.animePopularity != animeEntity.animePopularity) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // result and result2 take turns as the running hash, and each step multiplies by 31.
        // Worked example: animeId=1 gives result=1 and result2=31. With subscribedUserId null,
        // result=31*(31+0)=961. With animeDub=0, result2=31*(0+961)=29791.
        int result = Integer.hashCode(this.animeId);
        int result2 = 31 * result;

        Integer num = this.subscribedUserId;
        result = 31 * (result2 + (num == null ? 0 : num.hashCode()));
        result2 = 31 * (Integer.hashCode(this.animeDub) + result);

        num = this.animeTmdbId;
        result = 31 * (result2 + (num == null ? 0 : num.hashCode()));

        String str = this.animeType;
        // After animeType is folded in, title goes through HashCodeUtil.combine with multiplier 31
        // instead of the inline null check.
        result2 = HashCodeUtil.combine(
                31 * (result + (str == null ? 0 : str.hashCode())),
                31, this.title);

        str = this.alternativeTitles;
        result = 31 * (result2 + (str == null ? 0 : str.hashCode()));

        str = this.image;
        result2 = 31 * (result + (str == null ? 0 : str.hashCode()));

        str = this.imageTall;
        result = 31 * (result2 + (str == null ? 0 : str.hashCode()));

        str = this.description;
        // releaseDate goes through HashCodeUtil.combine in the same way that title does.
        result2 = HashCodeUtil.combine(
                31 * (result + (str == null ? 0 : str.hashCode())),
                31, this.releaseDate);

        str = this.genres;
        result = 31 * (result2 + (str == null ? 0 : str.hashCode()));

        str = this.animeTimestamp;
        result2 = 31 * (result + (str == null ? 0 : str.hashCode()));

        // The popularity hash is added last, with no multiplication. Long.hashCode XORs the upper
        // and lower 32 bits of the long.
        return Long.hashCode(this.animePopularity) + result2;
    }

    @Override
    public final String toString() {
        // A null field prints as "null", because StringBuilder.append does that for null
        // references.
        StringBuilder sb = new StringBuilder("AnimeEntity(animeId=");
        sb.append(this.animeId);
        sb.append(", subscribedUserId=");
        sb.append(this.subscribedUserId);
        sb.append(", animeDub=");
        sb.append(this.animeDub);
        sb.append(", animeTmdbId=");
        sb.append(this.animeTmdbId);
        sb.append(", animeType=");
        sb.append(this.animeType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", alternativeTitles=");
        sb.append(this.alternativeTitles);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", imageTall=");
        sb.append(this.imageTall);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", animeTimestamp=");
        sb.append(this.animeTimestamp);
        sb.append(", animePopularity=");
        sb.append(this.animePopularity);
        sb.append(")");
        return sb.toString();
    }
}

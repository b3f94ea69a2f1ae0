/*
 * Fills in an HTTP request spec for one of two anime API calls, chosen by the variant that the
 * constructor sets. Variant 0 makes a GET request whose URL AnimeListUrlBuilder writes from the
 * id, media type, filters, year and page. Variant 1 makes a form POST to
 * mobile/anime/anime_request under the API's primary base and sends only the fields that are not
 * null. Both variants return Unit once the spec is filled.
 */
package unnamed;

import kotlin.Unit;

import com.calbetor.animapp.model.anime.AnimeSortFilter;

public final class SubmitAnimeRequest implements Callback2 {
    public final int variant;
    public final ApiRepository api;
    public final String mediaType;
    /**
     * The payload and extra slots are shared: variant 0 reads them as filters and page, and
     * variant 1 reads them as the image and airDate form values.
     */
    public final Object payload;
    public final int tmdbId;
    public final String title;
    public final Object extra;

    /**
     * Variant 0 keeps the year in title and the page in extra for the URL builder.
     */
    public SubmitAnimeRequest(ApiRepository api, int tmdbId, String mediaType, AnimeSortFilter animeFilters, String year, Integer page) {
        this.variant = 0;
        this.api = api;
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.payload = animeFilters;
        this.title = year;
        this.extra = page;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                AnimeSortFilter animeSortFilter = (AnimeSortFilter) this.payload;
                Integer page = (Integer) this.extra;
                HttpRequestSpec getBy = (HttpRequestSpec) obj;
                // Throws NullPointerException immediately if the spec argument is null, before the
                // method is set.
                getBy.getClass();
                HttpMethod httpMethod = HttpMethod.DEFAULT;
                getBy.method = ModifierNodeKt.parseMethod("GET");

                AnimeListUrlBuilder apply = new AnimeListUrlBuilder(this.api, this.tmdbId, this.mediaType, animeSortFilter, this.title, page, getBy);
                UrlBuilder url = getBy.url;
                apply.invoke(url, url);
                return Unit.INSTANCE;
            }
            default: {
                // In variant 1, the second constructor's episodeNumber is read here as image, and
                // its animeResourceId and episodeId are sent below as media_type and title.
                String image = (String) this.payload;
                String airDate = (String) this.extra;
                HttpRequestSpec postForm = (HttpRequestSpec) obj;
                postForm.getClass();
                HttpMethod httpMethod2 = HttpMethod.DEFAULT;
                postForm.method = ModifierNodeKt.parseMethod("POST");
                UrlBuilder urlBuilder = postForm.url;
                urlBuilder.getClass();
                Closeables.applyUrl((String) this.api.primary, "mobile/anime/anime_request", urlBuilder);
                ThreadHandler headers = postForm.headers;
                headers.getClass();
                headers.append("Content-Type", "application/x-www-form-urlencoded");
                FormParametersCompanion companion = FormParameters.COMPANION;
                FormParametersBuilder form = new FormParametersBuilder(1);
                // tmdb_id is always sent, and the other four keys are added only when their values
                // are not null. For example, with id 42 and all strings null, the body is just
                // tmdb_id=42.
                form.append("tmdb_id", String.valueOf(this.tmdbId));
                String mediaType = this.mediaType;
                if (mediaType != null) {
                    form.append("media_type", mediaType);
                }
                String title = this.title;
                if (title != null) {
                    form.append("title", title);
                }
                if (image != null) {
                    form.append("image", image);
                }
                if (airDate != null) {
                    form.append("airDate", airDate);
                }
                FormParameters parameters = form.build();
                postForm.body = new FormBody(parameters);
                postForm.setBodyType(null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 puts the form inputs into the shared slots: episodeId in title, episodeNumber in
     * payload and airDate in extra.
     */
    public SubmitAnimeRequest(ApiRepository apiRepository, int id, String animeResourceId, String episodeId, String episodeNumber, String airDate) {
        this.variant = 1;
        this.api = apiRepository;
        this.tmdbId = id;
        this.mediaType = animeResourceId;
        this.title = episodeId;
        this.payload = episodeNumber;
        this.extra = airDate;
    }
}

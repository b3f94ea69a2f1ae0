/*
 * Configures an HttpRequestSpec in place for one of ten mobile API endpoints and returns
 * UnitValue.INSTANCE. The last constructor argument picks the endpoint: 0 to 8 are matched
 * explicitly and any other value falls to the add_episodes default. Every branch resolves its path
 * against service.primary and uses the single int as its only payload. GET branches attach it as a
 * query parameter with a branch-specific name. POST branches send it as the only field of a
 * URL-encoded form body with a matching Content-Type header.
 */
package unnamed;

public final class RequestBuilder implements UnaryFunction {

  public final int $saveColor;
  public final AnimeApiService service;
  /**
   * Despite the name, this int is sent as anime_id, page, limit, season_id, video_id or session_id
   * depending on the branch; the form branches write it with String.valueOf.
   */
  public final int $episodeId;

  public RequestBuilder(AnimeApiService service, int episodeId, int i) {
    this.$saveColor = i;
    this.service = service;
    this.$episodeId = episodeId;
  }

  @Override
  public final Object invoke(Object i) {
    HttpRequestSpec request = (HttpRequestSpec) i;
    switch ($saveColor) {
      case 0: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        // setUrlWithValue points the URL at mobile/anime/get under the base and receives the id,
        // and its result is passed as the anime_id parameter value.
        RequestParams.addParameter(request, "anime_id", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/anime/get", url, $episodeId));
        break;
      }
      case 1: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        // Here the same int is a page number for the upcoming videos list, not an episode id.
        RequestParams.addParameter(request, "page", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/v2/videos/upcoming", url, $episodeId));
        break;
      }
      case 2: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        // Here it acts as the history limit; a value of 20 is sent under limit.
        RequestParams.addParameter(request, "limit", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/history/get_history", url, $episodeId));
        break;
      }
      case 3: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        // Same anime_id parameter as branch 0, but against the v2 get_detail path.
        RequestParams.addParameter(request, "anime_id", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/v2/anime/get_detail", url, $episodeId));
        break;
      }
      case 4: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("POST");
        UrlBuilder url = request.url;
        UrlHelpers.setUrl((String) service.primary, "mobile/video/create_deeplink", url);
        ThreadHandler headers = request.headers;
        // For example, selector 4 with value 42 yields a POST to mobile/video/create_deeplink with
        // the form body video_id=42.
        headers.append("Content-Type", "application/x-www-form-urlencoded");
        FormParametersFactory factory = FormParameters.factory;
        FormBuilder form = new FormBuilder(1);
        form.append("video_id", String.valueOf($episodeId));
        FormParameters parameters = form.build();
        request.body = new FormBody(parameters);
        request.setBodyType(null);
        break;
      }
      case 5: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("POST");
        UrlBuilder url = request.url;
        UrlHelpers.setUrl((String) service.primary, "mobile/auth/remove_device", url);
        ThreadHandler headers = request.headers;
        headers.append("Content-Type", "application/x-www-form-urlencoded");
        FormParametersFactory factory = FormParameters.factory;
        FormBuilder form = new FormBuilder(1);
        // The int is posted as session_id, so this number identifies the device to remove.
        form.append("session_id", String.valueOf($episodeId));
        FormParameters parameters = form.build();
        request.body = new FormBody(parameters);
        request.setBodyType(null);
        break;
      }
      case 6: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        // Branches 6 and 7 both send season_id; 6 targets get_season and 7 targets
        // get_season_episodes.
        RequestParams.addParameter(request, "season_id", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/anime/get_season", url, $episodeId));
        break;
      }
      case 7: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("GET");
        UrlBuilder url = request.url;
        RequestParams.addParameter(request, "season_id", UrlHelpers.setUrlWithValue((String) service.primary, "mobile/anime/get_season_episodes", url, $episodeId));
        break;
      }
      case 8: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("POST");
        UrlBuilder url = request.url;
        UrlHelpers.setUrl((String) service.primary, "mobile/video/add_dub", url);
        ThreadHandler headers = request.headers;
        headers.append("Content-Type", "application/x-www-form-urlencoded");
        FormParametersFactory factory = FormParameters.factory;
        FormBuilder form = new FormBuilder(1);
        // Same video_id form as branch 4, but posted to add_dub.
        form.append("video_id", String.valueOf($episodeId));
        FormParameters parameters = form.build();
        request.body = new FormBody(parameters);
        request.setBodyType(null);
        break;
      }
      // Every selector outside 0 to 8 lands here; for example, 9 posts season_id to
      // mobile/video/add_episodes.
      default: {
        RequestMethods methods = RequestMethods.INSTANCE;
        request.method = MethodParser.parse("POST");
        UrlBuilder url = request.url;
        UrlHelpers.setUrl((String) service.primary, "mobile/video/add_episodes", url);
        ThreadHandler headers = request.headers;
        headers.append("Content-Type", "application/x-www-form-urlencoded");
        FormParametersFactory factory = FormParameters.factory;
        FormBuilder form = new FormBuilder(1);
        form.append("season_id", String.valueOf($episodeId));
        FormParameters parameters = form.build();
        request.body = new FormBody(parameters);
        request.setBodyType(null);
        break;
      }
    }
    return UnitValue.INSTANCE;
  }
}

/*
 * Fills in an HTTP request spec for one of seven API calls, chosen by the type code, using two
 * integers captured at construction. Codes 0 to 2 set a GET with two query parameters and do not
 * send it. Every other code sets a POST with a URL-encoded form of two fields and calls send on
 * the request. Each call joins a fixed endpoint path to the repository's primary value, and every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ApiRequestBlock implements Callback2 {

    /**
     * Its primary field, cast to String, is the base that every endpoint path is joined to.
     */
    public final ApiRepository api;
    /**
     * For codes 0 to 2 it is passed to Closeables.buildUrl, whose result becomes the first query
     * value; for the POST codes it is sent as the first form field.
     */
    public final int primaryId;
    /**
     * Turned into a string and used as the second query value or form field: dub_filter,
     * last_comment_id, report_value, type or duration.
     */
    public final int secondaryValue;
    /**
     * Selects the endpoint: 0 recent videos, 1 replies, 2 comments, 3 error report, 4 subscribe, 5
     * impression, and any other value the duration update.
     */
    public final int type;

    public ApiRequestBlock(ApiRepository api, int primaryId, int secondaryValue, int type) {
        this.type = type;
        this.api = api;
        this.primaryId = primaryId;
        this.secondaryValue = secondaryValue;
    }


    @Override
    public Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        int userId = this.secondaryValue;
        int commentId = this.primaryId;
        ApiRepository apiClient = this.api;
        // The argument must be an HttpRequestSpec; anything else fails this cast with
        // ClassCastException.
        HttpRequestSpec request = (HttpRequestSpec) obj;
        switch (type) {
            case 0:
                // These getClass calls exist only to throw NullPointerException early when the
                // request or its parameter map is null.
                request.getClass();
                request.method = HttpMethods.parse("GET");
                request.queryParams.getClass();
                request.queryParams.getClass();
                // buildUrl gets the query map and primaryId, and the String it returns is what
                // goes out as the page parameter.
                String page = Closeables.buildUrl((String) apiClient.primary, "mobile/v2/get_recent_videos", request.queryParams, commentId);
                ParamUtils.addParam(request, "page", page);
                String dubFilter = String.valueOf(userId);
                ParamUtils.addParam(request, "dub_filter", dubFilter);
                return unit;
            case 1:
                request.getClass();
                request.method = HttpMethods.parse("GET");
                request.queryParams.getClass();
                request.queryParams.getClass();
                String parentId = Closeables.buildUrl((String) apiClient.primary, "mobile/comment/get_replies", request.queryParams, commentId);
                ParamUtils.addParam(request, "parent_comment_id", parentId);
                String lastId = String.valueOf(userId);
                ParamUtils.addParam(request, "last_comment_id", lastId);
                return unit;
            case 2:
                request.getClass();
                request.method = HttpMethods.parse("GET");
                request.queryParams.getClass();
                request.queryParams.getClass();
                String videoId = Closeables.buildUrl((String) apiClient.primary, "mobile/comment/get_comments", request.queryParams, commentId);
                ParamUtils.addParam(request, "video_id", videoId);
                String lastId2 = String.valueOf(userId);
                ParamUtils.addParam(request, "last_comment_id", lastId2);
                return unit;
            case 3:
                request.getClass();
                request.method = HttpMethods.parse("POST");
                request.queryParams.getClass();
                // The POST cases append the endpoint to the query map and carry the ids in the
                // form body, not in the URL.
                Closeables.appendEndpoint((String) apiClient.primary, "mobile/video/report_video_error", request.queryParams);
                request.headers.getClass();
                request.headers.set("Content-Type", "application/x-www-form-urlencoded");
                FormBuilder builder = new FormBuilder(1);
                builder.add("video_id", String.valueOf(commentId));
                builder.add("report_value", String.valueOf(userId));
                FormBody formBody = builder.build();
                request.body = new FormRequestBody(formBody);
                // send(null) comes right after the body is set, so the body has to be in place
                // before this call.
                request.send(null);
                return unit;
            case 4:
                request.getClass();
                request.method = HttpMethods.parse("POST");
                request.queryParams.getClass();
                Closeables.appendEndpoint((String) apiClient.primary, "mobile/anime/subscribe_anime", request.queryParams);
                request.headers.getClass();
                request.headers.set("Content-Type", "application/x-www-form-urlencoded");
                FormBuilder builder2 = new FormBuilder(1);
                builder2.add("anime_id", String.valueOf(commentId));
                builder2.add("type", String.valueOf(userId));
                FormBody formBody2 = builder2.build();
                request.body = new FormRequestBody(formBody2);
                request.send(null);
                return unit;
            case 5:
                request.getClass();
                request.method = HttpMethods.parse("POST");
                request.queryParams.getClass();
                Closeables.appendEndpoint((String) apiClient.primary, "mobile/video/on_impression", request.queryParams);
                request.headers.getClass();
                request.headers.set("Content-Type", "application/x-www-form-urlencoded");
                FormBuilder builder3 = new FormBuilder(1);
                builder3.add("video_id", String.valueOf(commentId));
                builder3.add("type", String.valueOf(userId));
                FormBody formBody3 = builder3.build();
                request.body = new FormRequestBody(formBody3);
                request.send(null);
                return unit;
            default:
                request.getClass();
                request.method = HttpMethods.parse("POST");
                request.queryParams.getClass();
                Closeables.appendEndpoint((String) apiClient.primary, "mobile/video/update_duration", request.queryParams);
                request.headers.getClass();
                request.headers.set("Content-Type", "application/x-www-form-urlencoded");
                FormBuilder builder4 = new FormBuilder(1);
                // Example: with primaryId 42 and secondaryValue 300, the form holds video_id "42"
                // and duration "300".
                builder4.add("video_id", String.valueOf(commentId));
                builder4.add("duration", String.valueOf(userId));
                FormBody formBody4 = builder4.build();
                request.body = new FormRequestBody(formBody4);
                request.send(null);
                return unit;
        }
    }
}

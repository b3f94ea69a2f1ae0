/*
 * Fills in an HTTP request spec for one of three endpoints under the base URL held in
 * config.primary. Kind 0 builds a GET for anime search, and kind 2 or any other kind builds a GET
 * for movies; both send a page value and an optional query. Kind 1 builds a form-encoded POST that
 * sends a notification for a video id, with an optional type.
 */
package unnamed;

import kotlin.Unit;

public final class RequestConfigurer implements Callback2 {
   public final int kind;
   public final ApiRepository config;
   /**
    * Holds the page number for the GET kinds and the video id for the POST kind.
    */
   public final int pageOrVideoId;
   public final String query;

   public RequestConfigurer(ApiRepository config, int pageOrVideoId, String query, int kind) {
      this.kind = kind;
      this.config = config;
      this.pageOrVideoId = pageOrVideoId;
      this.query = query;
   }

   @Override
   public final Object invoke(Object argument) {
      HttpRequestSpec builder = (HttpRequestSpec)argument;
      switch(this.kind) {
      case 0: {
         builder.method = ChannelUtils.parse("GET");
         Params url = builder.url;
         // setUrlWithPage sets the URL on url from the base and path, and its return value becomes
         // the page parameter.
         QueryBuilder.parameter(builder, "page", Closeables.setUrlWithPage((String)this.config.primary, "mobile/anime/search_anime_requests", url, this.pageOrVideoId));
         // The query is added only when it is non-null; an empty string is still sent.
         if (this.query != null) {
            QueryBuilder.parameter(builder, "query", this.query);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         builder.method = ChannelUtils.parse("POST");
         Params url = builder.url;
         Closeables.setUrl((String)this.config.primary, "mobile/video/send_notification", url);
         ThreadHandler headers = builder.headers;
         // This content type matches the form body built below.
         headers.append("Content-Type", "application/x-www-form-urlencoded");
         FormBodyBuilder form = new FormBodyBuilder(1);
         form.add("video_id", String.valueOf(this.pageOrVideoId));
         if (this.query != null) {
            form.add("type", this.query);
         }

         FormBody body = form.build();
         builder.body = new RequestBody2(body);
         // The body type is cleared after the body has been set.
         builder.setBodyType(null);
         return Unit.INSTANCE;
      }
      default: {
         builder.method = ChannelUtils.parse("GET");
         Params url = builder.url;
         QueryBuilder.parameter(builder, "page", Closeables.setUrlWithPage((String)this.config.primary, "mobile/v2/get_movies", url, this.pageOrVideoId));
         if (this.query != null) {
            QueryBuilder.parameter(builder, "query", this.query);
         }

         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Intercepts each OkHttp request and adds fixed client headers, plus the user id and auth token
 * when the session holds a user. After the call, responses from session endpoints that are not
 * public are inspected. If the JSON has errorCode 1 and success is not true, the stored user,
 * token and subscription are cleared and a session event is pushed. The response itself is always
 * returned unchanged, and its body stays readable because it is only peeked.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.calbetor.animapp.model.UserModel;

import java.util.Locale;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class SessionHeaderInterceptor implements Interceptor {
   public final SessionStore sessionHolder;
   public final String appId;
   public final Context context;
   public final SessionExpiryHandler sessionRefresher;
   public final Json responseHandler;

   public SessionHeaderInterceptor(SessionStore sessionHolder, String appId, Context context, SessionExpiryHandler sessionRefresher, Json responseHandler) {
      this.sessionHolder = sessionHolder;
      this.appId = appId;
      this.context = context;
      this.sessionRefresher = sessionRefresher;
      this.responseHandler = responseHandler;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      // Works only with RealInterceptorChain; any other chain type fails with ClassCastException
      // here, as does a session store that is not DefaultSessionStore.
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request request = realChain.request();
      Request.Builder builder = request.newBuilder();
      builder.header("fcm", "v3");
      DefaultSessionStore session = (DefaultSessionStore)this.sessionHolder;
      builder.header("x-st", (String)DeviceHeaders.stValue.getValue());
      builder.header("x-ap", this.appId);
      // x-av carries the Android SDK level as a number, not the app version.
      builder.header("x-av", String.valueOf(Build.VERSION.SDK_INT));
      String packageName = this.context.getPackageName();
      builder.header("x-pk", packageName);
      String language = Locale.getDefault().getLanguage();
      // Locale.ROOT keeps the lowercasing independent of the device's own case rules.
      String lowerCase = language.toLowerCase(Locale.ROOT);
      builder.header("language", lowerCase);
      builder.header("variant", CommonUtils.variant);
      builder.method(request.method(), request.body());
      UserState userState = session.user;
      UserModel currentUser = (UserModel)userState.flow.getValue();
      // User id and token are added only when a user is present; the token is still skipped on its
      // own when it is null.
      if((currentUser != null ? Integer.valueOf(currentUser.getUserId()) : null) != null) {
         UserModel user = (UserModel)userState.flow.getValue();
         Integer userId;
         if(user != null) {
            userId = user.getUserId();
         } else {
            userId = null;
         }
         if(userId != null) {
            String userIdText = String.valueOf(userId.intValue());
            if(userIdText != null) {
               builder.header("user-id", userIdText);
            }
         }
         String authToken = (String)session.token.flow.getValue();
         if(authToken != null) {
            builder.header("auth-token", authToken);
         }
      }

      Request newRequest = builder.build();
      Response response = realChain.proceed(newRequest);
      Json json = this.responseHandler;
      // Endpoint name: the last path segment without query string and trailing slashes.
      String endpoint = StringUtils.substringAfterLast(StringUtils.trimEnd(StringUtils.trim(StringUtils.substringBefore(newRequest.url().toString(), '?')).toString(), '/'), '/');
      // For a path ending in /api/getUser/?a=1, the endpoint becomes getUser. Only endpoints in
      // sessionEndpoints and absent from publicEndpoints are checked.
      if(ApiProvider.sessionEndpoints.contains(endpoint) && !ApiProvider.publicEndpoints.contains(endpoint)) {
         Object body;
         try {
            // A failure while reading the body becomes null, which counts as not expired. The
            // body is peeked, so the caller still reads it whole.
            body = response.peekBody(Long.MAX_VALUE).string();
         } catch (Throwable error) {
            body = new ResultFailure(error);
         }
         // A failed body read becomes null here, and a null body is treated as not expired.
         String bodyText = (String)(body instanceof ResultFailure ? null : body);
         boolean expired;
         if (bodyText != null) {
            Object parseResponse;
            try {
               // Any exception while parsing or converting to an object leaves the value null, so
               // malformed or non-object bodies never count as expired.
               parseResponse = JsonElements.asJsonObject((JsonElement)json.decodeFromString(JsonElementSerializer.INSTANCE, bodyText));
            } catch (Throwable error) {
               parseResponse = new ResultFailure(error);
            }
            JsonObject jsonObject = (JsonObject)(parseResponse instanceof ResultFailure ? null : parseResponse);
            if (jsonObject != null) {
               JsonElement errorCode = (JsonElement)jsonObject.get("errorCode");
               if (errorCode != null) {
                  Integer code = JsonElements.intOrNull(JsonElements.asPrimitive(errorCode));
                  // For example, {"errorCode":1,"success":"false"} counts as expired and so does a
                  // missing success, while success true, or errorCode 2, does not.
                  if (code != null && code.intValue() == 1) {
                     JsonElement success = (JsonElement)jsonObject.get("success");
                     expired = !Equality.areEqual(success != null ? StringParsing.toBooleanOrNull(JsonElements.asPrimitive(success).content()) : null, Boolean.TRUE);
                  } else {
                     expired = false;
                  }
               } else {
                  expired = false;
               }
            } else {
               expired = false;
            }
         } else {
            expired = false;
         }

         if (expired) {
            ResponseWrapper interceptor = (ResponseWrapper)this.sessionRefresher;
            ResponseMapper refreshAccount = interceptor.mapper;
            PreferencesStore store = refreshAccount.store;
            ApiService2 prefs = store.prefs;
            UserModel user = store.getUser();
            // Sign-out runs only while a user is stored. It unsubscribes the "user-" plus id
            // channel, clears the user, token and subscription, resets fcm_sent and pushes a true
            // update to the session events.
            if(user != null) {
               EventBus.unsubscribe("user-" + user.getUserId());
               store.saveUser(null);
               prefs.remove("auth_token");
               store.saveSubscription(null);
               prefs.putBoolean("fcm_sent", false);
               SessionEvents events = refreshAccount.events;
               events.update(null, Boolean.TRUE);
               Object[] args = new Object[]{"Session expired on endpoint: ".concat(endpoint)};
               AppLogger.debug(args);
            }
         }
      }

      return response;
   }
}

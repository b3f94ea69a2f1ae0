/*
 * Process-wide entry point for event transport: initialize builds one runtime component from a
 * context, and getInstance takes the transport, with its two clocks, scheduler and uploader, from
 * that component. newFactory turns a destination into a factory bound to this transport, carrying
 * the encodings it accepts and a routing context that names the backend and packs endpoint and key
 * into bytes.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventTransport {
   /**
    * Volatile so the double-checked locking in initialize publishes a fully built component to
    * other threads.
    */
   public static volatile RuntimeComponent instance;
   public final TimeSource eventClock;
   public final TimeSource uptimeClock;
   public final EventScheduler scheduler;
   public final EventUploader uploader;

   public EventTransport(TimeSource eventClock, TimeSource uptimeClock, EventScheduler scheduler, EventUploader uploader, WorkInitializer initializer) {
      this.eventClock = eventClock;
      this.uptimeClock = uptimeClock;
      this.scheduler = scheduler;
      this.uploader = uploader;
      ((Executor)initializer.executor).execute(new IndexedTask(initializer, 23));
   }

   public static EventTransport getInstance() {
      RuntimeComponent component = EventTransport.instance;
      if(component != null) {
         return (EventTransport)component.runtimeProvider.get();
      }
      // Calling getInstance before initialize ends here with a "Not initialized!" error instead of
      // returning a transport.
      ErrorThrowers.throwIllegalStateMessage("Not initialized!");
      return null;
   }

   public static void initialize(Context context) {
      // The check is repeated under the class lock so concurrent first calls build only one
      // component; later calls keep the first context.
      if(instance == null) {
         synchronized(EventTransport.class) {
            if(instance == null) {
               ComponentBuilder builder = new ComponentBuilder();
               context.getClass();
               builder.context = context;
               instance = builder.build();
            }
         }
      }
   }

   public final EventTransportFactory newFactory(CctDestination destination) {
      Set encodings;
      if(destination instanceof CctDestination) {
         encodings = Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
      } else {
         encodings = Collections.singleton(new PayloadEncoding("proto"));
      }

      RoutingContextBuilder builder = RoutingContext.builder();
      destination.getClass();
      builder.backendName = "cct";
      String endpoint = destination.endpoint;
      String apiKey = destination.apiKey;
      byte[] extras;
      // When neither endpoint nor key is set, the routing context carries no extras at all.
      if(apiKey == null && endpoint == null) {
         extras = null;
      } else {
         // The Java literal is one backslash, so endpoint "e" with key "k" gives the UTF-8 bytes
         // of 1$e\k, and with no key the text ends right after the backslash.
         extras = TextJoin.concat("1$", endpoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
      }

      builder.extras = extras;
      RoutingContext routingContext = builder.build();
      return new EventTransportFactory(encodings, routingContext, this);
   }
}

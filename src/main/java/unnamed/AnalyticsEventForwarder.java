/*
 * Listens to measurement events and forwards only those whose names the owning registration asked
 * for, packing the event name into a Bundle and handing it to the registration's callback with
 * message code 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
   public final EventFilterRegistration registration;

   public AnalyticsEventForwarder(EventFilterRegistration registration) {
      this.registration = registration;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      EventFilterRegistration owner = this.registration;
      if(owner.eventNames.contains(name)) {
         Bundle extras = new Bundle();
         NameMap nameMap = EventNameMaps.NAMES;
         // zzjm.zza may give null, in which case the raw event name is sent unchanged under the
         // "events" key.
         String mappedName = zzjm.zza(name);
         extras.putString("events", mappedName != null ? mappedName : name);
         owner.callback.onMessage(2, extras);
      }

   }
}

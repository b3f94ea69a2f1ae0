/*
 * When the remote process behind a registered callback dies, RemoteCallbackList calls
 * onCallbackDied, which removes that callback's Integer cookie from the service's b collection; a
 * null cookie throws.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      this.service = service;
   }

   @Override
   public void onCallbackDied(IInterface callback, Object cookie) {
      ((MultiInstanceInvalidationCallback)callback).getClass();
      cookie.getClass();
      this.service.b.remove((Integer)cookie);
   }
}

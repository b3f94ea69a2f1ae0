/*
 * Shows input for an EditText once a readiness signal arrives, holding the field only weakly so a
 * pending task does not keep it alive.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends ReadyCallback implements Runnable {
   public final WeakReference editTextRef;

   public ShowKeyboardTask(EditText editText) {
      this.editTextRef = new WeakReference<>(editText);
   }

   @Override
   public final void onReady() {
      View view = (EditText)this.editTextRef.get();
      // If the field was collected or is not attached to a window, there is no handler to post to
      // and the request is dropped.
      if(view != null) {
         Handler handler = view.getHandler();
         if(handler != null) {
            handler.post(this);
         }

      }
   }

   @Override
   public final void run() {
      EditTextHelper.apply((EditText)this.editTextRef.get(), 1);
   }
}

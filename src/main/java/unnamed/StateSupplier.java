/*
 * Zero-argument supplier bound to a HostView whose result depends on the constructor's selector.
 * Selector 0 reads the view's observable boolean state, 1 builds LocaleEntries from the
 * configuration locales, and 2 re-sends the last hover event. Any other value runs
 * HostView.dispatchPendingWork and returns null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class StateSupplier extends ArityLambda implements Thunk {

  public final int $saveColor;
  public final HostView view;

  public StateSupplier(HostView view, int i) {
    super(0);
    this.$saveColor = i;
    this.view = view;
  }

  @Override
  public final Object invoke() {
    switch (this.$saveColor) {
      case 0: {
        Boolean value = (Boolean) ((ObservableValue) this.view.booleanState).getValue();
        return value;
      }
      case 1: {
        LocaleList locales = this.view.getConfiguration().getLocales();
        LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocaleList(locales));
        // An empty configuration list is replaced by LocaleList.getDefault(), and the first
        // wrapper is discarded.
        if (locales.isEmpty()) {
          wrapper = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getDefault()));
        }

        PlatformLocaleList platformList = wrapper.platformList;
        int size = platformList.locales.size();
        ArrayList localeObjects = new ArrayList<>(size);
        for (int i2 = 0; i2 < size; i2++) {
          // requireNonNull makes a null slot in the list throw NullPointerException instead of
          // adding a null entry.
          localeObjects.add(new LocaleEntry(Objects.requireNonNull(platformList.locales.get(i2))));
        }

        return new LocaleEntries(localeObjects);
      }
      case 2: {
        MotionEvent lastMotionEvent = this.view.lastMotionEvent;
        if (lastMotionEvent != null) {
          int actionMasked = lastMotionEvent.getActionMasked();
          // 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
          if (actionMasked == 7 || actionMasked == 9) {
            // Only hover move or enter refresh lastMotionEventTime and post
            // resendMotionEventRunnable; a null event or any other action leaves both untouched.
            this.view.lastMotionEventTime = SystemClock.uptimeMillis();
            this.view.post(this.view.resendMotionEventRunnable);
          }
        }

        return UnitValue.INSTANCE;
      }
      default: {
        // Unlike the other branches, this one returns null rather than a value or UnitValue.
        HostView.dispatchPendingWork(this.view);
        return null;
      }
    }
  }
}

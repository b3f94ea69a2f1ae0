/*
 * Click listener that runs a delegate and then logs the click with info and two weakly held views;
 * while this listener is in CrashShield.crashedObjects, clicks are ignored, and throwables go to
 * CrashShield.reportCrash.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class SafeClickListener implements View.OnClickListener {
	/**
	 * Held weakly, so the listener does not keep the views alive.
	 */
	public WeakReference firstView;
	public WeakReference secondView;
	public View.OnClickListener delegate;
	public ClickInfo info;
	public boolean handled;

	/**
	 * Forwards the click to the delegate, then logs it when both views are still alive.
	 */
	@Override
	public final void onClick(final View view) {
		Set crashedObjects = CrashShield.crashedObjects;
		if (crashedObjects.contains(this)) {
			return;
		}
		try {
			if (crashedObjects.contains(this)) {
				return;
			}
			try {
				View.OnClickListener onClickListener = this.delegate;
				if (onClickListener != null) {
					onClickListener.onClick(view);
				}
				View rootView = (View) this.secondView.get();
				View hostView = (View) this.firstView.get();
				// If either view has been collected, only the logging is skipped; the delegate has
				// already run.
				if (rootView != null && hostView != null) {
					ClickEventLogger.logClick(this.info, rootView, hostView);
				}
			} catch (Throwable e) {
				CrashShield.reportCrash(this, e);
			}
		} catch (Throwable e) {
			CrashShield.reportCrash(this, e);
		}
	}
}

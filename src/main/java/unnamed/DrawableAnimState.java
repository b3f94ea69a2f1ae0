/*
 * Mutable per-drawable animation record: start and current bounds, timing values, a frame index,
 * scales, a finished flag, an interpolator and a listener.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class DrawableAnimState {
	public boolean running;
	public long startTime;
	public long lastUpdate;
	public int frameIndex;
	public float scaleX = 1.0F;
	public float scaleY = 1.0F;
	public boolean finished;
	public final BitmapDrawable drawable;
	public TaggedHolder listener;
	public final Rect currentBounds;
	public final Rect startBounds;
	public Interpolator interpolator;

	public DrawableAnimState(BitmapDrawable drawable, Rect startBounds) {
		this.drawable = drawable;
		this.startBounds = startBounds;
		// Initialize current bounds to match start bounds
		this.currentBounds = new Rect(startBounds);
		if (drawable != null) {
			// scaleX is still 1.0 here, so the alpha is 255, fully opaque.
			drawable.setAlpha((int)(scaleX * 255.0F));
			drawable.setBounds(currentBounds);
		}
	}
}

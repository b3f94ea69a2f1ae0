/*
 * Image view that catches RuntimeExceptions thrown while drawing and prints their stack trace, so
 * the failure does not propagate out of onDraw. The shorter constructors pass a default mask
 * through the five-argument constructor, which ends in the three-argument super constructor.
 */
package com.calbetor.animapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DefaultConstructorMarker;

public final class SafeImageView extends AppCompatImageView {
   public SafeImageView(Context context) {
      // Mask 6 sets bits 2 and 4, so the five-argument constructor passes null attrs and
      // defStyleAttr 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public SafeImageView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and replaces only defStyleAttr with 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public SafeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // The mask bits select which arguments fall back to their defaults
   public SafeImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // A null canvas throws here, outside the try block, so that failure is not caught.
      canvas.getClass();

      // Drawing failures are logged instead of crashing the view
      try {
         super.onDraw(canvas);
      } catch (RuntimeException e) {
         e.printStackTrace();
      }

   }
}

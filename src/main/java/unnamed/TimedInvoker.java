/*
 * Callback with two uses picked by kind: kind 0 builds a transition state from a factory, any
 * other kind drives a frame-time animation clock on a registry.
 */
package unnamed;

public final class TimedInvoker implements Callback2 {
   public final int kind;
   public final Object target;
   public final float scale;

   public TimedInvoker(Object target, float scale, int kind) {
      this.kind = kind;
      this.target = target;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object arg) {
      float scale = this.scale;
      if(this.kind != 0) {
         ListenerRegistry2 registry = (ListenerRegistry2)this.target;
         long frameTime = ((Long)arg).longValue();
         boolean seeking = registry.isSeeking();
         MutableLongState startTime = registry.startTime;
         // While seeking, frames are ignored and the start time is left as it is.
         if(!seeking) {
            // Long.MIN_VALUE marks a clock that has not started; the first frame records its time
            // as the start and marks the animation as running.
            if(startTime.getLongValue() == Long.MIN_VALUE) {
               startTime.setLongValue(frameTime);
               StateHolder4 running = (StateHolder4)registry.holder.runningState;
               Boolean value = Boolean.TRUE;
               ((ObservableValue)running).setValue(value);
            }

            // Example: start 1000, frame 1600 and scale 2 give play time 300; with scale 0 the raw
            // 600 is used and onFrame is told the scale is zero.
            long playTime = frameTime - startTime.getLongValue();
            if(scale != 0.0F) {
               // playback time is stretched by the animation scale
               playTime = MathExt.roundToLong((double)playTime / scale);
            }

            registry.setPlayTime(playTime);
            registry.onFrame(playTime, scale == 0.0F);
         }

         return UnitResult.INSTANCE;
      }

      Callback2 factory = (Callback2)this.target;
      TransitionInput input = (TransitionInput)arg;
      // The factory is called twice on the same input: the source comes from the first result, the
      // target from the second.
      return new TransitionState(((TransitionState)factory.invoke(input)).source, ((TransitionState)factory.invoke(input)).target, scale, null);
   }
}

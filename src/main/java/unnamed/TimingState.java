/*
 * Holds a start time, a progress value and an end time; the no-argument constructor sets both
 * times to Long.MIN_VALUE + 1 and progress to -Float.MAX_VALUE.
 */
package unnamed;

public final class TimingState {
   public long startTime;
   public float progress;
   public long endTime;

   public TimingState() {
      this.startTime = -9223372036854775807L;
      this.progress = -3.4028235E38F;
      this.endTime = -9223372036854775807L;
   }

   // Leaves every field at zero.
   public TimingState(int unused) {
   }
}

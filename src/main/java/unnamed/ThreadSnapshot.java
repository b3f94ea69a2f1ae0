/*
 * Immutable value holding a thread's name, importance and list of frames, compared field by field.
 * hashCode mixes the same three fields, so equal snapshots hash alike.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends CrashThread {
  public final String name;
  public final int importance;
  public final List frames;

  /**
   * The constructor takes importance before name, which differs from the field order.
   */
  public ThreadSnapshot(int importance, String name, List frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashThread) {
      ThreadSnapshot that = (ThreadSnapshot) o;
      return (this.name.equals(that.name))
          && (this.importance == that.importance)
          && (this.frames.equals(that.frames));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for name, importance and frames in turn multiplies by 1000003 and XORs in
    // that field's hash. Overflow simply wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.importance;
    h$ *= 1000003;
    h$ ^= this.frames.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "Thread{"
        + "name=" + name + ", "
        + "importance=" + importance + ", "
        + "frames=" + frames
        + "}";
  }
}

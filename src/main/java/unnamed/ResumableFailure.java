/*
 * Extends i61 with an int flag that is changed through resumedUpdater.
 * AtomicIntegerFieldUpdater.newUpdater requires a volatile int field with exactly the given name,
 * so renaming or retyping the field makes class initialization fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableFailure extends i61 {
   public static final AtomicIntegerFieldUpdater resumedUpdater;
   private volatile int _resumed$volatile;

   static {
      resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableFailure.class, "_resumed$volatile");
   }

   public ResumableFailure(boolean handled, Throwable cause) {
      super(handled, cause);
   }
}

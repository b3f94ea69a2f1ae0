/*
 * Fixed-capacity last-in-first-out pool: acquire pops the most recently stored object, or returns
 * null when empty, and release pushes one back unless the array is full. The no-argument
 * constructor gives 256 slots, and a non-positive size is rejected.
 */
package unnamed;

public class SimplePool implements ObjectPool {
   public final Object[] items;
   public int size;

   public SimplePool() {
      this.items = new Object[256];
   }

   public SimplePool(int maxPoolSize) {
      if (maxPoolSize > 0) {
         this.items = new Object[maxPoolSize];
      } else {
         CoroutineErrors.throwIllegalArgumentMessage("The max pool size must be > 0");
         throw null;
      }

   }

   @Override
   public Object acquire() {
      Object instance;
      if (this.size > 0) {
         int last = this.size - 1;
         Object item = this.items[last];
         item.getClass();
         instance = item;
         // Clearing the slot drops the array's reference, so the pool no longer keeps the popped
         // object alive.
         this.items[last] = null;
         --this.size;
      } else {
         instance = null;
      }

      return instance;
   }

   /**
    * Unlike release, add does no identity scan and reports nothing; when the array is full the
    * element is dropped.
    */
   public void add(o10 element) {
      if (this.size < this.items.length) {
         this.items[this.size] = element;
         ++this.size;
      }

   }

   @Override
   public boolean release(Object element) {
      element.getClass();
      int count = this.size;
      int i = 0;

      // The identity scan costs O(size) on each release; an object already stored reaches the
      // "Already in the pool!" message.
      while(i < count) {
         if (this.items[i] == element) {
            CoroutineErrors.throwIllegalStateMessage("Already in the pool!");
            return false;
         }

         ++i;
      }

      if (this.size < this.items.length) {
         this.items[this.size] = element;
         ++this.size;
         return true;
      } else {
         return false;
      }
   }
}

/*
 * Ties a coroutine context to a lifecycle so its jobs are cancelled once the lifecycle reaches the
 * destroyed state, either at construction or later through state-change callbacks.
 */
package unnamed;

public final class LifecycleBoundScope implements StateObserver, CoroutineHost {
   public final ObservableLifecycle lifecycle;
   public final JobContext coroutineContext;

   public LifecycleBoundScope(ObservableLifecycle lifecycle, JobContext coroutineContext) {
      coroutineContext.getClass();
      this.lifecycle = lifecycle;
      this.coroutineContext = coroutineContext;
      // A scope created after the lifecycle is already destroyed has its context cancelled at
      // once.
      if(((ObserverRegistry)lifecycle).currentState == LifecycleState.DESTROYED) {
         JobCancellation.cancel(coroutineContext, null);
      }

   }

   @Override
   public final JobContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      ObservableLifecycle current = this.lifecycle;
      // States that compare at or below DESTROYED trigger teardown: this observer is unregistered
      // first, then the context is cancelled with no cause.
      if(((ObserverRegistry)current).currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
         current.removeObserver(this);
         JobCancellation.cancel(this.coroutineContext, null);
      }

   }
}

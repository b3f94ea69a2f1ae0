/*
 * Base for a task that a TaskHolder links to a TaskDispatcher. cancel detaches the task. If the
 * task is the dispatcher's current one, cancel clears that slot and hands control to the pending
 * task or to the handler's callback.
 */
package unnamed;

public abstract class CancelableTask {
   public TaskHolder holder;
   public boolean canceled;

   public void onCancel(boolean userRequest) {
   }

   public final void cancel() {
      TaskHolder holder = this.holder;
      if (holder == null) {
         CoroutineErrors.throwIllegalStateMessage("This input is not added to any dispatcher.");
      } else {
         if (!this.canceled) {
            holder.detach(this, null);
         }

         TaskDispatcher dispatcher = holder.dispatcher;
         ContextualTriggerHandler handler = holder.handler;
         // Only the current task with pendingIndex -1 does the handoff. A missing pending task is
         // obtained with index -1, and if that is still null the callback runs instead.
         if (this.equals(dispatcher.current) && -1 == dispatcher.pendingIndex) {
            ManagedTask pending = dispatcher.pending;
            if (pending == null) {
               pending = dispatcher.obtain(-1);
            }

            dispatcher.pending = null;
            dispatcher.pendingIndex = 0;
            dispatcher.current = null;
            TaskState idle = TaskState.IDLE;
            if (pending == null) {
               ((CallbackHolder)handler.callbackHolder).runnable.run();
            } else {
               pending.state = idle;
               pending.onReady();
            }

            dispatcher.state.set(null, idle);
         }

         this.canceled = false;
      }
   }
}

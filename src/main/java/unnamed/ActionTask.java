/*
 * Runs in one of two modes fixed by the constructor. With a ThunkHolder (kind 0), execute invokes
 * the holder's callback as it stands at execute time. With a Callback2 (kind 1), execute passes
 * this task to the callback. The remaining overrides do nothing.
 */
package unnamed;

public final class ActionTask extends TaskBase {
   public final int kind;
   public final Object target;

   public ActionTask(ThunkHolder holder) {
      super(false);
      this.kind = 0;
      this.target = holder;
   }

   private final void resetState() {
   }

   private final void onStarted(TaskStatus status) {
   }

   private final void onFinished(TaskStatus status) {
   }

   @Override
   public void run() {
   }

   @Override
   public final void execute() {
      switch(this.kind) {
      case 0:
         ((ThunkHolder)this.target).callback.invoke();
         return;
      default:
         ((Callback2)this.target).invoke(this);
      }
   }

   @Override
   public void onProgress(TaskStatus status) {
   }

   @Override
   public void onStart(TaskStatus status) {
   }

   public ActionTask(Callback2 callback) {
      super(true);
      this.kind = 1;
      this.target = callback;
   }
}

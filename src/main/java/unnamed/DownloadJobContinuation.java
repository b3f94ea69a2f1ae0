/*
 * Resumes DownloadUserInitiatedJobService.canFinishJob after suspension by storing the delivered
 * result and calling that method again with itself as the continuation.
 */
package unnamed;

import com.calbetor.animapp.feature.download.runtime.DownloadUserInitiatedJobService;

public final class DownloadJobContinuation extends Continuation4 {
   public Object result;
   public int label;
   public final DownloadUserInitiatedJobService service;

   public DownloadJobContinuation(DownloadUserInitiatedJobService receiver, Continuation4 completion) {
      super(completion);
      this.service = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this call as a resumption rather than a fresh start, so
      // canFinishJob can reuse this object's saved state.
      this.label |= Integer.MIN_VALUE;
      int jobId = DownloadUserInitiatedJobService.JOB_ID;
      // The first argument is null on resumption; the saved result and label are what drive the
      // call.
      return this.service.canFinishJob(null, (Continuation4)this);
   }
}

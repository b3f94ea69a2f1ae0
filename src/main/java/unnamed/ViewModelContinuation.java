/*
 * Resume state for VideoPlayerViewModel.checkAccess. invokeSuspend stores the incoming value, sets
 * label's high bit to mark a resumption, and calls checkAccess(viewModel, 0, this) again.
 */
package unnamed;

public final class ViewModelContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final VideoPlayerViewModel viewModel;

    public ViewModelContinuation(VideoPlayerViewModel videoPlayerViewModel, Continuation4 continuation) {
        super(continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return VideoPlayerViewModel.checkAccess(this.viewModel, 0, this);
    }
}

/*
 * Resume frame for ImageSizer.scaleTo: resuming stores the result, sets the sign bit of label and
 * re-enters scaleTo with the sizer, null and zero arguments, and this frame.
 */
package unnamed;

public final class FrameContinuation extends Continuation4 {
    public Object result;
    public int label;
    public final ImageSizer sizer;

    public FrameContinuation(ImageSizer sizer, Continuation4 continuation4) {
        super(continuation4);
        this.sizer = sizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageSizer.scaleTo(this.sizer, null, 0.0f, 0.0f, null, this);
    }
}

/*
 * Sample queue that overrides isReady to report ready at all times, taking every other behaviour
 * from SampleQueueBase.
 */
package unnamed;

public final class ReadyFlagSampleQueue extends SampleQueueBase {

    @Override
    public final boolean isReady() {
        return true;
    }

    public ReadyFlagSampleQueue(SampleStreamHolder SampleStream, ResultConsumer Consumer) {
        super(SampleStream, Consumer);
    }
}

/*
 * close sends Unit on the channel built at construction, so each call emits one signal.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements ResourceHandle {
    public final EventChannel channel;
    @Override
    public final void close() {
        channel.send(Unit.INSTANCE);
    }

    public ChannelCloser() {
        this.channel = CursorUtil.createChannel(0, 7, null);
    }
}

/*
 * Asks its owner's handler to process message 2 when the owner is active or has work pending.
 */
package unnamed;

public final class SessionHandler {

    public final FormatListener owner;

    public SessionHandler(FormatListener owner) {
        this.owner = owner;
    }

    public final void requestUpdate() {
        FormatListener baseBackgroundHandler = this.owner;
        // Active owner: source is checked for null, and the message is posted. Inactive but
        // pending: it is posted. Neither flag set: the method returns without posting.
        if (baseBackgroundHandler.active) {
            baseBackgroundHandler.source.getClass();
        } else if (!baseBackgroundHandler.pending) {
            return;
        }
        baseBackgroundHandler.handler.postMessage(2);
    }
}

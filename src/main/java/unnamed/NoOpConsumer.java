/*
 * Accepts an event payload and ignores it, for every kind from 0 to 29 and for any other value.
 */
package unnamed;

public final class NoOpConsumer implements ActionConsumer {
    /**
     * Only picks a case in invoke. Since no case acts, the kind never changes behaviour.
     */
    public final int kind;

    public NoOpConsumer(int n) {
        this.kind = n;
    }

    @Override
    public final void invoke(Object object) {
        // The cast runs before the switch, so an argument that is not an EventPayload throws
        // ClassCastException for every kind. Null passes the cast.
        EventPayload eventPayload = (EventPayload)object;
        // Kinds 1 to 29 break out and kind 0 returns, so each ends the call with nothing done.
        // Values outside 0 to 29 match no case and also do nothing.
        switch (this.kind) {
            case 29: {
                break;
            }
            case 28: {
                break;
            }
            case 27: {
                break;
            }
            case 26: {
                break;
            }
            case 25: {
                break;
            }
            case 24: {
                break;
            }
            case 23: {
                break;
            }
            case 22: {
                break;
            }
            case 21: {
                break;
            }
            case 20: {
                break;
            }
            case 19: {
                break;
            }
            case 18: {
                break;
            }
            case 17: {
                break;
            }
            case 16: {
                break;
            }
            case 15: {
                break;
            }
            case 14: {
                break;
            }
            case 13: {
                break;
            }
            case 12: {
                break;
            }
            case 11: {
                break;
            }
            case 10: {
                break;
            }
            case 9: {
                break;
            }
            case 8: {
                break;
            }
            case 7: {
                break;
            }
            case 6: {
                break;
            }
            case 5: {
                break;
            }
            case 4: {
                break;
            }
            case 3: {
                break;
            }
            case 2: {
                break;
            }
            case 1: {
                break;
            }
            case 0: {
                return;
            }
        }
    }
}

/*
 * Runs one of two static calls on the stored target when executed: mode 0 calls m6.c, and every
 * other mode calls m6.d.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final com.ironsource.m6 target;

    public DispatchRunnable(com.ironsource.m6 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                com.ironsource.m6.c(this.target);
                break;
            default:
                com.ironsource.m6.d(this.target);
        }

    }
}

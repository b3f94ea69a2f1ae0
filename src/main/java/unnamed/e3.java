package unnamed;

public final class e3 {
    /**
     * Built with the marker constructor, so it never records a thread.
     */
    public static final e3 c = new e3(0);
    public volatile e3 b;
    public volatile Thread a;

    public e3() {
        f3.f.U(this, Thread.currentThread());
    }

    // Marker instance; does not record the current thread.
    public e3(int i) {
    }
}

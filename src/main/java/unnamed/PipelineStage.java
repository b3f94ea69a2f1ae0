/*
 * Builds a fixed, ordered array of named r76 stages chosen by mode and hands it to the o76
 * superclass. Mode 1 gives five stages from Before to Send, mode 2 gives five from Receive to
 * After, and mode 3 gives five from Before to Receive. Any other mode, including 0 and negatives,
 * gets the three default stages.
 */
package unnamed;

public final class PipelineStage extends o76 {

    /**
     * Each constant is its own r76 even when names repeat, so BEFORE_DEFAULT, CLIENT_BEFORE and
     * LOCAL_BEFORE are three distinct objects.
     */
    public static final r76 BEFORE_DEFAULT       = new r76("Before", 0);
    public static final r76 STATE_DEFAULT        = new r76("State", 0);
    public static final r76 AFTER_DEFAULT        = new r76("After", 0);

    public static final r76 CLIENT_BEFORE        = new r76("Before", 0);
    public static final r76 CLIENT_STATE         = new r76("State", 0);
    public static final r76 CLIENT_TRANSFORM     = new r76("Transform", 0);
    public static final r76 CLIENT_RENDER        = new r76("Render", 0);
    public static final r76 CLIENT_SEND          = new r76("Send", 0);

    public static final r76 SERVER_RECEIVE       = new r76("Receive", 0);
    public static final r76 SERVER_PARSE         = new r76("Parse", 0);
    public static final r76 SERVER_TRANSFORM     = new r76("Transform", 0);
    public static final r76 SERVER_STATE         = new r76("State", 0);
    public static final r76 SERVER_AFTER         = new r76("After", 0);

    public static final r76 LOCAL_BEFORE         = new r76("Before", 0);
    public static final r76 LOCAL_STATE          = new r76("State", 0);
    public static final r76 LOCAL_MONITORING     = new r76("Monitoring", 0);
    public static final r76 LOCAL_ENGINE         = new r76("Engine", 0);
    public static final r76 LOCAL_RECEIVE        = new r76("Receive", 0);

    public final int     mode;
    public final boolean enabled;

    public PipelineStage(int mode) {
        // stagesFor has to be static because it runs inside the super call, before any instance
        // field is set; each instance receives a freshly built array.
        super(stagesFor(mode));
        this.mode    = mode;
        this.enabled = true;
    }

    private static r76[] stagesFor(int mode) {
        switch (mode) {
            case 1:
                return new r76[]{
                        CLIENT_BEFORE, CLIENT_STATE, CLIENT_TRANSFORM, CLIENT_RENDER, CLIENT_SEND};
            case 2:
                return new r76[]{
                        SERVER_RECEIVE, SERVER_PARSE, SERVER_TRANSFORM, SERVER_STATE, SERVER_AFTER};
            case 3:
                return new r76[]{
                        LOCAL_BEFORE, LOCAL_STATE, LOCAL_MONITORING, LOCAL_ENGINE, LOCAL_RECEIVE};
            default:
                return new r76[]{
                        BEFORE_DEFAULT, STATE_DEFAULT, AFTER_DEFAULT};
        }
    }

    @Override
    public final boolean d() {
        switch (mode) {
            case 0: return enabled;
            case 1: return enabled;
            case 2: return enabled;
            default: return enabled;
        }
    }
}

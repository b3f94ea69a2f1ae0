package unnamed;

/**
 * Commands for a shared upstream: start it, stop it, or stop it and also clear its replay cache.
 */
public enum SharingInstruction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}

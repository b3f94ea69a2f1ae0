/*
 * Collects process fields and builds an n90 only when all of them are set. initBits tracks the
 * primitive fields: bit 1 for pid, 2 for importance and 4 for defaultProcess.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte initBits;

    public final n90 build() {
        if (initBits == 7 && processName != null) {
            return new n90(processName, pid, importance, defaultProcess);
        }
        // Example: initBits 5 with a name set lists only importance, and the message is handed to
        // ErrorThrowers.
        StringBuilder missing = new StringBuilder();
        if (processName == null) {
            missing.append(" processName");
        }
        if ((initBits & 1) == 0) {
            missing.append(" pid");
        }
        if ((initBits & 2) == 0) {
            missing.append(" importance");
        }
        if ((initBits & 4) == 0) {
            missing.append(" defaultProcess");
        }
        ErrorThrowers.throwIllegalStateMessage(ComposeUpdate.missingProperties(missing, "Missing required properties:"));
        return null;
    }
}

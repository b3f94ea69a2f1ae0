/*
 * Holds an SCTE-35 splice insert command with its program splice PTS, its playback position and
 * its component list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final List components;
    public final long programSplicePlaybackPositionUs;
    public final long programSplicePts;

    public SpliceInsertCommand(long j, long j2, List list) {
        this.programSplicePts = j;
        this.programSplicePlaybackPositionUs = j2;
        // The caller's list is wrapped in a read-only view and is not copied.
        this.components = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=");
        sb.append(this.programSplicePts);
        sb.append(", programSplicePlaybackPositionUs= ");
        // The component list is left out of the text.
        return RuleNameBuilder.appendAndBuild(this.programSplicePlaybackPositionUs, " }", sb);
    }
}

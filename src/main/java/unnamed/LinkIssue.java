/*
 * Lists the reasons a user can report a link for, each with a numeric code and a display label;
 * fromCode turns a code back into its reason.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a user reports about a link, with the code the server takes (VideoIssue under its other name). */
public enum LinkIssue implements VideoIssue {
    SLOW_LINK(1, "Video is slow or keeps buffering"),
    NOT_WORKING(2, "Video does not play"),
    WRONG_EPISODE(3, "Wrong episode"),
    AUDIO_ISSUE(4, "Audio is missing or out of sync"),
    SUBTITLE_ISSUE(5, "Subtitles are missing or wrong");

    public static final Class<LinkIssue> COMPANION = LinkIssue.class;

    public static final List<Object> ENTRIES = new ArrayList<>(Arrays.asList(values()));

    public final int code;
    public final String label;

    LinkIssue(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static LinkIssue fromCode(int code) {
        for (LinkIssue issue : values()) {
            if (issue.code == code) {
                return issue;
            }
        }
        // Any code with no match, such as 0 or 6, falls back to SLOW_LINK rather than null.
        return SLOW_LINK;
    }
}

package unnamed;

import java.util.List;

/**
 * What a user reports about a video (the report chips of ComposeLambda2 case 6). LinkIssue is
 * it under its other name: its constants are the entries.
 */
public interface VideoIssue {
    @SuppressWarnings("rawtypes")
    List ENTRIES = LinkIssue.ENTRIES;

    int ordinal();
}

/*
 * Declaration order fixes the ordinals, from SourceSwitch at 0 to None at 4.
 */
package unnamed;

public enum VideoSwitchReason {
    SourceSwitch,
    CastHandoff,
    ManualReload,
    WatchHistory,
    None;
}

package unnamed

/** A playback tick: how far the playhead moved, in ms, and whether that is a move ([relative]) or a jump to a place. */
class SeekEvent(@JvmField val offsetMs: Long, @JvmField val relative: Boolean)

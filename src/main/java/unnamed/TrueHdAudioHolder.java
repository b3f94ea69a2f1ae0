/*
 * Keeps a track's kh8 input, parser and config together with a mutable format and sampleCount. The
 * el8 state is created only when track.g.o equals "audio/true-hd"; for every other track it stays
 * null.
 */
package unnamed;

public final class TrueHdAudioHolder {
    public androidx.media3.common.b format;
    public final kh8 input;
    public final rh8 parser;
    public final qh8 config;
    public int sampleCount;
    public final el8 trueHdState;

    public TrueHdAudioHolder(kh8 track, rh8 parser, qh8 config) {
        this.input = track;
        this.parser = parser;
        this.config = config;

        boolean isTrueHd = "audio/true-hd".equals(track.g.o);

        // Only TrueHD audio needs the extra state
        this.trueHdState = isTrueHd ? new el8() : null;
    }

}

/*
 * Depending on the constructor, fills the shared fields with one of three setups: Android paints
 * and a path, two fixed thread pools with helper objects, or 16-bit sample buffers for a
 * time-stretch and pitch processor. The AudioProcessor methods cast the fields to short[] and
 * AudioConfig, so they apply to the instance built from an AudioConfig; on the other setups those
 * casts throw ClassCastException. In that form, queueInput copies samples into sampleBufferE and
 * downSample averages them into the mono workerPool array. estimatePeriod searches either buffer
 * for a repeating period and keeps difference statistics in the trim fields. overlapAdd and
 * interpolate fill sampleBufferF, which writeOutput copies out.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * Holds either a worker-pool configuration, a set of shadow paints or the 16-bit sample
 * buffers of a pitch/speed processor, depending on the constructor used.
 */
public final class AudioTimeStretcher implements AudioProcessor {

    /**
     * Color arrays start with every slot 0 (the int default) and pair index by index with the stop
     * arrays below.
     */
    public static final int[] gradientColors3;
    public static final float[] gradientStops3;
    public static final int[] gradientColors4;
    public static final float[] gradientStops4;

    static {
        gradientColors3 = new int[3];
        gradientStops3 = new float[]{0.0f, 0.5f, 1.0f};
        gradientColors4 = new int[4];
        // The repeated 0.0 stop puts the first two colors of gradientColors4 at the same position.
        gradientStops4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    /**
     * In the audio setup trimPeriod is the per-sample difference of the best period found,
     * trimDepth that of the worst, and trimFloor a remembered earlier trimPeriod. The other
     * constructors store colors or fixed limits in them.
     */
    public int trimPeriod;
    public int trimDepth;
    public int trimFloor;
    public Object sampleBufferE;
    public Object sampleBufferF;
    public Object sampleBufferG;
    public final Object workerPool;
    public final Object config;

    /**
     * Paint setup: the config field holds an empty Path, and the sample-buffer and pool fields
     * hold Paint objects, not arrays.
     */
    public AudioTimeStretcher() {
        this.config = new Path();
        Paint transparentPaint = new Paint();
        this.sampleBufferG = transparentPaint;
        this.workerPool = new Paint();
        // -16777216 is 0xFF000000, opaque black; the char literals widen to the ints 68, 20 and 0
        // passed to withAlpha, and the three results fill the trim fields.
        this.trimPeriod = ColorUtils.withAlpha(-16777216, '\u0044');
        this.trimDepth = ColorUtils.withAlpha(-16777216, '\u0014');
        this.trimFloor = ColorUtils.withAlpha(-16777216, 0);
        Paint edgePaint = (Paint) this.workerPool;
        edgePaint.setColor(this.trimPeriod);
        // ARGB 0 leaves this paint fully transparent.
        transparentPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint cornerPaint = new Paint(4);
        this.sampleBufferE = cornerPaint;
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy constructor gives sampleBufferF the same flags and FILL style as sampleBufferE.
        this.sampleBufferF = new Paint((Paint) this.sampleBufferE);
    }

    public AudioTimeStretcher(AudioSettings settings) {
        // Pool size is availableProcessors - 1, clamped to 2..4: 8 cores give 7, then 4; 2 cores
        // give 1, then 2.
        this.workerPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new WorkThreadFactory(false));
        this.sampleBufferE = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new WorkThreadFactory(true));
        // Read only for its class-initialization side effect.
        String tag = TagHolder.TAG;
        this.sampleBufferF = new DefaultProvider();
        this.sampleBufferG = new DefaultKeys(13);
        this.config = new SelectorFunction(19);
        // Settings setup: fixed limits 4, Integer.MAX_VALUE and 20 go into the trim fields.
        this.trimPeriod = 4;
        this.trimDepth = Integer.MAX_VALUE;
        this.trimFloor = 20;
    }

    public AudioTimeStretcher(AudioConfig audioConfig) {
        super();
        this.config = audioConfig;
        int size = audioConfig.maxFrames;
        // The downsampled buffer is mono, one short per frame, while the three buffers below are
        // interleaved with channelCount shorts per frame.
        this.workerPool = new short[size];
        size *= audioConfig.channelCount;
        this.sampleBufferE = new short[size];
        this.sampleBufferF = new short[size];
        this.sampleBufferG = new short[size];
    }

    @Override
    public final void queueInput(int byteCount, ByteBuffer buffer) {
        // The ShortBuffer view starts at the ByteBuffer's position and uses its byte order, but
        // moving it does not move the ByteBuffer, so the position is advanced by hand below.
        ShortBuffer shortBuf = buffer.asShortBuffer();
        // Appends byteCount / 2 shorts after the inputFrameCount frames already held: stereo with
        // 100 frames held and 400 bytes writes shorts 200 to 399.
        shortBuf.get((short[]) this.sampleBufferE, ((AudioConfig) this.config).inputFrameCount * ((AudioConfig) this.config).channelCount, byteCount / 2);
        buffer.position(buffer.position() + byteCount);
    }

    @Override
    public final void writeOutput(int frameCount, ByteBuffer buffer) {
        ShortBuffer shortBuf = buffer.asShortBuffer();
        // Always copies from the start of the output buffer.
        shortBuf.put((short[]) this.sampleBufferF, 0, ((AudioConfig) this.config).channelCount * frameCount);
        // Advances by the bytes written: frameCount * channelCount shorts of 2 bytes each.
        buffer.position(buffer.position() + frameCount * 2 * ((AudioConfig) this.config).channelCount);
    }

    @Override
    public final void zeroInput(int offset, int frameCount) {
        short[] input = (short[]) this.sampleBufferE;
        int index = 0;

        // offset here indexes the interleaved array directly, unlike the frame offsets of
        // downSample and estimatePeriod.
        for (int end = ((AudioConfig) this.config).channelCount * frameCount; index < end; ++index) {
            input[offset + index] = (short) 0;
        }

    }

    @Override
    public final void downSample(int offset, int stretchRate) {
        short[] input = (short[]) this.sampleBufferE;
        int channels = ((AudioConfig) this.config).channelCount;
        // Each point averages stretchRate whole frames over every channel: stereo with stretchRate
        // 4 averages 8 shorts, and maxFrames 1000 gives 250 points.
        int points = ((AudioConfig) this.config).maxFrames / stretchRate;
        int samplesPerPoint = stretchRate * channels;
        int start = offset * channels;
        for (int point = 0; point < points; ++point) {
            int sum = 0;

            for (int index = 0; index < samplesPerPoint; ++index) {
                sum += input[point * samplesPerPoint + start + index];
            }

            // Integer division truncates toward zero.
            int average = sum / samplesPerPoint;
            ((short[]) this.workerPool)[point] = (short) average;
        }

    }

    @Override
    public final int findPeriodInInput(int position, int minPeriod, int maxPeriod) {
        // Searches the interleaved input starting at frame position.
        return this.estimatePeriod((short[]) this.sampleBufferE, position, minPeriod, maxPeriod);
    }

    @Override
    public final void ensureOutputCapacity(int newWidth) {
        // The returned array may be a new copy, so it must be stored back into the field.
        this.sampleBufferF = this.resizeBuffer((short[]) this.sampleBufferF, ((AudioConfig) this.config).outputFrameCount, newWidth);
    }

    @Override
    public final void flush() {
        // With trimPeriod 0, isPreviousPeriodBetter returns false until a new estimate is made.
        this.trimFloor = 0;
        this.trimPeriod = 0;
        this.trimDepth = 0;
    }

    @Override
    public final boolean isPreviousPeriodBetter() {
        // True when both periods exist, the worst difference is at most three times the best, and
        // the best exceeds 1.5 times the remembered floor: trimPeriod 10, trimDepth 25, trimFloor
        // 6 gives 25 <= 30 and 20 > 18.
        return this.trimPeriod != 0 && ((AudioConfig) this.config).previousPeriod != 0 &&
                this.trimDepth <= this.trimPeriod * 3 &&
                this.trimPeriod * 2 > this.trimFloor * 3;
    }

    @Override
    public final void overlapAdd(int windowSize, int channels, int startIdx, int sourceIdx, int targetIdx) {
        short[] dataF = (short[]) sampleBufferF;
        short[] dataE = (short[]) sampleBufferE;
        // Cross-fades per channel from the source frames to the target frames, both read from the
        // input buffer, writing from output frame startIdx.
        for (int i = 0; i < channels; i++) {
            int outIdx = startIdx * channels + i;
            int targetOffset = targetIdx * channels + i;
            int srcOffset = sourceIdx * channels + i;
            for (int j = 0; j < windowSize; j++) {
                int weightSource = (windowSize - j) * dataE[srcOffset];
                // The weight moves from source to target as j grows: windowSize 4, j 1, source 100
                // and target 200 give (200 + 300) / 4 = 125.
                dataF[outIdx] = (short) ((dataE[targetOffset] * j + weightSource) / windowSize);
                outIdx += channels;
                srcOffset += channels;
                targetOffset += channels;
            }
        }
    }

    @Override
    public final void ensureInputCapacity(int newWidth) {
        this.sampleBufferE = this.resizeBuffer((short[]) this.sampleBufferE, ((AudioConfig) this.config).inputFrameCount, newWidth);
    }

    @Override
    public final int findPeriodInDownsampled(int minPeriod, int maxPeriod) {
        // Position 0 keeps the start index at 0 in the mono buffer, whatever the channel count.
        return this.estimatePeriod((short[]) this.workerPool, 0, minPeriod, maxPeriod);
    }

    @Override
    public final void interpolate(int frameIndex, long oldRate, long newRate) {
        // Linear interpolation per channel between a pitch-buffer frame and the next one, written
        // at output frame outputFrameCount.
        int channel = 0;

        for (int channels = ((AudioConfig) this.config).channelCount; channel < channels; ++channel) {
            short[] output = (short[]) this.sampleBufferF;
            int outIndex = ((AudioConfig) this.config).outputFrameCount * channels + channel;
            short[] pitch = (short[]) this.sampleBufferG;
            int inIndex = frameIndex * channels + channel;
            short left = pitch[inIndex];
            short right = pitch[inIndex + channels];
            long position = ((AudioConfig) this.config).newRatePosition * oldRate;
            int oldRatePosition = ((AudioConfig) this.config).oldRatePosition;
            long rightPosition = (oldRatePosition + 1) * newRate;
            long ratio = rightPosition - position;
            // width always equals newRate; ratio is how far the new position lies left of the
            // right frame, so ratio == width yields only left.
            long width = rightPosition - oldRatePosition * newRate;
            // Example: newRate 4, oldRatePosition 2, position 10 gives rightPosition 12, ratio 2
            // and width 4, an even mix (2 * right + 2 * left) / 4.
            output[outIndex] = (short) (int) (((width - ratio) * right + left * ratio) / width);
        }

    }

    @Override
    public final void rememberMinDifference() {
        // Keeps the current best difference for the next isPreviousPeriodBetter check.
        this.trimFloor = this.trimPeriod;
    }

    @Override
    public final Object getInputBuffer() {
        // Returns the live array, so writes through it change the processor's buffer.
        return (short[]) this.sampleBufferE;
    }

    @Override
    public final Object getOutputBuffer() {
        return (short[]) this.sampleBufferF;
    }

    @Override
    public final Object getPitchBuffer() {
        return (short[]) this.sampleBufferG;
    }

    @Override
    public final void ensurePitchCapacity(int newWidth) {
        this.sampleBufferG = this.resizeBuffer((short[]) this.sampleBufferG, ((AudioConfig) this.config).pitchFrameCount, newWidth);
    }

    @Override
    public final int getBytesPerSample() {
        // Samples are 16-bit, two bytes each.
        return 2;
    }

    public final short[] resizeBuffer(short[] buffer, int usedFrames, int extraFrames) {
        // Capacity and both arguments are counted in frames.
        int capacity = buffer.length / ((AudioConfig) this.config).channelCount;
        if (usedFrames + extraFrames <= capacity) {
            return buffer;
        } else {
            // Grows to 1.5 times the capacity plus the extra frames; copyOf keeps the old samples
            // and fills the rest with 0. Stereo length 2000, used 900, extra 200: 1100 > 1000, so
            // the new length is (1500 + 200) * 2 = 3400.
            int newLength = (capacity * 3 / 2 + extraFrames) * ((AudioConfig) this.config).channelCount;
            return Arrays.copyOf(buffer, newLength);
        }
    }

    /**
     * samples must hold start + 2 * maxPeriod entries; indices step one sample at a time, not by
     * frame.
     */
    public final int estimatePeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int start = position * ((AudioConfig) this.config).channelCount;
        int worstPeriod = 255;
        int minDiff = 1;
        int bestPeriod = 0;
        int maxDiff = 0;

        // For each period, sums absolute differences between a window and the window one period
        // later.
        for (int period = minPeriod; period <= maxPeriod; ++period) {
            int diff = 0;

            for (int index = 0; index < period; ++index) {
                diff += Math.abs(samples[start + index] - samples[start + period + index]);
            }

            // Compares diff / period without division by cross-multiplying. The start values
            // (bestPeriod 0, minDiff 1) make the first period always win. Example: diffs 50 at
            // period 10 and 80 at period 20 give 800 < 1000, so period 20 wins.
            if (diff * bestPeriod < minDiff * period) {
                bestPeriod = period;
                minDiff = diff;
            }

            // Keeps the largest diff / period; if every diff is 0, worstPeriod stays 255 and
            // maxDiff 0.
            if (diff * worstPeriod > maxDiff * period) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }

        // An empty range (minPeriod > maxPeriod) leaves bestPeriod 0, so this division throws
        // ArithmeticException; the example above gives 80 / 20 = 4 and 50 / 10 = 5.
        this.trimPeriod = minDiff / bestPeriod;
        this.trimDepth = maxDiff / worstPeriod;
        return bestPeriod;
    }
}

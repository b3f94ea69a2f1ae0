/*
 * Audio processor that turns integer PCM of several byte widths and byte orders, plus 8-byte
 * doubles, into 4-byte floats. configure accepts a supported input and announces output encoding
 * 4. If the input is already encoding 4 it returns NOT_SET, which keeps the processor inactive.
 * queueInput rewrites each sample and hands back the filled output buffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatAudioProcessor extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void writeScaledFloat(int sample, ByteBuffer buffer) {
        // The factor is 1/2^31, so a left-aligned 32-bit sample maps into [-1, 1): 0x40000000
        // becomes 0.5 and Integer.MIN_VALUE becomes -1.0.
        float floatValue = (float) (sample * 4.656612875245797E-10d);
        int float2 = Float.floatToIntBits(floatValue);
        if (float2 == NAN_BITS) {
            float2 = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(float2);
    }

    @Override
    public final AudioFormat configure(AudioFormat trackFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = trackFormat.encoding;
        boolean isPcmVal = MathUtils2.isPcmEncoding(encoding);
        // Encoding 2 is admitted explicitly, alongside whatever isPcmEncoding accepts.
        boolean supported = isPcmVal || encoding == 2;

        if (supported) {
            if (encoding != 4) {
                return new AudioFormat(trackFormat.sampleRate, trackFormat.channelCount, 4);
            } else {
                return AudioFormat.NOT_SET;
            }
        }

        throw new AudioProcessor.UnhandledAudioFormatException(trackFormat);
    }


    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // Samples are read from position up to limit. Afterwards the input's position is moved to
        // its limit to mark it consumed, and the output is flipped for reading.
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        ByteBuffer bufferReplaceOutputBuffer;
        int encoding = this.inputFormat.encoding;

        // Each branch shifts a sample's bytes into the top of an int so that every width shares
        // one scale. An unknown encoding logs and returns without consuming the input.
        if (encoding != 2) {
            if (encoding != 1342177280) {
                if (encoding != 1610612736) {
                    if (encoding != 1879048192) {
                        if (encoding == 21) {
                            // Three input bytes become four output bytes, so 300 bytes (100
                            // samples) need a 400-byte buffer; the input must hold whole samples.
                            bufferReplaceOutputBuffer = replaceOutputBuffer((size / 3) * 4);
                            while (position < limit) {
                                // Little-endian: the last byte lands in bits 24 to 31, so bytes 00
                                // 00 40 give 0x40000000, or 0.5.
                                writeScaledFloat(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24), bufferReplaceOutputBuffer);
                                position += 3;
                            }
                        } else if (encoding == 22) {
                            bufferReplaceOutputBuffer = replaceOutputBuffer(size);
                            while (position < limit) {
                                writeScaledFloat((inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), bufferReplaceOutputBuffer);
                                position += 4;
                            }
                        } else {
                            Logger2.logUnsupported();
                            return;
                        }
                    } else {
                        bufferReplaceOutputBuffer = replaceOutputBuffer(size / 2);
                        while (position < limit) {
                            // Each 8-byte double is narrowed straight to a float, without the
                            // integer scaling.
                            bufferReplaceOutputBuffer.putFloat((float) inputBuffer.getDouble(position));
                            position += 8;
                        }
                    }
                } else {
                    bufferReplaceOutputBuffer = replaceOutputBuffer(size);
                    while (position < limit) {
                        // Big-endian: the first byte is the most significant, mirroring the
                        // little-endian 4-byte case.
                        writeScaledFloat((inputBuffer.get(position + 3) & 255) | ((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24), bufferReplaceOutputBuffer);
                        position += 4;
                    }
                }
            } else {
                int i2 = (size / 3) * 4;
                bufferReplaceOutputBuffer = replaceOutputBuffer(i2);
                while (position < limit) {
                    writeScaledFloat(((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24), bufferReplaceOutputBuffer);
                    position += 3;
                }
            }
        } else {
            // Two bytes grow to four: the low byte goes to bits 16 to 23 and the high byte to bits
            // 24 to 31, so 0x4000 becomes 0.5.
            bufferReplaceOutputBuffer = replaceOutputBuffer(size * 2);
            while (position < limit) {
                writeScaledFloat(((inputBuffer.get(position) & 255) << 16) | ((inputBuffer.get(position + 1) & 255) << 24), bufferReplaceOutputBuffer);
                position += 2;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) bufferReplaceOutputBuffer).flip();
    }

}

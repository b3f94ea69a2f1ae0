/*
 * Decides whether an audio Format may be offloaded under the current OffloadPolicy and
 * OffloadOptions. Formats pass unless channel constraints are on, the policy's bypass is not TRUE
 * and the stream has a known count above two channels. Those streams then pass only through the
 * Dolby fallback or the spatial-audio check on API 32 and above.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;

public final class AudioOffloadPredicate implements ObjectPredicate {
    public final OffloadPolicy policy;
    public final OffloadOptions options;

    public AudioOffloadPredicate(OffloadPolicy policy, OffloadOptions options) {
        this.policy = policy;
        this.options = options;
    }

    @Override
    public final boolean apply(Object obj) {
        Format format = (Format) obj;
        OffloadPolicy policy = this.policy;
        if (this.options.constrainAudioChannels) {
            Boolean bypass = policy.bypassChannelLimit;
            // A null bypassChannelLimit is treated like FALSE, so only an explicit TRUE skips the
            // channel limit.
            if (bypass == null || !bypass) {
                int channelCount = format.channelCount;
                // More than two channels pass only if they can be spatialized;
                // Dolby formats also pass where spatial audio is not supported
                if (channelCount != -1 && channelCount > 2) {
                    String mimeType = format.sampleMimeType;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // Dolby streams return true at once unless the device is on API
                                // 32+ with a supported spatialAudio helper; in that case they fall
                                // through to the same spatialization check as other formats.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatialAudioHelper spatialAudio = policy.spatialAudio;
                                    if (spatialAudio != null && spatialAudio.supported) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatialAudioHelper spatialAudio = policy.spatialAudio;
                        // Example: six-channel AAC on API 30 skips this block and is rejected,
                        // while six-channel AC-3 on API 30 was already accepted above.
                        if (spatialAudio != null && spatialAudio.supported && spatialAudio.isAvailable()
                                && policy.spatialAudio.isEnabled()
                                && policy.spatialAudio.canSpatialize(policy.audioAttributes, format)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }
}

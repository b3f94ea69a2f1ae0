/*
 * Reads an H.265/HEVC elementary stream from transport-stream payloads. consume writes every byte
 * straight to the track output, then scans for NAL start codes and, for each unit, calls
 * appendData, commitSample and startNalUnit in turn. VPS, SPS and PPS units are buffered until all
 * three are complete and then turned into the track format once; prefix and suffix SEI units are
 * unescaped and queued to the SEI reader. HevcSampleState, shared by these calls, tracks where
 * each sample starts and whether it is a keyframe. init must run before consume or finish, and
 * seek clears this state.
 */
package unnamed;

import java.util.Collections;

public final class TsPayloadReader implements ElementaryStreamReader {
  public final SeiReader payloadReaders;

  public String trackId;
  public TrackOutput output;
  public HevcSampleState sampleState;

  public boolean formatSent;

  /**
   * Total bytes passed to consume since the last seek; absolute NAL positions are worked out
   * backwards from it.
   */
  public long totalBytes;
  /**
   * Start-code search state kept between calls, so a start code split across two payloads is still
   * found.
   */
  public final boolean[] prefixFlags;

  /**
   * Each buffer collects one HEVC NAL type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40 suffix
   * SEI.
   */
  public final NalUnitTargetBuffer vpsBuffer;
  public final NalUnitTargetBuffer spsBuffer;
  public final NalUnitTargetBuffer ppsBuffer;
  public final NalUnitTargetBuffer prefixSeiBuffer;
  public final NalUnitTargetBuffer suffixSeiBuffer;

  /**
   * Starts as media3's unset-time value and stays so until setPendingTimeUs gives a timestamp.
   */
  public long pendingTimeUs;

  /**
   * Reused for every SEI unit, so no reader is allocated per message.
   */
  public final ByteBufferReader seiScratch;

  public TsPayloadReader(SeiReader payloadReaders) {
    this.payloadReaders = payloadReaders;
    prefixFlags = new boolean[3];
    vpsBuffer = new NalUnitTargetBuffer(32);
    spsBuffer = new NalUnitTargetBuffer(33);
    ppsBuffer = new NalUnitTargetBuffer(34);
    prefixSeiBuffer = new NalUnitTargetBuffer(39);
    suffixSeiBuffer = new NalUnitTargetBuffer(40);
    pendingTimeUs = -9223372036854775807L;
    seiScratch = new ByteBufferReader();
  }

  @Override
  public void seek() {
    totalBytes = 0;
    pendingTimeUs = -9223372036854775807L;
    CoroutineDispatch.clearPrefixFlags(prefixFlags);
    vpsBuffer.reset();
    spsBuffer.reset();
    ppsBuffer.reset();
    prefixSeiBuffer.reset();
    suffixSeiBuffer.reset();
    // Pending SEI messages are dropped so none carry over across the seek.
    SeiMessageQueue sampleReader = ((SeiMessageQueue) payloadReaders.messageQueue);
    sampleReader.flush(0);
    // Sample state exists only after init, hence the null check.
    HevcSampleState sampleState = this.sampleState;
    if (sampleState != null) {
      sampleState.lookingForFirstSliceFlag = false;
      sampleState.isFirstSlice = false;
      sampleState.isFirstPrefixNalUnit = false;
      sampleState.readingSample = false;
      sampleState.readingPrefix = false;
    }
  }

  @Override
  public void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    // A new id is generated first, so the format id and the track id both refer to this track.
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    trackId = idGenerator.formatId;
    idGenerator.checkInitialized();
    // Track type 2 is media3's video track type.
    output = extractorOutput.track(idGenerator.currentTrackId, 2);
    sampleState = new HevcSampleState(output);
    payloadReaders.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void setPendingTimeUs(int unusedGopCounter, long timeUs) {
    // The timestamp applies to NAL units started from now on; the first argument is ignored.
    pendingTimeUs = timeUs;
  }

  @Override
  public void consume(ByteBufferReader data) {
    // output is null until init, so this call fails if consume runs before it.
    output.getClass();
    while (data.bytesLeft() > 0) {
      int offset = data.position;
      int limit = data.limit;
      byte[] dataArray = data.data;
      // totalBytes grows and all remaining bytes are written to the output before scanning, so
      // positions below are measured back from the end of this chunk.
      totalBytes += data.bytesLeft();
      output.sampleData(data.bytesLeft(), data);

      while (offset < limit) {
        // Returns the offset of the next three-byte start code, or limit if none lies in the
        // range.
        int nalUnitOffset = CoroutineDispatch.findNalUnit(dataArray, offset, limit, prefixFlags);
        if (nalUnitOffset == limit) {
          // We've scanned to the end of the data without finding the start of another NAL unit.
          appendData(dataArray, offset, limit);
          return;
        }

        // The NAL type is bits 1 to 6 of the header byte after the 0x000001 prefix; header byte
        // 0x40 gives (0x40 & 0x7E) >> 1 = 32, a VPS.
        int nalUnitType = (dataArray[nalUnitOffset + 3] & 0x7E) >> 1;
        int headerSize = 3;
        // A zero byte just before the start code makes it a four-byte code, so the unit begins one
        // byte earlier.
        if (nalUnitOffset > offset && dataArray[nalUnitOffset - 1] == 0) {
          --nalUnitOffset;
          headerSize = 4;
        }
        int lengthToNalUnit = nalUnitOffset - offset;
        // Bytes before the new start code still belong to the previous NAL unit.
        if (lengthToNalUnit > 0) {
          appendData(dataArray, offset, nalUnitOffset);
        }

        // For example, a 200-byte chunk read from position 0 that brings totalBytes to 1000, with
        // a start code at 50, gives 150 bytes past the position and an absolute position of 850.
        int bytesWrittenPastPosition = limit - nalUnitOffset;
        long absolutePosition = totalBytes - bytesWrittenPastPosition;
        // This is negative when the start code began in an earlier chunk, whose bytes were already
        // appended to the NAL buffers; the count is passed on so those bytes can be set aside.
        int extraBytesWritten = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;

        // The previous unit must be closed before the next starts, because commitSample reads
        // sample state that startNalUnit then overwrites.
        commitSample(
                bytesWrittenPastPosition,
                extraBytesWritten,
                absolutePosition,
                pendingTimeUs);
        startNalUnit(
                absolutePosition,
                bytesWrittenPastPosition,
                nalUnitType,
                pendingTimeUs);

        // Skipping the start code lands on the NAL header byte, which is then appended as the
        // first data of the new unit.
        offset = nalUnitOffset + headerSize;
      }
    }
  }

  @Override
  public void finish(boolean purged) {
    output.getClass();
    // Only a purged finish flushes the SEI queue and closes the last unit. Type 48 is at least 32,
    // so startNalUnit outputs any sample still open, and it matches none of the buffered types.
    if (purged) {
      ((SeiMessageQueue) payloadReaders.messageQueue).flush(0);
      commitSample(/* nalUnitLength= */ 0, /* bytesWrittenPastPosition= */ 0, totalBytes, pendingTimeUs);
      startNalUnit(totalBytes, /* offset= */ 0, /* nalUnitType= */ 48, pendingTimeUs);
    }
  }

  /**
   * Feeds bytes of the current NAL unit to the parameter-set buffers until the format is sent, and
   * to both SEI buffers, while looking for the first-slice flag.
   */
  public void appendData(byte[] data, int offset, int limit) {
    HevcSampleState sampleState = this.sampleState;
    if (sampleState.lookingForFirstSliceFlag) {
      int readLength = sampleState.nalUnitBytesRead;
      // The flag is the top bit of the byte just after the two-byte NAL header, and
      // nalUnitBytesRead lets that byte fall in a later chunk. For example, with 1 byte already
      // read and offset 10, the byte is data[11].
      int lengthToNalUnitEnd = offset + 2 - readLength;
      if (lengthToNalUnitEnd < limit) {
        sampleState.isFirstSlice = (data[lengthToNalUnitEnd] & 0x80) != 0;
        sampleState.lookingForFirstSliceFlag = false;
      } else {
        // If the byte is not in this chunk yet, the bytes are counted and the search goes on in
        // the next call.
        sampleState.nalUnitBytesRead = readLength + (limit - offset);
      }
    }

    if (!formatSent) {
      vpsBuffer.appendToNalUnit(data, offset, limit);
      spsBuffer.appendToNalUnit(data, offset, limit);
      ppsBuffer.appendToNalUnit(data, offset, limit);
    }

    prefixSeiBuffer.appendToNalUnit(data, offset, limit);
    suffixSeiBuffer.appendToNalUnit(data, offset, limit);
  }

  /** Called when about to commit a sample to the output. */
  public void commitSample(
          int nalUnitLength,
          int bytesWrittenPastPosition,
          long position,
          long timeUs) {
    SeiMessageQueue sampleReader = ((SeiMessageQueue) payloadReaders.messageQueue);

    HevcSampleState sample = sampleState;
    // When a prefix run has already opened a sample, the first slice after it only sets that
    // sample's keyframe flag.
    if (sample.readingPrefix && sample.isFirstSlice) {
      sample.sampleIsKeyframe = sample.nalUnitIsKeyframe;
      sample.readingPrefix = false;
    } else if (sample.isFirstPrefixNalUnit || sample.isFirstSlice) {
      if (formatSent && sample.readingSample) {
        // position minus nalUnitPosition is the length of the unit just ending; the first argument
        // adds the bytes already written past position.
        sample.outputSample(nalUnitLength + (int) (position - sample.nalUnitPosition));
      }
      // The unit that just ended opens the next sample, taking its position, time and keyframe
      // flag.
      sample.samplePosition = sample.nalUnitPosition;
      sample.sampleTimeUs = sample.nalUnitTimeUs;
      sample.sampleIsKeyframe = sample.nalUnitIsKeyframe;
      sample.readingSample = true;
    }

    // Each parameter-set buffer is closed here until all three are complete; the format is then
    // built once, and formatSent stops any further collection.
    if (!formatSent) {
      vpsBuffer.endNalUnit(bytesWrittenPastPosition);
      spsBuffer.endNalUnit(bytesWrittenPastPosition);
      ppsBuffer.endNalUnit(bytesWrittenPastPosition);
      if (vpsBuffer.isCompleted && spsBuffer.isCompleted && ppsBuffer.isCompleted) {
        String mimeType = trackId;
        // The codec-specific data is the VPS, SPS and PPS back to back; for example, lengths 24,
        // 40 and 10 give a 74-byte array with the SPS at offset 24.
        byte[] csd = new byte[vpsBuffer.nalLength + spsBuffer.nalLength + ppsBuffer.nalLength];
        System.arraycopy((byte[]) vpsBuffer.nalData, 0, csd, 0, vpsBuffer.nalLength);
        System.arraycopy((byte[]) spsBuffer.nalData, 0, csd, vpsBuffer.nalLength, spsBuffer.nalLength);
        System.arraycopy((byte[]) ppsBuffer.nalData, 0, csd, vpsBuffer.nalLength + spsBuffer.nalLength, ppsBuffer.nalLength);
        // Offset 3 skips the start-code prefix at the head of the SPS buffer.
        SpsData spsData = CoroutineDispatch.parseSpsNalUnit((byte[]) spsBuffer.nalData, 3, spsBuffer.nalLength, null);
        ProfileTierLevel codecs = spsData.profileTierLevel;
        // Without profile-tier-level data, codecs stays null.
        String codecsString = codecs != null
                ? CodecStrings.buildHevcCodecString(codecs.generalProfileSpace, codecs.generalTierFlag,
                        codecs.generalProfileIdc, codecs.generalProfileCompatibilityFlags,
                        codecs.constraintBytes, codecs.generalLevelIdc)
                : null;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.id = mimeType;
        formatBuilder.containerMimeType = MimeTypeNormalizer.normalize("video/mp2t");
        formatBuilder.sampleMimeType = MimeTypeNormalizer.normalize("video/hevc");
        formatBuilder.codecs = codecsString;
        formatBuilder.width = spsData.width;
        formatBuilder.height = spsData.height;
        formatBuilder.decodedWidth = spsData.decodedWidth;
        formatBuilder.decodedHeight = spsData.decodedHeight;
        formatBuilder.colorInfo = new ColorInfo(
                spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, null,
                spsData.bitDepthLumaMinus8 + 8, spsData.bitDepthChromaMinus8 + 8);
        formatBuilder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
        formatBuilder.maxNumReorderSamples = spsData.maxNumReorderPics;
        // The sub-layer count is stored minus one, so 1 is added back.
        formatBuilder.maxSubLayers = spsData.maxSubLayersMinus1 + 1;
        formatBuilder.initializationData = Collections.singletonList(csd);
        androidx.media3.common.b format = new androidx.media3.common.b(formatBuilder);
        output.format(format);
        boolean z = false;
        // The format's q is checked against -1 with requireTrue before it becomes the SEI queue's
        // maximum size.
        if (format.q != -1) {
          z = true;
        }
        ComposeHelpers.requireTrue(z);
        sampleReader.setMaxSize(format.q);
        formatSent = true;
      }
    }

    NalUnitTargetBuffer prefixSei = prefixSeiBuffer;
    // The prefix SEI buffer reports whether it just completed a unit; only then is its payload
    // unescaped and read.
    boolean prefixSeiCompletedAtPosition = prefixSei.endNalUnit(bytesWrittenPastPosition);
    if (prefixSeiCompletedAtPosition) {
      int unescapedLength =
              CoroutineDispatch.unescapeStream((byte[]) prefixSeiBuffer.nalData, prefixSeiBuffer.nalLength);
      seiScratch.reset((byte[]) prefixSei.nalData, unescapedLength);
      seiScratch.skipBytes(5); // NAL prefix and nal_unit() header.
      // Queued SEI messages carry the time passed in for the unit being committed.
      sampleReader.add(timeUs, seiScratch);
    }

    NalUnitTargetBuffer suffixSei = suffixSeiBuffer;
    boolean suffixSeiCompletedAtPosition = suffixSei.endNalUnit(bytesWrittenPastPosition);
    if (suffixSeiCompletedAtPosition) {
      int unescapedLength =
              CoroutineDispatch.unescapeStream((byte[]) suffixSeiBuffer.nalData, suffixSeiBuffer.nalLength);
      seiScratch.reset((byte[]) suffixSeiBuffer.nalData, unescapedLength);
      seiScratch.skipBytes(5); // NAL prefix and nal_unit() header.
      sampleReader.add(timeUs, seiScratch);
    }
  }

  /** Called when about to start a new NAL unit in the buffer. */
  public void startNalUnit(
          long position, int offset, int nalUnitType, long timeUs) {
    HevcSampleState sampleState = this.sampleState;
    boolean formatSent = this.formatSent;
    sampleState.isFirstSlice = false;
    sampleState.isFirstPrefixNalUnit = false;
    sampleState.nalUnitTimeUs = timeUs;
    sampleState.nalUnitBytesRead = 0;
    sampleState.nalUnitPosition = position;
    // Types 32 and above, except suffix SEI (40), end any open sample that is not part of a prefix
    // run.
    if (nalUnitType >= 32 && nalUnitType != 40) {
      if (sampleState.readingSample && !sampleState.readingPrefix) {
        if (formatSent) {
          sampleState.outputSample(offset);
        }
        sampleState.readingSample = false;
      }
      // VPS, SPS, PPS, access-unit delimiter (32 to 35) and prefix SEI (39) start or continue a
      // prefix run; only the first unit of a run sets isFirstPrefixNalUnit.
      if (32 <= nalUnitType && nalUnitType <= 35
              || nalUnitType == 39) {
        sampleState.isFirstPrefixNalUnit = !sampleState.readingPrefix;
        sampleState.readingPrefix = true;
      }
    }

    // Types 16 to 21 are the BLA, IDR and CRA random-access slices, which count as keyframes.
    sampleState.nalUnitIsKeyframe = nalUnitType >= 16 && nalUnitType <= 21;
    // Only slice types, 0 to 9 and the keyframe range, carry a first-slice flag worth looking for.
    sampleState.lookingForFirstSliceFlag = sampleState.nalUnitIsKeyframe || nalUnitType <= 9;
    if (!this.formatSent) {
      vpsBuffer.startNalUnit(nalUnitType);
      spsBuffer.startNalUnit(nalUnitType);
      ppsBuffer.startNalUnit(nalUnitType);
    }
    prefixSeiBuffer.startNalUnit(nalUnitType);
    suffixSeiBuffer.startNalUnit(nalUnitType);
  }
}

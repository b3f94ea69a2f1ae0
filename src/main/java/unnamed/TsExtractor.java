/*
 * Parses an MPEG transport stream in 188-byte packets, routing each packet's payload to the reader
 * registered for its PID, starting with the PAT reader on PID 0. read is called repeatedly. It
 * returns 1 after setting seekPosition, -1 at end of input, or 0 after one step, unless a pending
 * seek hands back its own result. Once hasPcrTimestamp is set and the length is known, read
 * measures the duration from PCR values near the end and the start of the input, publishes a seek
 * map, and then serves seeks through a BinarySearchSeeker. seek resets the timestamp adjusters,
 * the buffered bytes, the continuity counters and every payload reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
   /**
    * -1 until set elsewhere; the duration passes give up while it is 0 or less.
    */
   public int pcrPid;
   public final int mode;
   public final int flags;
   public final TimestampAdjusterHolder timestampAdjuster;
   public final SparseArray payloadReaders;
   /**
    * Holds up to 50 packets (9400 / 188). position marks the next unread byte and limit marks the
    * end of buffered data.
    */
   public final ParsableByteArray tsPacketBuffer;
   public final SparseBooleanArray seenPids;
   public final SparseBooleanArray startedPids;
   public final TsDurationReader sniffer;
   /**
    * Last continuity counter per PID, used to drop repeated packets and to reset a reader after a
    * gap.
    */
   public final SparseIntArray continuityCounters;
   public final PayloadReaderFactory extractorOutput;
   public final List timestampAdjusters;
   public int sectionCount;
   public boolean outputStarted;
   public boolean pendingSeek;
   public BinarySearchSeeker pendingReader;
   public boolean hasPcrTimestamp;
   public TsPayloadReader sectionReader;
   /**
    * Bytes passed over while looking for a sync byte since the last complete packet.
    */
   public int skippedBytes;
   public ExtractorOutput outputSink;

   public TsExtractor(int mode, int flags, TimestampAdjusterHolder timestampAdjuster, TimestampAdjuster timestampAdjuster2, PayloadReaderFactory extractorOutput) {
      this.extractorOutput = extractorOutput;
      this.mode = mode;
      this.flags = flags;
      this.timestampAdjuster = timestampAdjuster;
      // Modes 1 and 2 get a fixed one-element list; other modes get a growable list that starts
      // with the given adjuster.
      if (mode != 1 && mode != 2) {
         this.timestampAdjusters = new ArrayList();
         this.timestampAdjusters.add(timestampAdjuster2);
      } else {
         this.timestampAdjusters = Collections.singletonList(timestampAdjuster2);
      }

      this.tsPacketBuffer = new ParsableByteArray(new byte[9400], 0);
      this.seenPids = new SparseBooleanArray();
      this.startedPids = new SparseBooleanArray();
      this.payloadReaders = new SparseArray();
      this.continuityCounters = new SparseIntArray();
      this.sniffer = new TsDurationReader(1);
      this.outputSink = ExtractorOutput.PLACEHOLDER;
      this.pcrPid = -1;
      this.seenPids.clear();
      this.payloadReaders.clear();
      SparseArray initialReaders = new SparseArray();
      int initialReaderCount = initialReaders.size();
      for (int i = 0; i < initialReaderCount; ++i) {
         this.payloadReaders.put(initialReaders.keyAt(i), (TsPayloadReader) initialReaders.valueAt(i));
      }
      // PID 0 carries the Program Association Table in MPEG-TS, so parsing starts with a section
      // reader for it; the PatReader is given this extractor.
      this.payloadReaders.put(0, new SectionReader(new PatReader(this)));
      this.sectionReader = null;
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      byte[] scratch = this.tsPacketBuffer.data;
      ((DefaultExtractorInput)input).peekFully(scratch, 0, 940, false);

      // Peeks five packets (940 bytes) and accepts the first offset under 188 where all five
      // packet starts hold the sync byte 71 (0x47). Example: sync bytes at 3, 191, 379, 567 and
      // 755 skip the input forward by 3 bytes.
      for(int startPosInBuffer = 0; startPosInBuffer < 188; ++startPosInBuffer) {
         boolean isSync = true;

         for(int i = 0; i < 5; ++i) {
            if (scratch[startPosInBuffer + i * 188] != 71) {
               isSync = false;
               break;
            }
         }

         if (isSync) {
            ((DefaultExtractorInput)input).skipFully(startPosInBuffer, false);
            return true;
         }
      }

      return false;
   }

   @Override
   public final void init(ExtractorOutput output) {
      // Unless bit 0 of flags is set, output is wrapped in a SectionOutputWrapper with the
      // timestamp adjuster holder.
      this.outputSink = (this.flags & 1) == 0 ? new SectionOutputWrapper(output, this.timestampAdjuster) : output;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
      long inputLength = input.getLength();
      int mode = this.mode;
      // Mode 2 skips the duration passes, the continuity checks and the rewind, and it always
      // consumes payloads.
      boolean mayBeCorrupt = mode == 2;
      if (this.hasPcrTimestamp) {
         TsDurationReader sniffer = this.sniffer;
         // Reads the stream duration from PCR values near the end and the start of the input.
         if (inputLength != -1L && !mayBeCorrupt && !sniffer.done) {
            int pcrPid = this.pcrPid;
            TimestampAdjuster pcrTimestampAdjuster = sniffer.timestampAdjuster;
            ParsableByteArray pcrScratch = sniffer.buffer;
            if (pcrPid <= 0) {
               sniffer.finishRead(input);
               return 0;
            }

            if (!sniffer.firstPassDone) {
               long searchLength = input.getLength();
               // Searches at most the last 600 packets; e.g. a 1,000,000-byte input gives 112800
               // bytes starting at 887200. Returning 1 asks the caller to move the input to
               // seekPosition and call read again.
               int bytesToSearch = (int)Math.min(112800L, searchLength);
               long searchStart = searchLength - bytesToSearch;
               if (input.getPosition() != searchStart) {
                  seekPosition.position = searchStart;
                  return 1;
               }

               pcrScratch.reset(bytesToSearch);
               input.resetPeekPosition();
               input.peekFully(pcrScratch.data, 0, bytesToSearch);
               int searchStartPosition = pcrScratch.position;
               int searchEndPosition = pcrScratch.limit;
               long pcrValue = -9223372036854775807L;

               // Scans backwards for a packet whose position is confirmed by five sync bytes.
               packetSearch:
               for(int packetStart = searchEndPosition - 188; packetStart >= searchStartPosition; --packetStart) {
                  byte[] buffer = pcrScratch.data;
                  int syncByteCount = 0;

                  // A start counts as aligned when five consecutive positions, taken from four
                  // packets before it to four after, hold 71; a gap resets the count. After five,
                  // the packet is tried for a PCR, and one without a PCR moves the search one byte
                  // lower. The PCR found nearest the end is stored in firstTimestamp.
                  for(int offset = -4; offset <= 4; ++offset) {
                     int syncBytePosition = offset * 188 + packetStart;
                     if (syncBytePosition < searchStartPosition || syncBytePosition >= searchEndPosition || buffer[syncBytePosition] != 71) {
                        syncByteCount = 0;
                        continue;
                     }

                     if (++syncByteCount == 5) {
                        long pcr = TsUtil.readPcrFromPacket(pcrScratch, packetStart, pcrPid);
                        if (pcr != -9223372036854775807L) {
                           pcrValue = pcr;
                           break packetSearch;
                        }
                        break;
                     }
                  }
               }

               sniffer.firstTimestamp = pcrValue;
               sniffer.firstPassDone = true;
               return 0;
            }

            if (sniffer.firstTimestamp == -9223372036854775807L) {
               sniffer.finishRead(input);
               return 0;
            }

            if (!sniffer.secondPassDone) {
               // The second pass peeks the first 600 packets at most and takes the PCR from the
               // first 71 byte that yields one.
               int bytesToSearch = (int)Math.min(112800L, input.getLength());
               if (input.getPosition() != 0L) {
                  seekPosition.position = 0L;
                  return 1;
               }

               pcrScratch.reset(bytesToSearch);
               input.resetPeekPosition();
               input.peekFully(pcrScratch.data, 0, bytesToSearch);
               int searchPosition = pcrScratch.position;
               int searchEndPosition = pcrScratch.limit;
               long pcrValue = -9223372036854775807L;

               for(; searchPosition < searchEndPosition; ++searchPosition) {
                  if (pcrScratch.data[searchPosition] == 71) {
                     long pcr = TsUtil.readPcrFromPacket(pcrScratch, searchPosition, pcrPid);
                     if (pcr != -9223372036854775807L) {
                        pcrValue = pcr;
                        break;
                     }
                  }
               }

               sniffer.secondTimestamp = pcrValue;
               sniffer.secondPassDone = true;
               return 0;
            }

            long secondTimestamp = sniffer.secondTimestamp;
            if (secondTimestamp == -9223372036854775807L) {
               sniffer.finishRead(input);
               return 0;
            }

            long startUs = pcrTimestampAdjuster.adjustTimestamp(secondTimestamp);
            // The duration is the adjusted end PCR minus the adjusted start PCR.
            sniffer.durationUs = pcrTimestampAdjuster.adjustTimestamp(sniffer.firstTimestamp) - startUs;
            sniffer.finishRead(input);
            return 0;
         }

         // Published once: a BinarySearchSeeker over the whole input in 188-byte steps when the
         // duration is known, otherwise an unseekable map.
         if (!this.outputStarted) {
            this.outputStarted = true;
            long durationUs = sniffer.durationUs;
            if (durationUs != -9223372036854775807L) {
               TimestampAdjuster durationTimestampAdjuster = sniffer.timestampAdjuster;
               int pcrPid = this.pcrPid;
               SeekTimestampConverter timestampConverter = new SeekTimestampConverter(7);
               PcrSearcher pcrSearcher = new PcrSearcher();
               pcrSearcher.pcrPid = pcrPid;
               pcrSearcher.timestampAdjuster = durationTimestampAdjuster;
               pcrSearcher.packetBuffer = new ParsableByteArray();
               BinarySearchSeeker seeker = this.pendingReader = new BinarySearchSeeker(timestampConverter, pcrSearcher, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
               this.outputSink.seekMap(seeker.seekMap);
            } else {
               this.outputSink.seekMap(new UnseekableSeekMap(durationUs));
            }
         }

         // Set when a PCR became available mid-stream; after the reset, parsing restarts from byte
         // 0.
         if (this.pendingSeek) {
            this.pendingSeek = false;
            this.seek(0L, 0L);
            if (input.getPosition() != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
         }

         BinarySearchSeeker pendingReader = this.pendingReader;
         // While the seeker has an operation pending, read only serves that operation.
         if (pendingReader != null && pendingReader.seekOperation != null) {
            return pendingReader.handlePendingSeek(input, seekPosition);
         }
      }

      ParsableByteArray data = this.tsPacketBuffer;
      byte[] dataBuffer = data.data;
      // Compacts the buffer when fewer than 188 bytes of space remain after position, moving the
      // unread bytes to the front.
      if (9400 - data.position < 188) {
         int bytesLeft = data.bytesLeft();
         if (bytesLeft > 0) {
            System.arraycopy(dataBuffer, data.position, dataBuffer, 0, bytesLeft);
         }

         data.reset(dataBuffer, bytesLeft);
      }

      SparseArray payloadReaders = this.payloadReaders;
      while(data.bytesLeft() < 188) {
         int limit = data.limit;
         int bytesRead = input.read(dataBuffer, limit, 9400 - limit);
         // At end of input, section readers with streamType 3 and continuity -1 get one empty
         // consume with flag 1, and then -1 is returned. In mode 2 the reader must also be primed
         // and must not wrap a MetadataReader.
         if (bytesRead == -1) {
            for(int i = 0; i < payloadReaders.size(); ++i) {
               TsPayloadReader payloadReader = (TsPayloadReader)payloadReaders.valueAt(i);
               if (payloadReader instanceof SectionPayloadReader) {
                  SectionPayloadReader sectionPayloadReader = (SectionPayloadReader)payloadReader;
                  boolean canConsume = !mayBeCorrupt || sectionPayloadReader.isPrimed();
                  if (sectionPayloadReader.streamType == 3 && sectionPayloadReader.continuity == -1 && (!mayBeCorrupt || !(sectionPayloadReader.reader instanceof MetadataReader)) && canConsume) {
                     sectionPayloadReader.consume(1, new ParsableByteArray());
                  }
               }
            }

            return -1;
         }

         data.setLimit(limit + bytesRead);
      }

      int searchStart = data.position;
      int searchLimit = data.limit;
      byte[] packetData = data.data;
      int syncBytePosition;
      for(syncBytePosition = searchStart; syncBytePosition < searchLimit && packetData[syncBytePosition] != 71; ++syncBytePosition) {
      }

      data.setPosition(syncBytePosition);
      int endOfPacket = syncBytePosition + 188;
      TsPayloadReader payloadReader = null;
      // Example: with position 0, limit 400 and the sync byte at 5, the packet ends at 193 and
      // skippedBytes is reset. Had it ended past the limit, the 5 skipped bytes would be added,
      // and mode 2 fails once more than 376 bytes (two packets) have been skipped.
      if (endOfPacket > searchLimit) {
         this.skippedBytes += syncBytePosition - searchStart;
         if (mode == 2 && this.skippedBytes > 376) {
            throw ParserException.a(null, "Cannot find sync byte. Most likely not a Transport Stream.");
         }
      } else {
         this.skippedBytes = 0;
      }

      int dataLimit = data.limit;
      // An incomplete packet leaves position on its sync byte, so the next call can finish it
      // after reading more data.
      if (endOfPacket > dataLimit) {
         return 0;
      }

      int tsPacketHeader = data.readInt();
      // 0x800000 is the MPEG-TS transport error flag; such packets are skipped whole.
      if ((0x800000 & tsPacketHeader) != 0) {
         data.setPosition(endOfPacket);
         return 0;
      }

      int packetFlags;
      // The payload unit start bit becomes flag 1 for the reader.
      if ((0x400000 & tsPacketHeader) != 0) {
         packetFlags = 1;
      } else {
         packetFlags = 0;
      }

      // The 13-bit PID. A payload is routed only when the payload bit 0x10 is set and a reader is
      // registered for that PID.
      int pid = (0x1fff00 & tsPacketHeader) >> 8;
      boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
      if ((tsPacketHeader & 0x10) != 0) {
         payloadReader = (TsPayloadReader)payloadReaders.get(pid);
      }

      if (payloadReader == null) {
         data.setPosition(endOfPacket);
         return 0;
      }

      if (mode != 2) {
         int continuityCounter = tsPacketHeader & 0xf;
         // The default makes a first packet look in order, e.g. counter 5 is compared with 4. An
         // equal counter marks a repeated packet, which is dropped. Any step other than +1 modulo
         // 16 resets the reader, so 15 followed by 0 counts as in order.
         int previousContinuityCounter = this.continuityCounters.get(pid, continuityCounter - 1);
         this.continuityCounters.put(pid, continuityCounter);
         if (previousContinuityCounter == continuityCounter) {
            data.setPosition(endOfPacket);
            return 0;
         }

         if (continuityCounter != ((previousContinuityCounter + 1) & 0xf)) {
            payloadReader.seek();
         }
      }

      // The length byte is followed by the field's flags. Bit 0x40, the random access indicator,
      // is reported as flag 2, and the rest of the field is skipped.
      if (adaptationFieldExists) {
         int adaptationFieldLength = data.readUnsignedByte();
         packetFlags |= (data.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
         data.skipBytes(adaptationFieldLength - 1);
      }

      boolean hadPcrTimestamp = this.hasPcrTimestamp;
      // The limit is narrowed to the packet end during consume, so the reader sees only this
      // packet.
      if (mode == 2 || hadPcrTimestamp || !this.startedPids.get(pid, false)) {
         data.setLimit(endOfPacket);
         payloadReader.consume(packetFlags, data);
         data.setLimit(dataLimit);
      }

      // consume may set hasPcrTimestamp. When it turns true during this packet and the length is
      // known, the next read rewinds to the start.
      if (mode != 2 && !hadPcrTimestamp && this.hasPcrTimestamp && inputLength != -1L) {
         this.pendingSeek = true;
      }

      data.setPosition(endOfPacket);
      return 0;
   }

   @Override
   public final void seek(long position, long timeUs) {
      SparseArray payloadReaders = this.payloadReaders;
      List timestampAdjusters = this.timestampAdjusters;
      Assertions.requireTrue(this.mode != 2);
      int timestampAdjustersCount = timestampAdjusters.size();

      for(int i = 0; i < timestampAdjustersCount; ++i) {
         TimestampAdjuster timestampAdjuster = (TimestampAdjuster)timestampAdjusters.get(i);
         long firstSampleTimestamp;
         synchronized(timestampAdjuster) {
            firstSampleTimestamp = timestampAdjuster.firstSampleTimestamp;
         }

         // An adjuster is reset to timeUs when it has no first sample timestamp, or when its
         // timestamp is set, non-zero and different from timeUs.
         boolean needsReset = firstSampleTimestamp == -9223372036854775807L;
         if (!needsReset) {
            long timestamp = timestampAdjuster.getTimestamp();
            needsReset = timestamp != -9223372036854775807L && timestamp != 0L && timestamp != timeUs;
         }

         if (needsReset) {
            timestampAdjuster.reset(timeUs);
         }
      }

      if (timeUs != 0L) {
         BinarySearchSeeker seeker = this.pendingReader;
         if (seeker != null) {
            seeker.setSeekTargetUs(timeUs);
         }
      }

      // Buffered bytes, continuity history and each reader's state are dropped, so parsing resumes
      // from nothing at the new position.
      this.tsPacketBuffer.reset(0);
      this.continuityCounters.clear();

      for(int i = 0; i < payloadReaders.size(); ++i) {
         ((TsPayloadReader)payloadReaders.valueAt(i)).seek();
      }

      this.skippedBytes = 0;
   }

   @Override
   public final void release() {
   }
}

/*
 * Extractor for a stream read as one opaque sample of a single MIME type. sniff checks a leading
 * two-byte signature; init opens one track, announces the format and marks the stream unseekable;
 * read then copies data in chunks of up to 1024 bytes until input ends and emits it all as one
 * sample at time 0. State 0 means not initialized, 1 reading and 2 finished.
 */
package unnamed;

public final class TypedExtractor implements StreamExtractor {
   /**
    * Bytes copied to the track since the last emitted sample or reset.
    */
   public int sampleSize;
   public int state;
   public StreamOutput output;
   public TrackSink track;
   public final int signature;
   public final int signatureLength;
   public final String mimeType;

   public TypedExtractor(int signature, int signatureLength, String mimeType) {
      this.signature = signature;
      this.signatureLength = signatureLength;
      this.mimeType = mimeType;
   }

   @Override
   public final int read(StreamInput input, SeekPosition position) {
      int currentState = this.state;
      // Reading before init ends in Logger2.fail; once finished, every call returns -1.
      if(currentState != 1) {
         if(currentState == 2) {
            return -1;
         }

         Logger2.fail();
         return 0;
      } else {
         TrackSink sink = this.track;
         sink.getClass();
         int count = sink.sampleData(input, 1024, true);
         if(count == -1) {
            // end of input: emit everything read so far as one sample
            this.state = 2;
            this.track.sampleMetadata(0L, 1, this.sampleSize, 0, null);
            this.sampleSize = 0;
            return 0;
         }

         // Example: reads of 1024, 1024 and 500 bytes followed by end of input emit one sample of
         // 2548 bytes.
         this.sampleSize += count;
         return 0;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      // A seek to position 0 restarts from any state, finished included; other seeks only reset
      // the count while still reading, and a finished stream stays finished.
      if(position == 0L || this.state == 1) {
         this.state = 1;
         this.sampleSize = 0;
      }

   }

   @Override
   public final void init(StreamOutput output) {
      this.output = output;
      TrackSink sink = this.track = output.track(1024, 4);
      FormatBuilder format = new FormatBuilder();
      String mime = this.mimeType;
      format.containerMimeType = MimeNormalizer.normalize(mime);
      format.sampleMimeType = MimeNormalizer.normalize(mime);
      TrackFormats.apply(format, sink);
      this.output.endTracks();
      this.output.seekMap(new UnseekableMap());
      // Reading is allowed only from this point on.
      this.state = 1;
   }

   @Override
   public final boolean sniff(StreamInput input) {
      int length = this.signatureLength;
      int expected = this.signature;
      // Both constructor values must be set, that is not -1, before sniffing.
      ComposeHelpers.requireTrue(expected != -1 && length != -1);
      ScanBuffer buffer = new ScanBuffer(length);
      byte[] data = buffer.data;
      ((BufferedStreamInput)input).peekFully(data, 0, length, false);
      // Only the first two peeked bytes are compared, read as an unsigned short, even when the
      // signature length is larger.
      return buffer.readUnsignedShort() == expected;
   }

   @Override
   public final void release() {
   }
}

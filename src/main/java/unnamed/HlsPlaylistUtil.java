/*
 * Rewrites an HLS media playlist so that segments under an AES-128 EXT-X-KEY with no IV get an
 * explicit IV attribute. addImplicitIvs scans the lines once to see whether any segment can get an
 * IV. If one can, it rebuilds the playlist, holding back each such key tag and writing a copy with
 * IV=0x… before every segment that tag covers. The IV comes from a number in the segment line,
 * found by a custom pattern or a segment-N name. Failing that, it comes from a counter that starts
 * at the media sequence and passes over listed sequence numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HlsPlaylistUtil {
   /**
    * Group 1 captures the digits after segment-, e.g. 42 in segment-42.ts.
    */
   public static final RegexMatcher segmentPattern = new RegexMatcher("segment-(\\d+)", 0);

   /**
    * Builds a 16-byte IV from a long. The first eight bytes stay zero and the value fills the
    * rest, most significant byte first, so 0x0102 gives bytes[14]=1 and bytes[15]=2.
    */
   public static final byte[] toBytes(long value) {
      byte[] bytes = new byte[16];
      int lowestIndex = Math.max(0, 8);

      // Writes the value big-endian into the last eight bytes.
      for(int i = 15; i >= lowestIndex; --i) {
         bytes[i] = (byte)((int)(255L & value));
         value >>>= 8;
      }

      return bytes;
   }

   /**
    * Prefers group 1 of the trimmed custom pattern. A blank pattern, a pattern that fails to
    * compile, no match, no group or a non-numeric group all fall back to the segment-N rule. null
    * means neither rule yields a long.
    */
   public static final Long parseMediaSequenceIv(String line, String ivPattern) {
      Long customIv = null;
      if (ivPattern != null) {
         String trimmedPattern = StringUtils.trim(ivPattern).toString();
         if (trimmedPattern.length() > 0) {
            Object regexResult;
            try {
               regexResult = new RegexMatcher(trimmedPattern);
            } catch (Throwable e) {
               regexResult = new ResultFailure(e);
            }

            RegexMatcher customRegex = (RegexMatcher)(regexResult instanceof ResultFailure ? null : regexResult);
            RegexMatch customMatch;
            String group;
            if (customRegex != null && (customMatch = customRegex.find(line, 0)) != null && (group = (String)CollectionUtils.getOrNull(1, customMatch.groupValues())) != null) {
               customIv = StringPredicatesKt.toLongOrNull(group);
            }
         }
      }

      if (customIv != null) {
         return customIv;
      }

      // Falls back to the number in a "segment-N" name.
      Long result = null;
      RegexMatch match = segmentPattern.find(line, 0);
      if (match != null) {
         String group = (String)CollectionUtils.getOrNull(1, match.groupValues());
         if (group != null) {
            result = StringPredicatesKt.toLongOrNull(group);
         }
      }

      return result;
   }

   /**
    * Reads one attribute from the text after the first colon, which is empty when there is no
    * colon. The value is either a quoted string or everything up to the next comma; it is trimmed
    * and its surrounding quotes are removed. So URI in #EXT-X-KEY:METHOD=AES-128,URI="k.bin" gives
    * k.bin, and an absent name gives null.
    */
   public static final String parseAttribute(String line, String name) {
      String attributes = StringUtils.substringAfter(':', line, "");
      Pattern pattern = Pattern.compile(StringConcat.concat("(?:^|,)\\s*", name, "=(\"[^\"]*\"|[^,]*)"), RegexFlags.toPatternFlags(2));
      Matcher matcher = pattern.matcher(attributes);
      RegexMatch match = Assertions.findMatch(matcher, 0, attributes);
      if (match != null) {
         String value = (String)CollectionUtils.getOrNull(1, match.groupValues());
         if (value != null) {
            return StringUtils.removeSurrounding(StringUtils.trim(value).toString(), '"');
         }
      }

      return null;
   }

   /**
    * True only for an EXT-X-KEY tag whose METHOD is AES-128 in any letter case and whose IV is
    * absent or blank.
    */
   public static final boolean isAes128KeyTag(String line) {
      if (StringPredicatesKt.startsWith(line, "#EXT-X-KEY:", false)) {
         String method = parseAttribute(line, "METHOD");
         String upperMethod;
         if (method != null) {
            upperMethod = method.toUpperCase(Locale.ROOT);
         } else {
            upperMethod = null;
         }

         if (ObjectUtils.areEqual(upperMethod, "AES-128")) {
            String iv = parseAttribute(line, "IV");
            if (iv == null || StringUtils.isBlank(iv)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Returns the first EXT-X-MEDIA-SEQUENCE value that parses as a long. Tags whose value does not
    * parse are passed over, and 0 is returned when no tag qualifies.
    */
   public static final long parseMediaSequence(List lines) {
      Iterator iterator = ((Iterable)lines).iterator();

      Long mediaSequence;
      do {
         boolean hasNext = iterator.hasNext();
         mediaSequence = null;
         if (!hasNext) {
            break;
         }

         String line = (String)iterator.next();
         if (!StringPredicatesKt.startsWith(line, "#EXT-X-MEDIA-SEQUENCE:", false)) {
            line = null;
         }

         if (line != null) {
            String value = StringUtils.trim(StringUtils.substringAfter(':', line, line)).toString();
            mediaSequence = StringPredicatesKt.toLongOrNull(value);
         }
      } while(mediaSequence == null);

      if (mediaSequence != null) {
         return mediaSequence;
      }

      return 0L;
   }

   public static final String addImplicitIvs(String playlist, HlsPlaylistInfo info) {
      List skipSequences = info.skipSequences;
      String ivPattern = info.ivPattern;
      // The playlist is rewritten only when info.requiresHeader is set and the text starts with
      // #EXTM3U after leading whitespace; anything else is returned as given.
      if (info.requiresHeader && StringPredicatesKt.startsWith(StringUtils.trimStart(playlist).toString(), "#EXTM3U", false)) {
         // CRLF and lone CR become LF, so a rewritten playlist is always joined with LF.
         String normalized = StringPredicatesKt.replace(playlist, "\r\n", "\n").replace('\r', '\n');
         List lines = StringUtils.split(normalized, new char[]{'\n'}, 6);
         Iterable lineIterable = (Iterable)lines;

         // Checks whether any segment under an AES-128 key without IV can get one.
         boolean needsIvs = false;
         // A segment line is non-blank and does not start with #. It can get an IV when either
         // parsing rule finds a number, or when skipSequences is non-null so the counter can
         // supply one.
         boolean inAesKey = false;
         Iterator lineIterator = lineIterable.iterator();
         while(lineIterator.hasNext()) {
            String line = (String)lineIterator.next();
            if (isAes128KeyTag(line)) {
               inAesKey = true;
               continue;
            }

            if (StringPredicatesKt.startsWith(line, "#EXT-X-KEY:", false)) {
               inAesKey = false;
               continue;
            }

            if (inAesKey) {
               String trimmed = StringUtils.trim(line).toString();
               if (trimmed.length() > 0 && !StringPredicatesKt.startsWith(trimmed, "#", false) && (parseMediaSequenceIv(line, ivPattern) != null || skipSequences != null)) {
                  needsIvs = true;
                  break;
               }
            }
         }

         if (!needsIvs) {
            return playlist;
         }

         ArrayList output = new ArrayList(lines.size());
         SequenceCounter counter;
         if (skipSequences != null) {
            // The counter starts at the playlist's media sequence, or at 0 when none is declared.
            counter = new SequenceCounter(parseMediaSequence(lines), skipSequences);
         } else {
            counter = null;
         }

         String currentKey = null;
         Iterator rebuildIterator = lineIterable.iterator();
         while(rebuildIterator.hasNext()) {
            String line = (String)rebuildIterator.next();
            if (isAes128KeyTag(line)) {
               // The key line with no IV is not written here. It is kept and written before each
               // segment it covers.
               currentKey = line;
               continue;
            }

            if (StringPredicatesKt.startsWith(line, "#EXT-X-KEY:", false)) {
               output.add(line);
               currentKey = null;
               continue;
            }

            if (currentKey != null) {
               String trimmed = StringUtils.trim(line).toString();
               if (trimmed.length() > 0 && !StringPredicatesKt.startsWith(trimmed, "#", false)) {
                  Long iv;
                  if (counter != null) {
                     // Takes the next sequence number that is not skipped.
                     long sequence;
                     // Example: media sequence 10 with 10 and 11 skipped gives 12 to the first
                     // covered segment and 13 to the next. A counter value is used up by every
                     // covered segment, even when a parsed number replaces it.
                     while(true) {
                        boolean skipped = ((Set)counter.skipped).contains(counter.next);
                        sequence = counter.next;
                        if (!skipped) {
                           break;
                        }

                        counter.next = sequence + 1L;
                     }

                     counter.next = 1L + sequence;
                     iv = sequence;
                  } else {
                     iv = null;
                  }

                  // A number parsed from the segment line overrides the counter.
                  Long parsedIv = parseMediaSequenceIv(line, ivPattern);
                  if (parsedIv != null) {
                     iv = parsedIv;
                  }

                  if (iv != null) {
                     long ivValue = iv;
                     SharedUtils.checkRadix(16);
                     String hex = Long.toString(ivValue, 16);
                     // The hex form is padded to 32 characters and lower-cased; e.g. 255 yields ff
                     // before padding.
                     String paddedHex = StringUtils.padStart(32, hex).toLowerCase(Locale.ROOT);
                     output.add(currentKey + ",IV=0x" + paddedHex);
                  } else {
                     output.add(currentKey);
                  }

                  output.add(line);
                  continue;
               }
            }

            output.add(line);
         }

         return CollectionUtils.joinToString(output, "\n", null, null, null, 62);
      } else {
         return playlist;
      }
   }

   public static final boolean isMasterPlaylistType(HlsPlaylistInfo info, String mimeType, String url) {
      if (!info.requiresHeader) {
         return false;
      }

      // A missing MIME type is inferred from the URL. The result must equal application/x-mpegURL
      // exactly, and the method returns false whenever requiresHeader is clear.
      return ObjectUtils.areEqual(mimeType == null ? ContentTypes.inferMimeType(null, url) : mimeType, "application/x-mpegURL");
   }
}

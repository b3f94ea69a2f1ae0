/*
 * Builds EndpointSpec values for a download, either from explicit arguments or from stored bytes.
 * Titles are trimmed, blank optional strings become null and headers lose blank entries. parse
 * first tries to decode the bytes as a JSON DownloadRequestPayload with the shared serializer and
 * applies the same normalisation. On empty text or any decode failure it falls back to a plain
 * "title||episodeTitle" split. sanitizeHeaders serves both paths, so headers are filtered the same
 * way whichever route built the spec.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class EndpointSpecs {
    /**
     * Shared codec built once from IndexedLambda(19); parse uses it for every JSON decode.
     */
    public static final JsonCodec serializer = JsonFactory.create(new IndexedLambda(19));

    /**
     * Titles are trimmed but kept even when blank, unlike the regex and key, which become null
     * when blank after trimming.
     */
    public static final EndpointSpec create(String animeTitle, String animeEpisodeTitle, TrackType downloadType, Map requestHeaders, boolean hlsIvFix, String hlsIvSegmentRegex, List hlsIvSkippedSequences, Boolean hlsStreamDecryptionNormalized, String hlsStreamDecryptionKey) {
        String title = TextOps.trim(animeTitle).toString();
        String episodeTitle = TextOps.trim(animeEpisodeTitle).toString();
        Map headers = EndpointSpecs.sanitizeHeaders(requestHeaders);
        String segmentRegex = hlsIvSegmentRegex != null ? TextOps.trim(hlsIvSegmentRegex).toString() : null;
        if (segmentRegex != null && segmentRegex.length() <= 0) {
            segmentRegex = null;
        }
        // Skipped sequences go through CollectionOps.toList here, whereas parse passes them
        // through toSet and then sorted, so the two paths can yield different lists for the same
        // input.
        List skippedSequences = hlsIvSkippedSequences != null ? CollectionOps.toList((Iterable) hlsIvSkippedSequences) : null;
        String decryptionKey = hlsStreamDecryptionKey != null ? TextOps.trim(hlsStreamDecryptionKey).toString() : null;
        if (decryptionKey != null && decryptionKey.length() <= 0) {
            decryptionKey = null;
        }
        return new EndpointSpec(title, episodeTitle, downloadType, headers, hlsIvFix, segmentRegex, skippedSequences, hlsStreamDecryptionNormalized, decryptionKey);
    }

    public static final EndpointSpec parse(byte[] bytes) {
        // If the trimmed text is empty the JSON attempt is skipped and the split fallback below
        // handles it.
        String text = TextOps.trim(TextBytes.decodeUtf8(bytes)).toString();
        EndpointSpec spec;
        if (text.length() > 0) {
            Object decoded;
            try {
                JsonFormat format = EndpointSpecs.serializer;
                decoded = (DownloadRequestPayload) format.decodeFromString((kotlinx.serialization.DeserializationStrategy) DownloadRequestPayload.Companion.serializer(), text);
            } catch (Throwable e) {
                decoded = new FailureResult(e);
            }
            if (!(decoded instanceof FailureResult)) {
                DownloadRequestPayload stored = (DownloadRequestPayload) decoded;
                String title = TextOps.trim(stored.animeTitle).toString();
                String episodeTitle = TextOps.trim(stored.subtitle).toString();
                TrackType type = stored.assetType;
                Map storedHeaders = stored.requestHeaders;
                // linkHeaders is used only when requestHeaders is null; an empty headers map still
                // wins.
                Map headers = sanitizeHeaders(storedHeaders == null ? stored.linkHeaders : storedHeaders);
                boolean hlsIvFix = stored.hlsIvFix;
                String storedRegex = stored.hlsIvSegmentRegex;
                String segmentRegex = storedRegex != null ? TextOps.trim(storedRegex).toString() : null;
                if (segmentRegex != null && segmentRegex.length() <= 0) {
                    segmentRegex = null;
                }
                List storedSequences = stored.hlsIvSkippedSequences;
                List skippedSequences = storedSequences != null ? CollectionOps.sorted(CollectionOps.toSet((Iterable) storedSequences)) : null;
                Boolean normalized = stored.hlsStreamDecryptionNormalized;
                String storedKey = stored.hlsStreamDecryptionKey;
                String decryptionKey = storedKey != null ? TextOps.trim(storedKey).toString() : null;
                if (decryptionKey != null && decryptionKey.length() <= 0) {
                    decryptionKey = null;
                }
                decoded = new EndpointSpec(title, episodeTitle, type, headers, hlsIvFix, segmentRegex, skippedSequences, normalized, decryptionKey);
            }
            // A decode failure leaves spec null here, so control continues to the split below.
            spec = (EndpointSpec) (!(decoded instanceof FailureResult) ? decoded : null);
            if (spec != null) {
                return spec;
            }
        }
        // Older entries were stored as "title||episodeTitle"
        List parts = TextOps.split(text, new String[] { "||" }, 2, 2);
        // One part sets only the title, two parts are both trimmed, and any other count gives two
        // empty strings; "Show || Ep 3" becomes ("Show", "Ep 3").
        int size = parts.size();
        if (size != 1) {
            if (size != 2) {
                spec = new EndpointSpec("", "");
            } else {
                spec = new EndpointSpec(TextOps.trim((String) parts.get(0)).toString(), TextOps.trim((String) parts.get(1)).toString());
            }
        } else {
            spec = new EndpointSpec(TextOps.trim((String) parts.get(0)).toString(), "");
        }
        return spec;
    }

    /**
     * Returns the shared EmptyMaps.INSTANCE for null or empty input. Otherwise it returns a new
     * LinkedHashMap in the input's iteration order, which can itself be empty if every entry is
     * blank.
     */
    public static final Map sanitizeHeaders(Map headers) {
        if (headers != null && !headers.isEmpty()) {
            Map sanitized = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                // Keys and values are cast to String, so a map holding other types throws
                // ClassCastException here.
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                CharSequence trimmedKey = TextOps.trim(key).toString();
                CharSequence trimmedValue = TextOps.trim(value).toString();
                // Entries whose key or value is blank after trimming are dropped. Keys that trim
                // to the same text, such as " Referer " and "Referer", collapse into one entry,
                // and the later one in iteration order wins.
                if (trimmedKey.length() > 0 && trimmedValue.length() > 0) {
                    sanitized.put(trimmedKey, trimmedValue);
                }
            }
            return sanitized;
        }
        return EmptyMaps.INSTANCE;
    }
}

/*
 * Helpers for a local HTTP proxy that serves HLS playlists, segments and keys. They decide whether
 * a link needs the proxy, rewrite playlist URIs into proxy URLs, parse byte ranges, and write raw
 * HTTP/1.1 responses with a shared CORS block. They also decrypt AES-CBC data, download through a
 * cache-backed data source and pick a local IPv4 address. parseRangeHeader yields a ByteRangeSpec
 * or UnsatisfiableRange; buildByteRangeResponse slices an array with it, and buildContentRange
 * formats the matching header. Each response writer emits the status line, then headers, then
 * writeCorsHeaders, then "Connection: close" and an empty CRLF line, and only after that any body.
 * The only shared state is the three compiled pattern fields, which are never reassigned.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.calbetor.animapp.model.link.LinkModel;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static, and the class is abstract, so it cannot be instantiated directly.
 */
public abstract class HlsProxyHelper {
    /**
     * The regex captures the quoted value of a URI="..." attribute as group 1; rewriteUriLine
     * hands these matches to a LineRewriter.
     */
    public static final et6 uriAttributePattern = new et6("URI=\"([^\"]+)\"");
    /**
     * The regex captures the first number after "bytes " in a response Content-Range value; for
     * "bytes 100-199/1000" group 1 is "100".
     */
    public static final et6 contentRangePattern = new et6("bytes\\s+(\\d+)-", 0);
    /**
     * The regex captures the start offset of a request Range value; for "bytes=500-" group 1 is
     * "500".
     */
    public static final et6 rangeHeaderPattern = new et6("bytes=(\\d+)-", 0);

    /**
     * Picks the resource kind a tag's URI points to from the tag name, then rewrites the URI
     * attributes of the line through a LineRewriter built with that kind, the token, the origin
     * and baseUrl.
     */
    public static final String rewriteUriLine(String line, String baseUrl, String token, String origin) {
        HlsSegmentKind kind;
        String trimmed = uv7.d1(line).toString();
        // Key and session-key tags both point at decryption keys, so they share KEY; the tests
        // pass true as their last argument, unlike the "wlan"/"eth" tests in getLocalIpAddress.
        if (bw7.i0(trimmed, "#EXT-X-KEY", true) || bw7.i0(trimmed, "#EXT-X-SESSION-KEY", true)) {
            kind = HlsSegmentKind.KEY;
        } else if (bw7.i0(trimmed, "#EXT-X-MAP", true)) {
            // EXT-X-MAP carries the URI of a media initialization section, so it is fetched with
            // the SEGMENT kind.
            kind = HlsSegmentKind.SEGMENT;
        } else if (bw7.i0(trimmed, "#EXT-X-MEDIA", true) || bw7.i0(trimmed, "#EXT-X-I-FRAME-STREAM-INF", true)) {
            kind = HlsSegmentKind.PLAYLIST;
        } else {
            // Any other tag leaves kind null, and the rewriter is still built and applied with
            // that null kind.
            kind = null;
        }
        LineRewriter rewriter = new LineRewriter(token, origin, baseUrl, kind, 8);
        return uriAttributePattern.g(line, rewriter);
    }

    /**
     * Rewrites a whole playlist line by line and returns the rewritten text. The normalized text
     * is split on '\n', and the pieces go to u11.F0 with the separator "\n" and a LineRewriter. A
     * single PlaylistLineLambda is created per call, so anything it tracks spans the lines of one
     * playlist only.
     */
    public static final String rewritePlaylistUris(String playlist, String baseUrl, String token, String origin) {
        // Normalize all line endings to '\n' before rewriting line by line
        String normalized = bw7.g0(playlist, "\r\n", "\n").replace('\r', '\n');
        PlaylistLineLambda lineState = new PlaylistLineLambda(0);
        return u11.F0((Iterable) uv7.N0(normalized, new char[]{'\n'}, 6), "\n", null, null,
                new LineRewriter(baseUrl, token, origin, lineState, 7), 30);
    }

    public static final boolean requiresHlsProxy(LinkModel model) {
        // Link headers that are still non-empty after PlayerUiComponents.cleanHeaders are enough
        // on their own to require the proxy.
        if (!PlayerUiComponents.cleanHeaders(model.getLinkHeaders()).isEmpty()) {
            return true;
        }
        if (model.getHlsIvFix()) {
            return true;
        }
        // This counts only when decryption is switched on and a key actually resolves; see
        // hasStreamDecryption.
        if (hasStreamDecryption(model)) {
            return true;
        }
        String mimeType = MediaTypes.mimeTypeFor(model.getLinkType(), model.getLink());
        boolean hlsIvFix = model.getHlsIvFix();
        model.getHlsIvSegmentRegex();
        model.getHlsIvSkippedSequences();
        model.getLink();
        String link = model.getLink();
        if (hlsIvFix) {
            return t54.h(mimeType == null ? MediaTypes.mimeTypeFor(null, link) : mimeType, "application/x-mpegURL");
        }
        // A model with no cleaned headers, no IV fix and no resolvable decryption key is not sent
        // through the proxy.
        return false;
    }

    public static final boolean hasStreamDecryption(LinkModel model) {
        // The && short-circuits, so HlsKeys.resolveKey is called only when the normalized
        // decryption flag is set; a null key keeps the stream unproxied on this test.
        return model.getHlsStreamDecryptionNormalized() && HlsKeys.resolveKey(model.getHlsStreamDecryptionKey(), model.getLink()) != null;
    }

    /**
     * The shouldProxy flag gates everything. After that, the subtitle is proxied when the main
     * link needs the proxy. Otherwise it is proxied when a subtitle value is present and passes
     * the uv7.x0 test, and its own cleaned headers are non-empty.
     */
    public static boolean shouldProxySubtitle(LinkModel model, boolean shouldProxy) {
        if (!shouldProxy) {
            return false;
        }
        if (requiresHlsProxy(model)) {
            return true;
        }
        String subtitle = model.getSubtitle();
        return subtitle != null && !uv7.x0(subtitle) && !PlayerUiComponents.cleanHeaders(model.getSubtitleHeaders()).isEmpty();
    }

    /**
     * Formats a ByteRangeSpec for logs. A null end prints "*", and length -1 prints "unset". For
     * example, start 0, end null, length -1 and partial false give
     * "start=0,end=*,length=unset,partial=false".
     */
    public static final String describeByteRange(ByteRangeSpec range) {
        String str;
        long start = range.start;
        Long l = range.end;
        if (l == null || (str = String.valueOf(l.longValue())) == null) {
            str = "*";
        }
        long j = range.length;
        return "start=" + start + ",end=" + str + ",length=" + (j == -1L ? "unset" : String.valueOf(j)) + ",partial=" + range.partial;
    }

    public static final String sanitizeUrl(String rawUrl) {
        // The fallback is computed first, so a missing scheme or a parse failure still returns the
        // truncateForLog form instead of the raw input.
        String fallback = truncateForLog(rawUrl);
        Object obj;
        try {
            Uri uri = Uri.parse(uv7.a1(rawUrl).toString());
            String scheme = uri.getScheme();
            // Text that Uri.parse gives no scheme for, such as a relative path, is not rebuilt and
            // gets the fallback.
            if (scheme == null) {
                obj = fallback;
            } else {
                String host = uri.getHost();
                String path = uri.getEncodedPath();
                if (path == null) {
                    path = "";
                }
                // Uri.getPort returns -1 when no port is given; that case leaves portSuffix empty
                // instead of writing ":-1".
                Integer port = uri.getPort();
                if (port.intValue() == -1) {
                    port = null;
                }
                String portSuffix = null;
                if (port != null) {
                    portSuffix = ":" + port.intValue();
                }
                if (portSuffix == null) {
                    portSuffix = "";
                }
                String encodedQuery = uri.getEncodedQuery();
                String queryPart = encodedQuery != null && !uv7.x0(encodedQuery) ? "?<query>" : "";
                // URIs without a host, for example an opaque "data:" URI, are written as
                // scheme:path, without "//".
                if (host == null || uv7.x0(host)) {
                    obj = scheme + ":" + path + queryPart;
                } else {
                    obj = scheme + "://" + host + portSuffix + path + queryPart;
                }
            }
        } catch (Throwable th) {
            // Any throwable is wrapped in ry6; the instanceof check below then returns the
            // fallback instead of the partly built string.
            obj = new ry6(th);
        }
        return (String) (!(obj instanceof ry6) ? obj : fallback);
    }

    /**
     * Only text whose truncated form passes the "://" check is parsed as a URL; other text is
     * returned in its truncated form, unparsed.
     */
    public static final String sanitizeLogUrl(String rawUrl) {
        String safeUrl = truncateForLog(rawUrl);
        if (uv7.m0(safeUrl, "://", false)) {
            return sanitizeUrl(rawUrl);
        }
        return safeUrl;
    }

    /**
     * Every '\n' and '\r' becomes a space, so a value cannot break a log line. The result then
     * passes through uv7.a1 and uv7.Y0 with 240, and "<blank>" is returned when the uv7.x0 test
     * holds.
     */
    public static final String truncateForLog(String value) {
        String it = bw7.f0(value, '\n', ' ').replace('\r', ' ');
        String safe = uv7.Y0(240, uv7.a1(it).toString());
        return uv7.x0(safe) ? "<blank>" : safe;
    }

    /**
     * Nothing is flushed here; writeResponse, writeNotSatisfiable and writeStreamResponse each
     * flush once at their end.
     */
    public static final void writeString(BufferedOutputStream output, String value) throws IOException {
        byte[] bytes = value.getBytes(gx0.e);
        output.write(bytes);
    }

    /**
     * Writes a complete response with a fixed body. Content-Length is always payload.length, even
     * when includeBody is false and no body bytes follow, so a header-only reply still reports the
     * size the body would have.
     */
    public static final void writeResponse(BufferedOutputStream output, int status, String statusText, String mediaType, byte[] payload, boolean includeBody) throws IOException {
        HlsProxyHelper.writeString(output, "HTTP/1.1 " + status + " " + statusText + "\r\n");
        HlsProxyHelper.writeString(output, "Content-Type: " + mediaType + "\r\n");
        HlsProxyHelper.writeString(output, "Content-Length: " + payload.length + "\r\n");
        HlsProxyHelper.writeCorsHeaders(output);
        // Every response closes the connection, so a client opens a new connection for each
        // request.
        HlsProxyHelper.writeString(output, "Connection: close\r\n");
        // The empty CRLF line ends the header block; body bytes may only be written after it.
        HlsProxyHelper.writeString(output, "\r\n");
        if (includeBody) {
            output.write(payload);
        }
        output.flush();
    }

    /**
     * Emits five CORS lines so that browser clients from any origin may use GET, HEAD and OPTIONS,
     * send Range, and read the length and range headers. The block is not terminated here; each
     * caller writes "Connection: close" and the empty line afterwards.
     */
    public static final void writeCorsHeaders(BufferedOutputStream output) throws IOException {
        Iterator it = ((Iterable) gp5.N(new String[]{"Access-Control-Allow-Origin: *",
                "Access-Control-Allow-Methods: GET, HEAD, OPTIONS",
                "Access-Control-Allow-Headers: Range, Content-Type, Origin, Accept, User-Agent",
                "Access-Control-Expose-Headers: Content-Length, Content-Range, Accept-Ranges, Content-Type",
                "Access-Control-Allow-Private-Network: true"})).iterator();
        while (it.hasNext()) {
            HlsProxyHelper.writeString(output, (String) it.next() + "\r\n");
        }
    }

    public static final String describeLogUrl(String rawUrl) {
        if (rawUrl != null && !uv7.x0(rawUrl)) {
            return sanitizeLogUrl(rawUrl);
        }
        return "<none>";
    }

    /**
     * Picks a local IPv4 address, preferring wlan/eth interfaces, then site-local addresses,
     * then the first candidate found.
     */
    public static final String getLocalIpAddress() {
        Object result;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The interfaces become a sequence of y26 pairs; the casts below show that field a
            // holds the NetworkInterface and field b holds an Inet4Address.
            nc7 interfaceSequence = sc7.Y(new w11(interfaces));
            LocalAddressLambda interfaceFilter = new LocalAddressLambda(0);
            ny2 usableInterfaces = new ny2(interfaceSequence, true, interfaceFilter);
            LocalAddressLambda toAddresses = new LocalAddressLambda(1);
            uc7 flatten = uc7.b;
            List addressList = sc7.h0(sc7.f0(new by2(usableInterfaces, toAddresses), new LocalAddressLambda(2)));
            pa8.a.E("LocalMediaProxy");
            String summary = u11.F0((Iterable) addressList, null, null, null, new AddressPairFormatter(29), 31);
            np7.s(uv7.x0(summary) ? "<none>" : summary);
            Iterator iterator = addressList.iterator();
            Object next;
            String lowerName;
            // First pass: take the first pair whose lower-cased interface name passes the "wlan"
            // or "eth" test. For example, with candidates "rmnet0" and "wlan0", wlan0 wins even
            // though it comes later.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                String name = ((NetworkInterface) ((y26) next).a).getName();
                // Locale.US keeps lower-casing independent of the device locale, where a Turkish
                // locale would map 'I' to a dotless i.
                lowerName = name.toLowerCase(Locale.US);
            } while (!bw7.i0(lowerName, "wlan", false) && !bw7.i0(lowerName, "eth", false));
            y26 preferredInterface = (y26) next;
            Inet4Address address;
            // The site-local pass runs only when no preferred interface matched.
            // isSiteLocalAddress accepts 10/8, 172.16/12 and 192.168/16 addresses.
            if (preferredInterface == null || (address = (Inet4Address) preferredInterface.b) == null) {
                Iterator siteLocalIterator = addressList.iterator();
                Object siteLocal;
                do {
                    if (!siteLocalIterator.hasNext()) {
                        siteLocal = null;
                        break;
                    }
                    siteLocal = siteLocalIterator.next();
                } while (!((Inet4Address) ((y26) siteLocal).b).isSiteLocalAddress());
                y26 siteLocalEntry = (y26) siteLocal;
                if (siteLocalEntry != null) {
                    address = (Inet4Address) siteLocalEntry.b;
                } else {
                    // As a last resort the entry from u11.B0 is used; if there is none, address
                    // stays null.
                    y26 firstEntry = (y26) u11.B0(addressList);
                    if (firstEntry != null) {
                        address = (Inet4Address) firstEntry.b;
                    } else {
                        address = null;
                    }
                }
            }
            String hostAddress;
            if (address != null) {
                hostAddress = address.getHostAddress();
            } else {
                hostAddress = null;
            }
            if (hostAddress == null) {
                pa8.a.E("LocalMediaProxy");
                np7.H();
            } else {
                pa8.a.E("LocalMediaProxy");
                np7.s(hostAddress);
            }
            result = hostAddress;
        } catch (Throwable th) {
            // A failure while enumerating interfaces is wrapped in ry6, and the method then
            // returns null, as it also does when no address was found.
            result = new ry6(th);
        }
        if (sy6.a(result) != null) {
            np7.I(new Object[0]);
        }
        return (String) (!(result instanceof ry6) ? result : null);
    }

    /**
     * Finds the byte offset at which the data being sent starts. The start in the upstream
     * Content-Range wins, then the start of the request's Range, then 0. For example, a response
     * with "bytes 200-299/1000" gives 200 even when the request asked for "bytes=100-".
     */
    public static final long resolveRangeStart(ProxyRequest request, Map headers) {
        // Response headers are searched through findHeaderValue, which matches names with the
        // ignore-case flag set.
        String contentRange = findHeaderValue("Content-Range", headers);
        Long requestStart = null;
        Long responseStart;
        wz4 match;
        String group;
        if (contentRange != null && (match = contentRangePattern.b(contentRange, 0)) != null
                && (group = (String) u11.C0(1, match.a())) != null) {
            responseStart = bw7.l0(group);
        } else {
            responseStart = null;
        }
        if (responseStart != null) {
            return responseStart;
        }
        // The request map is read with the literal key "range", so this only matches when request
        // header names are stored in lower case.
        String rangeHeader = (String) request.headers.get("range");
        String range = rangeHeader == null ? "" : rangeHeader;
        wz4 rangeMatch = rangeHeaderPattern.b(range, 0);
        if (rangeMatch != null) {
            String rangeGroup = (String) u11.C0(1, rangeMatch.a());
            if (rangeGroup != null) {
                requestStart = bw7.l0(rangeGroup);
            }
        }
        if (requestStart != null) {
            return requestStart;
        }
        // With no usable start in either header, the data counts as starting at the first byte.
        return 0L;
    }

    /**
     * Same as describeLogUrl, except that the value always goes through sanitizeUrl, with no "://"
     * check first.
     */
    public static final String describeSanitizedUrl(String rawUrl) {
        if (rawUrl != null && !uv7.x0(rawUrl)) {
            return sanitizeUrl(rawUrl);
        }
        return "<none>";
    }

    /**
     * Copies a header map while dropping entries whose key is null. The remaining name and
     * value-list pairs are passed to nz4.s0 to build the returned map.
     */
    public static final Map normalizeHeaders(Map headers) {
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            y26 pair;
            if (key != null) {
                pair = new y26(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return nz4.s0(pairs);
    }

    public static final String abbreviateForLog(String value) {
        // Unlike truncateForLog, no newline replacement or uv7.a1 step runs before uv7.Y0, which
        // is given 8 here.
        String preview = uv7.Y0(8, value);
        return uv7.x0(preview) ? "<blank>" : preview;
    }

    /**
     * Writes only the status line and headers of a ranged reply. No body is written and nothing is
     * flushed, so the caller streams the body and flushes.
     */
    public static final void writeRangeResponseHeaders(BufferedOutputStream output, int status, String statusText, String mediaType, Long contentLength, String contentRange) throws IOException {
        HlsProxyHelper.writeString(output, "HTTP/1.1 " + status + " " + statusText + "\r\n");
        HlsProxyHelper.writeString(output, "Content-Type: " + mediaType + "\r\n");
        HlsProxyHelper.writeString(output, "Accept-Ranges: bytes\r\n");
        // A null or negative contentLength, such as the -1 that an unset ByteRangeSpec length
        // holds, omits Content-Length instead of sending that value.
        if ((contentLength != null ? contentLength.longValue() >= 0 ? contentLength : null : null) != null) {
            HlsProxyHelper.writeString(output, "Content-Length: " + contentLength.longValue() + "\r\n");
        }
        String it = contentRange;
        // A null contentRange, or one for which uv7.x0 holds, omits the Content-Range line.
        if ((it == null || uv7.x0(it) ? null : it) != null) {
            HlsProxyHelper.writeString(output, "Content-Range: " + it + "\r\n");
        }
        HlsProxyHelper.writeCorsHeaders(output);
        HlsProxyHelper.writeString(output, "Connection: close\r\n");
        HlsProxyHelper.writeString(output, "\r\n");
    }

    public static final void writeNotSatisfiable(BufferedOutputStream output, Long contentLength) throws IOException {
        String str;
        HlsProxyHelper.writeString(output, "HTTP/1.1 416 Range Not Satisfiable\r\n");
        StringBuilder append = new StringBuilder().append("Content-Range: bytes */");
        if (contentLength == null || (str = String.valueOf(contentLength.longValue())) == null) {
            str = "*";
        }
        HlsProxyHelper.writeString(output, append.append(str).append("\r\n").toString());
        HlsProxyHelper.writeString(output, "Content-Length: 0\r\n");
        HlsProxyHelper.writeCorsHeaders(output);
        HlsProxyHelper.writeString(output, "Connection: close\r\n");
        HlsProxyHelper.writeString(output, "\r\n");
        output.flush();
    }

    /**
     * Forwards an upstream response. The status line comes from the arguments, and only
     * Content-Type, Content-Length, Content-Range and Accept-Ranges are copied from the upstream
     * headers; the CORS block is added. When includeBody is set, the body is then piped through,
     * with each chunk also handed to the cache if one is given.
     */
    public static final void writeStreamResponse(BufferedOutputStream output, int status, String statusText, Map headers, InputStream inputStream, SizedLruCache cache, String fallbackContentType, boolean includeBody) throws IOException {
        HlsProxyHelper.writeString(output, "HTTP/1.1 " + status + " " + statusText + "\r\n");
        String it = fallbackContentType;
        // A usable fallbackContentType replaces the upstream Content-Type instead of being added
        // next to it.
        if (it == null || uv7.x0(it)) {
            HlsProxyHelper.writeHeaderValues(headers, output, "Content-Type");
        } else {
            HlsProxyHelper.writeString(output, "Content-Type: " + it + "\r\n");
        }
        HlsProxyHelper.writeHeaderValues(headers, output, "Content-Length");
        HlsProxyHelper.writeHeaderValues(headers, output, "Content-Range");
        HlsProxyHelper.writeHeaderValues(headers, output, "Accept-Ranges");
        HlsProxyHelper.writeCorsHeaders(output);
        HlsProxyHelper.writeString(output, "Connection: close\r\n");
        HlsProxyHelper.writeString(output, "\r\n");
        // Without a body, the input is closed with any close error ignored, the headers are
        // flushed, and the cache is never written to.
        if (!includeBody) {
            try {
                inputStream.close();
            } catch (Throwable th) {
            }
            output.flush();
            return;
        }
        try {
            byte[] buffer = new byte[32768];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                if (cache != null) {
                    // Each chunk goes to the cache before the client, so the cache sees the same
                    // bytes in the same order as the output.
                    cache.transferBytes(buffer, 0, read);
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ju3.n(inputStream, th);
            }
        }
        inputStream.close();
        output.flush();
    }

    public static final void writeTextResponse(BufferedOutputStream output, int status, String statusText, String text) throws IOException {
        // The header declares charset=utf-8 while the bytes come from gx0.a; the body is always
        // written.
        byte[] payload = text.getBytes(gx0.a);
        HlsProxyHelper.writeResponse(output, status, statusText, "text/plain; charset=utf-8", payload, true);
    }

    /**
     * Builds a Content-Range value, or null when no end can be found. The end is range.end if set,
     * otherwise start + sliceLength - 1 for a non-negative sliceLength. For example, start 100, no
     * end, sliceLength 50 and total 1000 give "bytes 100-149/1000"; a null contentLength puts "*"
     * as the total.
     */
    public static final String buildContentRange(ByteRangeSpec range, Long sliceLength, Long contentLength) {
        Long resolvedEnd;
        Long l = range.end;
        if (l != null) {
            resolvedEnd = l;
        } else {
            Long l2 = null;
            Long l3 = sliceLength;
            if (l3 != null) {
                Long it = l3.longValue() >= 0 ? l3 : null;
                if (it != null) {
                    l2 = Long.valueOf(range.start + it.longValue() - 1L);
                }
            }
            resolvedEnd = l2;
        }
        Long end = resolvedEnd;
        if (end == null) {
            return null;
        }
        long endValue = end.longValue();
        String total = contentLength != null ? String.valueOf(contentLength.longValue()) : null;
        if (total == null) {
            total = "*";
        }
        return "bytes " + range.start + "-" + endValue + "/" + total;
    }

    /**
     * Builds an ls1 for the request URL at the given position and length, with an empty header
     * map.
     */
    public static final ls1 buildDataSpec(ResourceRequest request, long position, long length) {
        Map emptyMap = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(request.url);
        String cacheKey = request.cacheKey;
        // A cache key for which uv7.x0 holds is passed as null, which matches resolveCacheKey
        // using the URL instead of such a key.
        if (cacheKey != null && uv7.x0(cacheKey)) {
            cacheKey = null;
        }
        kr1.E(uri, "The uri must be set.");
        return new ls1(uri, 0L, 1, null, emptyMap, position, length, cacheKey, 0);
    }

    /**
     * Builds a proxy URL of the form base[/suffix]?token=T&kind=K[&resource=R]&url=U, where the
     * suffix and resource part appear only when segmentKind is non-null. The token, resource name
     * and ref are URL-encoded; kind.value is inserted as is.
     */
    public static final String buildProxyUrl(String baseUrl, String token, ProxyKind kind, String ref, HlsSegmentKind segmentKind) {
        try {
            String urlPart = baseUrl;
            if (segmentKind != null) {
                urlPart = uv7.c1(baseUrl, '/') + "/" + segmentKind.pathSuffix;
            }
            String resourcePart;
            if (segmentKind != null) {
                String encodedResource = URLEncoder.encode(segmentKind.resourceName, gx0.a.name());
                resourcePart = "&resource=".concat(encodedResource);
            } else {
                resourcePart = null;
            }
            if (resourcePart == null) {
                resourcePart = "";
            }
            Charset charset = gx0.a;
            String encodedToken = URLEncoder.encode(token, charset.name());
            String kindValue = kind.value;
            String encodedRef = URLEncoder.encode(ref, charset.name());
            return urlPart + "?token=" + encodedToken + "&kind=" + kindValue + resourcePart + "&url=" + encodedRef;
        } catch (Throwable th) {
            // URLEncoder.encode with a charset name declares UnsupportedEncodingException;
            // rethrowUnchecked lets that pass without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A cache key that passes the uv7.x0 test cannot be used, so the request URL becomes the key.
     */
    public static final String resolveCacheKey(ResourceRequest request) {
        String cacheKey = request.cacheKey;
        if (cacheKey != null && !uv7.x0(cacheKey)) {
            return cacheKey;
        }
        return request.url;
    }

    /**
     * Writes the values of the first entry whose key matches headerName with the ignore-case flag.
     * Each value becomes its own line under the headerName spelling given here, and values for
     * which uv7.x0 holds are skipped. Values from later entries with the same name are not
     * written.
     */
    public static final void writeHeaderValues(Map headers, BufferedOutputStream output, String headerName) throws IOException {
        Iterator it = headers.entrySet().iterator();
        Object next;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (bw7.b0((String) ((Map.Entry) next).getKey(), headerName, true)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        List list = entry == null ? null : (List) entry.getValue();
        Iterable<String> values = (Iterable<String>) (list == null ? ul2.a : list);
        for (String value : values) {
            if (!uv7.x0(value)) {
                HlsProxyHelper.writeString(output, headerName + ": " + value + "\r\n");
            }
        }
    }

    /**
     * Decrypts AES-CBC data and strips PKCS5 padding. Anything other than a 16-byte key and a
     * 16-byte IV returns null without trying. Any cipher error also yields null, for example data
     * whose length is not a multiple of 16, or padding that does not check out after decryption.
     */
    public static final byte[] decryptAesCbc(byte[] data, byte[] key, byte[] iv) {
        byte[] decrypted = null;
        if (key.length == 16 && iv.length == 16) {
            Object result;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                result = cipher.doFinal(data);
            } catch (Throwable th) {
                result = new ry6(th);
            }
            decrypted = (byte[]) (!(result instanceof ry6) ? result : null);
        }
        return decrypted;
    }

    /**
     * Returns the first value passing the uv7.x0 check from the first entry whose name matches
     * with the ignore-case flag. It returns null when no entry matches, its list is null, or no
     * value qualifies.
     */
    public static final String findHeaderValue(String name, Map headers) {
        Object next;
        Iterator it = headers.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Object obj2 = it.next();
                if (bw7.b0((String) ((Map.Entry) obj2).getKey(), name, true)) {
                    next = obj2;
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            List candidate = (List) entry.getValue();
            if (candidate != null) {
                Object obj = null;
                for (Object value : candidate) {
                    if (!uv7.x0((String) value)) {
                        obj = value;
                        break;
                    }
                }
                return (String) obj;
            }
        }
        return null;
    }

    public static final boolean isM3u8Url(String url) {
        // Ignore fragment and query when checking the extension
        String path = uv7.U0(uv7.U0(url, '#'), '?');
        // Lower-casing with Locale.US lets ".M3U8" match as well. The second test accepts ".m3u8/"
        // inside the path, where more path follows the playlist name.
        String lowerPath = path.toLowerCase(Locale.US);
        return bw7.a0(lowerPath, ".m3u8", false) || uv7.m0(lowerPath, ".m3u8/", false);
    }

    /**
     * A null MIME type becomes "" and fails both tests. "application/x-mpegURL" passes because its
     * lower-case form contains "mpegurl".
     */
    public static final boolean isHlsMimeType(String mimeType) {
        String lowerType;
        if (mimeType != null) {
            lowerType = mimeType.toLowerCase(Locale.US);
        } else {
            lowerType = null;
        }
        if (lowerType == null) {
            lowerType = "";
        }
        return uv7.m0(lowerType, "mpegurl", false) || uv7.m0(lowerType, "application/vnd.apple.mpegurl", false);
    }

    /**
     * Reads a whole resource from position 0 with length -1 through a data source that
     * ThemeKeys.cacheFor supplies, collecting it in memory. It returns null on any failure, and
     * the source is closed afterwards in every case, with close errors ignored.
     */
    public static final byte[] downloadBytes(Context context, ResourceRequest request) {
        jp0 cacheFactory = ThemeKeys.cacheFor(context);
        gs1 upstreamFactory = cacheFactory.e;
        kp0 dataSource = cacheFactory.b(upstreamFactory != null ? upstreamFactory.createDataSource() : null, cacheFactory.f);
        Object result;
        try {
            dataSource.a(HlsProxyHelper.buildDataSpec(request, 0L, -1L));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[32768];
            while (true) {
                int read = dataSource.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            result = output.toByteArray();
        } catch (Throwable th) {
            result = new ry6(th);
        }
        if (sy6.a(result) != null) {
            np7.I(new Object[0]);
        }
        byte[] readBytes = (byte[]) (!(result instanceof ry6) ? result : null);
        try {
            dataSource.close();
        } catch (Throwable th) {
        }
        return readBytes;
    }

    public static final String resolveUrl(String baseUrl, String ref) {
        String fallback = ref;
        if (!bw7.i0(ref, "http://", true) && !bw7.i0(ref, "https://", true)) {
            Object result;
            try {
                result = new URL(new URL(baseUrl), ref).toString();
            } catch (Throwable th) {
                result = new ry6(th);
            }
            ref = (String) (!(result instanceof ry6) ? result : fallback);
        }
        return ref;
    }

    /**
     * Serves a range out of an in-memory array. For example, 1000 bytes with "bytes=900-" give a
     * 206 with bytes 900 to 999 and "bytes 900-999/1000". With no header the reply is a 200 with
     * the whole array and no Content-Range. Unsatisfiable ranges return null.
     */
    public static final ProxyResponse buildByteRangeResponse(String rangeHeader, byte[] source) {
        RangeResult parsed = parseRangeHeader(rangeHeader, (long) source.length);
        ByteRangeSpec it = parsed instanceof ByteRangeSpec ? (ByteRangeSpec) parsed : null;
        if (it != null) {
            Long l = it.end;
            // The inclusive end becomes an exclusive one. With no end, it is length - 1 + 1, so an
            // empty array and no header give a 0..0 slice and a 200 with an empty body.
            long endExclusive = (l != null ? l.longValue() : source.length - 1L) + 1L;
            long total = source.length;
            if (endExclusive > total) {
                endExclusive = total;
            }
            long startInclusive = it.start;
            // Array indexes are ints, so any range reaching past Integer.MAX_VALUE returns null,
            // as does a start beyond the end.
            if (startInclusive >= 0L && startInclusive <= endExclusive && endExclusive <= 2147483647L) {
                byte[] sliced = q10.Z(source, (int) startInclusive, (int) endExclusive);
                boolean partial = it.partial;
                return new ProxyResponse(partial ? 206 : 200, partial ? "Partial Content" : "OK", sliced,
                        partial ? HlsProxyHelper.buildContentRange(it, Long.valueOf(sliced.length), Long.valueOf(source.length)) : null);
            }
        }
        return null;
    }

    /**
     * Parses a single "bytes=" range header against an optional content length.
     * A blank header yields the whole content; multi-range or invalid headers are unsatisfiable.
     */
    public static final RangeResult parseRangeHeader(String rangeHeader, Long contentLength) {
        Long end = null;
        Long validLength;
        // A negative content length is handled like an unknown one.
        if (contentLength != null && contentLength.longValue() >= 0L) {
            validLength = contentLength;
        } else {
            validLength = null;
        }
        String header;
        if (rangeHeader != null) {
            header = uv7.a1(rangeHeader).toString();
        } else {
            header = null;
        }
        if (header == null) {
            header = "";
        }
        // A header for which uv7.x0 holds asks for the full content: 1000 bytes give end 999 and
        // length 1000, a zero length gives end null and length 0, and an unknown length gives end
        // null and length -1, all with partial false.
        if (uv7.x0(header)) {
            if (validLength != null) {
                Long positiveLength = validLength.longValue() > 0L ? validLength : null;
                if (positiveLength != null) {
                    end = positiveLength - 1L;
                }
            }
            long length = validLength != null ? validLength.longValue() : -1L;
            return new ByteRangeSpec(0L, end, length, false);
        }
        // Only a single range passes; any comma, as in "bytes=0-1,5-9", falls through to
        // UnsatisfiableRange.
        if (bw7.i0(header, "bytes=", true) && !uv7.m0(header, ",", false)) {
            String range = uv7.a1(uv7.Q0('=', header, header)).toString();
            int dash = uv7.t0(range, '-', 0, 6);
            if (dash >= 0) {
                String startRaw = range.substring(0, dash);
                String endRaw = uv7.a1(range.substring(dash + 1)).toString();
                if (uv7.x0(startRaw)) {
                    // Suffix range: the last N bytes
                    Long suffixLength = bw7.l0(endRaw);
                    // With a known length of 1000, "bytes=-500" gives 500..999 with length 500,
                    // and "bytes=-5000" is clamped to 0..999. A suffix of 0, a length of 0 or an
                    // unknown length ends up unsatisfiable.
                    if (suffixLength != null) {
                        if (suffixLength.longValue() <= 0L) {
                            suffixLength = null;
                        }
                        if (suffixLength != null) {
                            long suffix = suffixLength;
                            if (validLength != null) {
                                Long positiveTotal = null;
                                if (validLength.longValue() > 0L) {
                                    positiveTotal = validLength;
                                }
                                if (positiveTotal != null) {
                                    long total = positiveTotal;
                                    long start = total - suffix;
                                    if (start < 0L) {
                                        start = 0L;
                                    }
                                    long last = total - 1L;
                                    return new ByteRangeSpec(start, last, last - start + 1L, true);
                                }
                            }
                        }
                    }
                } else {
                    Long startValue = bw7.l0(startRaw);
                    if (startValue != null) {
                        // A negative start, or a start that bw7.l0 returns null for, falls through
                        // to UnsatisfiableRange.
                        if (startValue.longValue() < 0L) {
                            startValue = null;
                        }
                        if (startValue != null) {
                            long start = startValue;
                            if (!uv7.x0(endRaw)) {
                                Long endValue = bw7.l0(endRaw);
                                if (endValue == null) {
                                    return UnsatisfiableRange.INSTANCE;
                                }
                                // An end before the start, as in "bytes=50-10", leaves end null
                                // and is unsatisfiable.
                                if (endValue.longValue() >= start) {
                                    end = endValue;
                                }
                                if (end == null) {
                                    return UnsatisfiableRange.INSTANCE;
                                }
                            }
                            // With an unknown length the range is kept as asked: "bytes=100-199"
                            // gives length 100, and "bytes=100-" gives end null and length -1.
                            if (validLength == null) {
                                long length = end != null ? end.longValue() - start + 1L : -1L;
                                return new ByteRangeSpec(start, end, length, true);
                            }
                            // With a known length the start must lie inside it, and the end is
                            // clamped. With length 1000, "bytes=100-5000" gives 100..999 and
                            // length 900, while "bytes=1000-" is unsatisfiable.
                            if (start < validLength) {
                                long last;
                                if (end != null) {
                                    last = end;
                                } else {
                                    last = validLength - 1L;
                                }
                                long maxLast = validLength - 1L;
                                if (last > maxLast) {
                                    last = maxLast;
                                }
                                return new ByteRangeSpec(start, last, last - start + 1L, true);
                            }
                        }
                    }
                }
            }
        }
        return UnsatisfiableRange.INSTANCE;
    }

    /**
     * A non-null kind decides the type regardless of fallback. Without a kind, fallback is
     * returned after uv7.a1, and null is returned when the result is empty or fallback is null.
     */
    public static final String contentTypeFor(HlsSegmentKind kind, String fallback) {
        if (kind != null) {
            switch (kind) {
                case PLAYLIST:
                    return "application/vnd.apple.mpegurl; charset=utf-8";
                case SEGMENT:
                    return "video/mp2t";
                case KEY:
                    return "application/octet-stream";
                default:
                    vl0.i();
                    return null;
            }
        }
        if (fallback != null) {
            String trimmed = uv7.a1(fallback).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * A MIME type passing the "application/x-mpegURL" check, or a ref accepted by isM3u8Url, marks
     * a playlist; otherwise null means no HLS kind was found.
     */
    public static final HlsSegmentKind detectPlaylistKind(String mimeType, String ref) {
        boolean isHls = t54.h(mimeType, "application/x-mpegURL");
        HlsSegmentKind playlist = HlsSegmentKind.PLAYLIST;
        if (isHls) {
            return playlist;
        }
        if (isM3u8Url(ref)) {
            return playlist;
        }
        return null;
    }

    /**
     * The token and origin are captured by two TokenOriginLambda instances and, together with
     * baseUrl, by a ProxyUrlLambda. ProxyTransforms.create receives these alongside the source,
     * baseUrl, options, listener and a DefaultTransformLambda.
     */
    public static final ProxyTransform createProxyTransform(String source, String baseUrl, String token, String origin, TransformOptions options, TransformListener listener) {
        return ProxyTransforms.create(source, baseUrl, options, listener, new TokenOriginLambda(token, origin, 0),
                new TokenOriginLambda(token, origin, 1), new DefaultTransformLambda((byte) 0, 23),
                new ProxyUrlLambda(12, token, origin, baseUrl));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type only lets callers write
        // "throw rethrowUnchecked(th)".
        throw (T) thrown;
    }
}

/*
 * An immutable holder for one HTTP response: status, headers, protocol version, request time, body
 * and call context. It always starts with a trailers map built from HeaderMaps.create(null).
 */
package unnamed;

public final class HttpResponseData {
    public final StatusCode statusCode;
    public final HeaderMap headers;
    public final ProtocolVersion version;
    public final RequestTime requestTime;
    public final Object body;
    public final CallContext callContext;
    public final HeaderMap trailers;

    public HttpResponseData(StatusCode status, HeaderMap headers, ProtocolVersion version, RequestTime requestTime, Object body, CallContext callContext) {
        // Each getClass() call throws NullPointerException when its argument is null. Only
        // headers, requestTime, body and callContext are checked; status and version may be null.
        headers.getClass();
        requestTime.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = status;
        this.headers = headers;
        this.version = version;
        this.requestTime = requestTime;
        this.body = body;
        this.callContext = callContext;
        this.trailers = HeaderMaps.create(null);
    }

    @Override
    public final String toString() {
        // Prints only the status code, so headers and body stay out of the output.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}

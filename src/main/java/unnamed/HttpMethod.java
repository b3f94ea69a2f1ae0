/*
 * A value type that wraps an HTTP method name. It has shared constants for common methods.
 * Equality and hashing use only the name, so new HttpMethod("GET") equals GET. STANDARD_METHODS
 * gathers seven of the constants.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {

    public final String name;

    public HttpMethod(String name) {
        this.name = name;
    }

    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod PUT = new HttpMethod("PUT");
    public static final HttpMethod PATCH = new HttpMethod("PATCH");
    public static final HttpMethod DELETE = new HttpMethod("DELETE");
    public static final HttpMethod HEAD = new HttpMethod("HEAD");
    public static final HttpMethod OPTIONS = new HttpMethod("OPTIONS");
    public static final HttpMethod TRACE = new HttpMethod("TRACE");
    public static final HttpMethod QUERY = new HttpMethod("QUERY");

    /** The companion the compiled builders load before they parse a method; GET stands for it. */
    public static final HttpMethod DEFAULT = GET;

    /**
     * Leaves out TRACE and QUERY, so the list holds the seven methods from GET to OPTIONS.
     */
    public static final List STANDARD_METHODS = ListFactory.asList(
            new HttpMethod[]{GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS}
    );

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HttpMethod)) {
            return false;
        }

        HttpMethod httpMethod = (HttpMethod) obj;
        // String.equals is case-sensitive, so "get" does not equal GET.
        return this.name.equals(httpMethod.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare name, for example "POST", with no wrapper text.
        return this.name;
    }
}

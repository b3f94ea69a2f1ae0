/*
 * Pairs a response object with the typed request it was expected to satisfy, and gives the pair
 * value equality.
 */
package unnamed;

public final class HttpResponseContainer {
    public final Object response;
    public final TypedRequest expectedType;

    public HttpResponseContainer(TypedRequest typedRequest, Object obj) {
        // The getClass calls reject null for either argument with NullPointerException, which is
        // why hashCode can dereference both fields.
        typedRequest.getClass();
        obj.getClass();
        this.expectedType = typedRequest;
        this.response = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseContainer)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.expectedType, ((HttpResponseContainer) obj).expectedType)) {
            return false;
        }
        if (!MediaUtils.objectsEqualNullSafe(this.response, ((HttpResponseContainer) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal containers have equal fields, so they also get equal hashes under this formula, as
        // equals requires.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}

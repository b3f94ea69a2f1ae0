/*
 * Returns the shared EntitySerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer2 serializer() {
        return EntitySerializer.INSTANCE;
    }
}

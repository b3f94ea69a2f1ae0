/*
 * Returns the shared SerializerImpl instance as this type's serializer.
 */
package unnamed;

public final class SpliceInsertCompanion {
    public final Serializer2 serializer() {
        return SerializerImpl.INSTANCE;
    }
}

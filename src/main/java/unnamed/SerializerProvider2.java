/*
 * Every call to serializer() returns the same shared ValueSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider2 {
    public final Serializer2 serializer() {
        return ValueSerializer.INSTANCE;
    }

}

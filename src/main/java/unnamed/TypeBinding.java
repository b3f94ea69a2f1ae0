/*
 * Immutable triple that ties a key class and a value class to the serializer used for that
 * pairing.
 */
package unnamed;

public final class TypeBinding
{
    public final Class keyClass;
    public final Class valueClass;
    public final BindingSerializer serializer;

    public TypeBinding(final Class keyClass, final Class valueClass, final BindingSerializer serializer) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.serializer = serializer;
    }
}

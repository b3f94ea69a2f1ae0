/*
 * Serializer bound to one base class. Its descriptor is built by an IndexedLambda with index 8 on
 * the first getDescriptor call and then reused from lazyDescriptor.
 */
package unnamed;

public final class PolymorphicSerializer extends BasePolymorphicSerializer {
    public final ClassRef baseClass;
    public final LazyValue lazyDescriptor;

    public PolymorphicSerializer(ClassRef baseClass) {
        // getClass rejects a null base class with a NullPointerException before it is stored.
        baseClass.getClass();
        this.baseClass = baseClass;
        IndexedLambda initializer = new IndexedLambda(this, 8);
        this.lazyDescriptor = LazyUtils.lazyOf(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final ClassRef getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final Descriptor getDescriptor() {
        return (Descriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}

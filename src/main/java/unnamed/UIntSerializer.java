package unnamed;

public final class UIntSerializer implements Serializer2 {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final UIntDescriptor descriptor;

    static {
        // Named kotlin.UInt and built on the int serializer, as the value is read and written as an int.
        descriptor = AnimeMapper.describe(IntSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final Object deserialize(BinderSource decoder) {
        int value = decoder.beginStructure(descriptor).decodeInt();
        return new an8(value);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hm2 encoder, Object object) {
        int intValue = ((an8)object).a;
        // The raw int from an8.a is written unchanged, and deserialize reads the same int back. No
        // range check happens in either direction.
        encoder.h(descriptor).B(intValue);
    }
}

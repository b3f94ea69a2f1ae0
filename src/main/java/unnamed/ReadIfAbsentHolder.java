/*
 * Builds an mj2 over the given descriptor, with a function reference to a readIfAbsent method
 * bound to this holder.
 */
package unnamed;

public final class ReadIfAbsentHolder {
    public boolean flag;
    public final mj2 reader;

    public ReadIfAbsentHolder(yc7 descriptor) {
        descriptor.getClass();
        reader = new mj2(descriptor, new uo(2, this, ReadIfAbsentHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3));
    }
}

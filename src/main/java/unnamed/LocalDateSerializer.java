/*
 * Converts a date value to and from its string form. serialize writes date.toString() and
 * deserialize passes the read string to DateParsing.parse. The shared descriptor declares the
 * value as a primitive STRING.
 */
package unnamed;

public final class LocalDateSerializer implements ValueSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = PropertyBase.primitive("kotlinx.datetime.LocalDate", ValueKind.STRING);

    @Override
    public final Object deserialize(BinderSource decoder) {
        return DateParsing.parse(DateValue.Companion, decoder.readString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        DateValue date = (DateValue) obj;
        // Throws NullPointerException on a null date before any string is written.
        date.getClass();
        encoder.writeString(date.toString());
    }
}

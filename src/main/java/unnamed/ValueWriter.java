/*
 * Writes typed values under FieldKey names; each call returns a ValueWriter so writes can be
 * chained, and any write may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldKey field, boolean value) throws IOException;
    ValueWriter writeInt(FieldKey field, int value) throws IOException;
    ValueWriter writeLong(FieldKey field, long value) throws IOException;
    ValueWriter writeDouble(FieldKey field, double value) throws IOException;
    ValueWriter writeObject(FieldKey field, Object value) throws IOException;
}

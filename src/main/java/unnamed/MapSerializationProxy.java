/*
 * Stands in for a qy4 map during Java serialization: writeExternal sends a zero flag byte, the
 * entry count, then each key and value in turn. readExternal reads them back into a new qy4 and
 * keeps its d() result in map, and readResolve hands that map to deserialization instead of the
 * proxy.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class MapSerializationProxy implements Externalizable {
    public qy4 map;

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        objectInput.getClass();
        byte b = objectInput.readByte();
        // Any flag byte other than 0 is rejected.
        if (b != 0) {
            throw new InvalidObjectException(RuleNameBuilder.concat(b, "Unsupported flags value: "));
        }
        int i = objectInput.readInt();
        // A negative count goes to GeneralCallbacks.throwInvalidObject and no entries are read.
        if (i < 0) {
            GeneralCallbacks.throwInvalidObject(i, "Illegal size value: ");
            return;
        }
        qy4 builder = new qy4(i);
        for (int i2 = 0; i2 < i; i2++) {
            builder.put(objectInput.readObject(), objectInput.readObject());
        }
        this.map = builder.d();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        objectOutput.writeByte(0);
        // map.i is written as the count, and the reader reads exactly that many key-value pairs.
        objectOutput.writeInt(this.map.i);
        for (Map.Entry entry : (Iterable<Map.Entry>) (ry4) this.map.entrySet()) {
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}

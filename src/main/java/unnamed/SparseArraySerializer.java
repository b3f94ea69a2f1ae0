/*
 * A serializer with two modes chosen by kind. Kind 1 turns an Android SparseArray into a surrogate
 * of parallel key and value lists and back again; every other kind wraps the delegate's value in a
 * state flow. The constructor fixes the delegate and descriptor for the mode, and getDescriptor,
 * serialize and deserialize all branch on the same kind, so a given kind always pairs with the
 * delegate built for it.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SparseArraySerializer
        implements Serializer2
{

    public final int kind;
    public final Serializer2 delegate;
    public final Descriptor descriptor;

    public SparseArraySerializer(Serializer2 serializer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default:
                    // getClass() here only forces a null check on the serializer.
                    serializer.getClass();
                    this.delegate = serializer;
                    // A primitive element kind gets a primitive descriptor under the
                    // MutableStateFlow name; any other kind gets a wrapper around the element's
                    // own descriptor.
                    final AnimeMapper kind2 = serializer.getDescriptor().getKind();
                    if (kind2 instanceof PrimitiveKind) {
                        this.descriptor = PropertyBase.primitiveDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (PrimitiveKind) kind2);
                        return;
                    }
                    this.descriptor = PropertyBase.wrapperDescriptor("kotlinx.coroutines.flow.MutableStateFlow", serializer.getDescriptor());
                    return;
            case 1:
                serializer.getClass();
                // In kind 1 the delegate is the surrogate serializer built from the element
                // serializer, and its descriptor is reused unchanged.
                this.delegate = (Serializer2) SparseArraySurrogate.Companion.serializer(serializer);
                this.descriptor = delegate.getDescriptor();
                return;
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        // Both constructor branches set the descriptor, so returning it serves every kind.
        switch (kind) {
            case 0:
            default:
                final Descriptor descriptor;
                descriptor=this.descriptor;
                return descriptor;
        }
    }

    @Override
    public final Object deserialize(final BinderSource decoder) {
        Object deserialize = null;
        switch (kind) {
            case 0:
            default:
                // The inner value is decoded with the delegate and wrapped in a new state flow.
                return TypeArgs.stateFlowOf(decoder.decodeSerializableValue(this.delegate));
            case 1:
                final SparseArraySurrogate surrogate = (SparseArraySurrogate) decoder.decodeSerializableValue(this.delegate);
                final List keys = surrogate.keys;
                final int size = keys.size();
                List values = surrogate.values;
                // The key and value lists must be the same length; a mismatch goes to
                // throwIllegalArgumentMessage instead of building an array.
                if (size == values.size()) {
                    SparseArray sparseArray = new SparseArray(keys.size());
                    for (int n2 = ((Collection) keys).size(), i = 0; i < n2; ++i) {
                        int n = ((Number) keys.get(i)).intValue();
                        // append is fastest when keys arrive in ascending order, which is the
                        // order keyAt yields them in serialize.
                        sparseArray.append(n, values.get(i));
                    }
                    deserialize = sparseArray;
                } else {
                    ErrorThrowers.throwIllegalArgumentMessage("Failed requirement.");
                }
        }
        return deserialize;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        switch (kind) {
            case 0:
            default:
                // Only the flow's current value is encoded.
                final MutableFlowState flowState = (MutableFlowState) o;
                flowState.getClass();
                encoder.encodeSerializableValue(this.delegate, ((FlowState) flowState).getValue());
                break;
            case 1:
                final SparseArray sparseArray = (SparseArray)o;
                sparseArray.getClass();
                // Keys and values are copied into two lists in index order, so position i in each
                // list belongs to the same entry. For example, {3→a, 7→b} becomes [3, 7] and [a,
                // b].
                final int size = sparseArray.size();
                final ArrayList<Object> list = new ArrayList<Object>(size);
                for (int i = 0; i < size; ++i) {
                    list.add(sparseArray.keyAt(i));
                }
                final int size2 = sparseArray.size();
                final ArrayList<Object> list2 = new ArrayList<Object>(size2);
                for (int j = 0; j < size2; ++j) {
                    list2.add(sparseArray.valueAt(j));
                }
                final SparseArraySurrogate surrogate = new SparseArraySurrogate<Object, Object>(list, list2);
                encoder.encodeSerializableValue(this.delegate, surrogate);
                break;
        }
    }
}

package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

public final class BundleDecoder extends AbstractDecoder {
    public final Bundle bundle;
    public final ContentSpec owner;
    public String key;
    public int index;

    public BundleDecoder(Bundle bundle, ContentSpec contentSpec) {
        bundle.getClass();
        contentSpec.getClass();
        
        this.bundle = bundle;
        this.owner = contentSpec;
        this.key = "";
    }

    @Override
    public final int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        
        return CharUtils.readBundleInt(bundle, key);
    }

    @Override
    public final boolean decodeNotNullMark() {
        BaseBundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        return !(bundle.containsKey(key) && bundle.get(key) == null);
    }

    @Override
    public final byte decodeByte() {
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        
        return (byte) CharUtils.readBundleInt(bundle, key);
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (MediaUtils.objectsEqualNullSafe(this.key, "")) {
            return this;
        } else {
            Bundle bundle = this.bundle;
            bundle.getClass();
            String key = this.key;
            
            Bundle nested = CharUtils.readBundleNested(bundle, key);
            return new BundleDecoder(nested, this.owner);
        }
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.owner.serializersModule;
    }

    @Override
    public final Object decodeSerializableValue(DeserializationStrategy serializer2) {
        serializer2.getClass();
        SerialDescriptor d = serializer2.getDescriptor();

        Object decodedObject = null;
        
        if (MediaUtils.objectsEqualNullSafe(d, TypeTags.SIZE)) {
            SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
            decodedObject = SizeSerializer.decodeSize(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.SIZE_F)) {
            SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
            decodedObject = sizeFSerializer.deserialize(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.RECT)) {
            RectSerializer rectSerializer = RectSerializer.INSTANCE;
            decodedObject = rectSerializer.deserialize(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.BINDER)) {
            decodedObject = BinderDescriptorSerializer.extractBinder(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.SPARSE) ||
                MediaUtils.objectsEqualNullSafe(d, TypeTags.SPARSE_VARIANT)) {
            decodedObject = SparseSerializer.decodeSparse(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.ARRAY) ||
                MediaUtils.objectsEqualNullSafe(d, TypeTags.ARRAY_VARIANT)) {
            ArraySerializer arraySerializer = ArraySerializer.INSTANCE;
            decodedObject = arraySerializer.deserialize(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.TYPED_PARCELABLE_ARRAY)) {
            Parcelable[] arrayOfParcelables = ParcelableArrayDecoder.decodeParcelables(this);
            Object elementSerializerSample = serializer2.deserialize(ParcelableSerializers.DEFAULT_DECODER);
            elementSerializerSample.getClass();
            KClass elemClass = Reflection.getOrCreateKotlinClass(elementSerializerSample.getClass());
            Class boxedElemClass = PaddingUtils.toArrayClass(elemClass);
            decodedObject = Arrays.copyOf(arrayOfParcelables, arrayOfParcelables.length, boxedElemClass);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.PARCELABLE_ARRAY)) {
            decodedObject = ParcelableArrayDecoder.decodeParcelables(this);
        } else if (MediaUtils.objectsEqualNullSafe(d, TypeTags.PARCELABLE_LIST) || 
                MediaUtils.objectsEqualNullSafe(d, TypeTags.PARCELABLE_LIST_VARIANT)) {
            ParcelableListSerializer parcelableListSerializer = ParcelableListSerializer.INSTANCE;
            decodedObject = parcelableListSerializer.deserialize(this);
        } else {
            if (MediaUtils.objectsEqualNullSafe(d, TypeTags.NUMBER) ||
                    MediaUtils.objectsEqualNullSafe(d, TypeTags.NUMBER_VARIANT) || 
                    MediaUtils.objectsEqualNullSafe(d, TypeTags.NUMBER_OTHER_VARIANT)) {
                NumberSerializer numberSerializer = NumberSerializer.INSTANCE;
                decodedObject = numberSerializer.deserialize(this);
            }
        }

        if (decodedObject != null) {
            return decodedObject;
        }
        
        SerialDescriptor desc = serializer2.getDescriptor();
        Bundle bundle = this.bundle;

        if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.INT_LIST)) {
            bundle.getClass();
            String key = this.key;
            key.getClass();
            ArrayList<Integer> intArrayList = bundle.getIntegerArrayList(key);
            if (intArrayList != null) {
                return intArrayList;
            } else {
                String whichKey = this.key;
                UiHelpersKt.throwMissingSavedState(whichKey);
            }
        } else {
            if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.STRING_LIST)) {
                bundle.getClass();
                String key = this.key;
                key.getClass();
                ArrayList<String> stringArrayList = bundle.getStringArrayList(key);
                if (stringArrayList != null) {
                    return stringArrayList;
                } else {
                    String whichKey = this.key;
                    UiHelpersKt.throwMissingSavedState(whichKey);
                }
            } else {
                if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.BOOLEAN_ARRAY)) {
                    bundle.getClass();
                    String key = this.key;
                    key.getClass();
                    boolean[] booleanArray = bundle.getBooleanArray(key);
                    if (booleanArray != null) {
                        return booleanArray;
                    } else {
                        String whichKey = this.key;
                        UiHelpersKt.throwMissingSavedState(whichKey);
                    }
                } else {
                    if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.CHAR_ARRAY)) {
                        bundle.getClass();
                        String key = this.key;
                        key.getClass();
                        char[] charArray = bundle.getCharArray(key);
                        if (charArray != null) {
                            return charArray;
                        } else {
                            String whichKey = this.key;
                            UiHelpersKt.throwMissingSavedState(whichKey);
                        }
                    } else {
                        if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.DOUBLE_ARRAY)) {
                            bundle.getClass();
                            String key = this.key;
                            key.getClass();
                            double[] doubleArray = bundle.getDoubleArray(key);
                            if (doubleArray != null) {
                                return doubleArray;
                            } else {
                                String whichKey = this.key;
                                UiHelpersKt.throwMissingSavedState(whichKey);
                            }
                        } else {
                            if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.FLOAT_ARRAY)) {
                                bundle.getClass();
                                String key = this.key;
                                key.getClass();
                                float[] floatArray = bundle.getFloatArray(key);
                                if (floatArray != null) {
                                    return floatArray;
                                } else {
                                    String whichKey = this.key;
                                    UiHelpersKt.throwMissingSavedState(whichKey);
                                }
                            } else {
                                if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.INT_ARRAY)) {
                                    bundle.getClass();
                                    String key = this.key;
                                    key.getClass();
                                    int[] intArray = bundle.getIntArray(key);
                                    if (intArray != null) {
                                        return intArray;
                                    } else {
                                        String whichKey = this.key;
                                        UiHelpersKt.throwMissingSavedState(whichKey);
                                    }
                                } else {
                                    if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.LONG_ARRAY)) {
                                        bundle.getClass();
                                        String key = this.key;
                                        key.getClass();
                                        long[] longArray = bundle.getLongArray(key);
                                        if (longArray != null) {
                                            return longArray;
                                        } else {
                                            String whichKey = this.key;
                                            UiHelpersKt.throwMissingSavedState(whichKey);
                                        }
                                    } else {
                                        if (MediaUtils.objectsEqualNullSafe(desc, ElementKinds.STRING_ARRAY)) {
                                            bundle.getClass();
                                            String key = this.key;
                                            key.getClass();
                                            String[] strArray = bundle.getStringArray(key);
                                            if (strArray != null) {
                                                return strArray;
                                            } else {
                                                String whichKey = this.key;
                                                UiHelpersKt.throwMissingSavedState(whichKey);
                                            }
                                        } else {
                                            return serializer2.deserialize(this);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Not reached: throwMissingSavedState always throws
        return null;
    }

    @Override
    public final int decodeInt() {
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        
        return CharUtils.readBundleInt(bundle, key);
    }

    @Override
    public final long decodeLong() {
        BaseBundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        long minLong = Long.MIN_VALUE;
        long value = bundle.getLong(key, minLong);
        if (value == minLong) {
            long maxLong = Long.MAX_VALUE;
            long valueWithMax = bundle.getLong(key, maxLong);
            if (valueWithMax == maxLong) {
                UiHelpersKt.throwMissingSavedState(key);
            }
        }
        return value;
    }

    @Override
    public final short decodeShort() {
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        
        return (short) CharUtils.readBundleInt(bundle, key);
    }

    @Override
    public final float decodeFloat() {
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        float minFloat = Float.MIN_VALUE;
        float value = bundle.getFloat(key, minFloat);
        if (value == minFloat) {
            float maxFloat = Float.MAX_VALUE;
            float valueWithMax = bundle.getFloat(key, maxFloat);
            if (valueWithMax == maxFloat) {
                UiHelpersKt.throwMissingSavedState(key);
            }
        }
        return value;
    }

    @Override
    public final double decodeDouble() {
        BaseBundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        double minDouble = Double.MIN_VALUE;
        double value = bundle.getDouble(key, minDouble);
        if (value == minDouble) {
            double maxDouble = Double.MAX_VALUE;
            double valueWithMax = bundle.getDouble(key, maxDouble);
            if (valueWithMax == maxDouble) {
                UiHelpersKt.throwMissingSavedState(key);
            }
        }
        return value;
    }

    @Override
    public final boolean decodeBoolean() {
        BaseBundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        boolean defaultFalse = false;
        boolean value = bundle.getBoolean(key, defaultFalse);
        if (!value) {
            boolean valueWithTrue = bundle.getBoolean(key, true);
            if (valueWithTrue) {
                UiHelpersKt.throwMissingSavedState(key);
            }
        }
        return value;
    }

    @Override
    public final char decodeChar() {
        Bundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        char zeroChar = '\u0000';
        char value = bundle.getChar(key, zeroChar);
        if (value == zeroChar) {
            char maxChar = '\uFFFF';
            char valueWithMax = bundle.getChar(key, maxChar);
            if (valueWithMax == maxChar) {
                UiHelpersKt.throwMissingSavedState(key);
            }
        }
        return value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        
        Bundle bundle = this.bundle;
        int size;
        if (MediaUtils.objectsEqualNullSafe(descriptor.getKind(), StructureKind.LIST.INSTANCE) ||
            MediaUtils.objectsEqualNullSafe(descriptor.getKind(), SerialKinds.MAP)) {
            bundle.getClass();
            size = bundle.size();
        } else {
            size = descriptor.getElementsCount();
        }
        
        while (this.index < size) {
            int idx = this.index;
            String nextKey = descriptor.getElementName(idx);
            // Optional elements missing from the bundle are skipped
            if (descriptor.isElementOptional(this.index)) {
                bundle.getClass();
                nextKey.getClass();
                if (!bundle.containsKey(nextKey)) {
                    this.index++;
                    continue;
                }
            }
            this.key = nextKey;
            return this.index++;
        }

        return -1;
    }

    @Override
    public final String decodeString() {
        BaseBundle bundle = this.bundle;
        bundle.getClass();
        String key = this.key;
        key.getClass();
        
        String value = bundle.getString(key);
        if (value != null) {
            return value;
        } else {
            UiHelpersKt.throwMissingSavedState(key);
        }
        // Not reached: throwMissingSavedState always throws
        return null;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** Stands for kotlin.jvm.internal.Intrinsics helpers and kotlinx.serialization.json value getters under a renamed name. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean objectsEqualNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare(int, int). */
    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: always throws. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** json[key]!!.jsonPrimitive.content. */
    public static String getStringValue(JsonObject json, String key) {
        return JsonElementKt.getJsonPrimitive(json.get(key)).getContent();
    }

    /** json[key]!!.jsonPrimitive.boolean. */
    public static boolean getBooleanValue(JsonObject json, String key) {
        return JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(json.get(key)));
    }

    /** json[key]?.jsonPrimitive?.contentOrNull. */
    public static String getStringOrNull(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element));
    }

    /** IntSize(width, height) as its default-arguments form (the bits of mask leave a side 0). */
    public static SizeSpec createIntSize(int size, int mask) {
        return new SizeSpec((mask & 1) != 0 ? 0 : size, (mask & 2) != 0 ? 0 : size);
    }

    /** TextRange equality (the packed start and end). */
    public static boolean rangeEquals(long first, long second) {
        return first == second;
    }
}

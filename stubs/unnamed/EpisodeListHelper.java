package unnamed;

/**
 * Stand-in for a merged static helper class under the renamed name EpisodeListHelper, whose
 * members come from unrelated libraries and app code; members are added as callers come into the
 * build: okio's Buffer.readByteArray(byteCount) and Compose's Modifier.clickable.
 */
public final class EpisodeListHelper {
    private EpisodeListHelper() {
    }

    /** okio Buffer.readByteArray(byteCount): removes and returns the next byteCount bytes. */
    public static byte[] B0(yk0 buffer, int byteCount) {
        return buffer.readByteArray(byteCount);
    }

    /** Compose's Modifier.clickable: the node of the modifier runs onClick when it is tapped. */
    public static Modifiers clickable(Object interactionSource, kotlin.jvm.functions.Function0<?> onClick, boolean enabled,
            ModifierBase modifier, int mask) {
        return modifier.then(new ModifierList(java.util.List.of(new ClickElement(onClick, true))));
    }
}

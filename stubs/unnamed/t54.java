package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands for kotlin.jvm.internal.Intrinsics helpers under a renamed name (and foundation's aspectRatio, merged into it). */
public final class t54 {
    private t54() {
    }

    /** Modifier.aspectRatio(ratio) (merged into this class): the width over the height, for a renderer. */
    public static Modifiers k(ModifierBase modifier, float ratio) {
        return modifier.then(new ModifierElement("aspectRatio", ratio));
    }

    /** Canvas(modifier, onDraw) (merged into this class): a canvas node keeping its draw block for a renderer. */
    public static void a(Object modifier, tb3 onDraw, ComposerScope composer, int changed) {
        composer.emit(0xca7a, "canvas", modifier, node -> kotlin.Unit.INSTANCE, null);
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: always throws. */
    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

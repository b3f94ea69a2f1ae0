package unnamed;

import java.util.WeakHashMap;

public abstract class ComposeUtils {

    /**
     * ktor's TypeInfo.argumentTypeInfo, as MediaCoroutine 2 calls it: the type of a Sequence's
     * items (its first type argument), which the sequence's items are decoded as.
     */
    public static io.ktor.util.reflect.TypeInfo normalize(io.ktor.util.reflect.TypeInfo type) {
        kotlin.reflect.KType element = type.getKotlinType().getArguments().get(0).getType();
        return new io.ktor.util.reflect.TypeInfo((kotlin.reflect.KClass) element.getClassifier(), element);
    }

    /** The cached Icons.Filled.Chat, built on first use by its caller. */
    public static VectorIcon chatIcon;

    /**
     * The app's label input (ComposeSwitchLambda2 case 2): a field holding what was typed, each
     * change handed to onValueChange; onDone is kept in the field's modifier for its keyboard action.
     */
    public static final void labelInput(tb3 onValueChange, yd5 modifier, tb3 onDone, kd3 composer, int changed, int defaults) {
        Object remembered = composer.Q();
        if (remembered == ga1.a) {
            remembered = androidx.compose.runtime.d.k("");
            composer.n0(remembered);
        }
        final nj5 text = (nj5) remembered;
        composer.emit(0x1ab1, "field", modifier.then(new ModifierElement("keyboardActions", onDone)), node -> {
            node.text = (String) text.getValue();
            node.onValueChange = value -> {
                text.setValue(value);
                return onValueChange.invoke(value);
            };
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    /** The application context the downloads run in (media3's download context), set by AppInitializer. */
    public static android.content.Context appContext;

    public static xv3 warningIcon;

    /** Icons.Outlined.AddCircleOutline, built once by the profile screen. */
    public static VectorIcon addCircleOutlineIcon;

    /**
     * Built once and cached in warningIcon, a plain static field with no locking.
     */
    public static final xv3 createWarningIcon() {
        xv3 cur = warningIcon;
        if (cur != null) {
            return cur;
        }
        // The builder uses a 24 by 24 size and viewport.
        wv3 builder = new wv3("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int pathFillType = ru8.a;
        qp7 solidFill = new qp7(c21.b);
        l00 path = new l00(3);
        path.q(1.0F, 21.0F);
        path.n(22.0F);
        path.o(12.0F, 2.0F);
        path.o(1.0F, 21.0F);
        path.h();
        path.q(13.0F, 18.0F);
        path.n(-2.0F);
        path.u(-2.0F);
        path.n(2.0F);
        path.u(2.0F);
        path.h();
        path.q(13.0F, 14.0F);
        path.n(-2.0F);
        path.u(-4.0F);
        path.n(2.0F);
        path.u(4.0F);
        path.h();
        wv3.d(builder, path.a, solidFill);
        xv3 newIcon = builder.e();
        warningIcon = newIcon;
        return newIcon;
    }
    public static final String readUtf8Bytes(yk0 source, long byteCount) {
        // Zero bytes gives an empty string without touching the source.
        if (byteCount == 0L) {
            return "";
        }
        m97 head = source.a;
        if (head != null) {
            // Fast path: when head.b() reports at least byteCount bytes, decode straight from the
            // head's array and then skip them. Otherwise the bytes are first copied out.
            if (head.b() >= byteCount) {
                byte[] bytes = head.a;
                int start = head.b;
                // The end is clamped to head.c. For example, start 10 and byteCount 5 end at
                // min(head.c, 15).
                String result = DownloadUtilsKt.decodeUtf8(bytes, start, Math.min(head.c, start + (int) byteCount));
                source.skip(byteCount);
                return result;
            }
            byte[] bytes = EpisodeListHelper.B0(source, (int) byteCount);
            String result = DownloadUtilsKt.decodeUtf8(bytes, 0, bytes.length);
            return result;
        }
        // A source with no head segment is reported as an illegal state.
        CoroutineErrors.throwIllegalStateMessage("Unreacheable");
        return null;
    }
    public static final float iconSize = 64.0F;

    /**
     * Memoized on theme.f0, so the six n21.c lookups run only on the first call for each theme.
     */
    public static sg8 getCachedTextStyle(l21 theme) {
        sg8 currentVariant = theme.f0;
        if (currentVariant == null) {
            currentVariant = new sg8(n21.c(theme, CoroutineCloser.a), n21.c(theme, CoroutineCloser.c), n21.c(theme, CoroutineCloser.b),
                    n21.c(theme, CoroutineCloser.e), n21.c(theme, CoroutineCloser.f), n21.c(theme, CoroutineCloser.d_3));
            theme.f0 = currentVariant;
        }
        return currentVariant;
    }

    public static hl4 getCardColors(kd3 composer) {
        WeakHashMap cache = o79.w;
        final kd3 c = composer;
        wj c2 = bz3.p(c).g;
        wj c3 = bz3.p(c).b;

        vo8 colorScheme = new vo8(c2, c3);

        hl4 cardColors = new hl4(colorScheme, m58.e | 0x10);
        return cardColors;
    }

    public static final String readUtf8String(yp7 source) {
        source.getClass();
        // Decodes exactly as many bytes as the buffer holds after the request.
        source.request(Long.MAX_VALUE);
        long size = source.getBuffer().c;
        return ComposeUtils.readUtf8Bytes(source.getBuffer(), size);
    }

    /**
     * Resolves the modifier of a node as it is set on it. The runtime's modifiers need no
     * resolving, so this gives the same elements back.
     */
    public static final Modifiers materialize(ComposerScope composer, ModifierBase modifier) {
        return modifier.then(null);
    }

    /** Same as materialize. */
    public static final Modifiers w(ComposerScope composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    /** A reorderable list's item (ComposeContentLambda3 4): its content; onMove moves it within the list. */
    public static final void drawContent(ListItemScope scope, Function2Hc itemContent, Callback2 onMove, Composer composer, int changed) {
        itemContent.invoke(composer, 0);
    }

    /** The Facebook SDK's crash report of a caught error for a feature (merged into this class). */
    public static final CrashReport create(Throwable error, ErrorFeature feature) {
        return new CrashReport(error, feature);
    }

    /** The certificate the app ships for its backend, if any (DER bytes); this build ships none. */
    public static byte[] loadCertBytes(android.content.Context context) {
        return null;
    }
}

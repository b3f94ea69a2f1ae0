/*
 * One Callback2 class whose shared CASE_n constants each act as a different one-argument function,
 * chosen by caseIndex in invoke. The cases cover constant and pass-through results, semantics
 * property checks and flags, resources read from composition locals, and color and packed-float
 * conversions. Others give animation spec defaults or build a key from a file's canonical path.
 * Any throwable, including checked I/O errors, is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.io.File;

public final class SwitchFunction1 extends ArityLambda implements Callback2 {
    /**
     * Selects the branch of invoke; set once per instance, with values 0 to 29 used by the
     * constants.
     */
    public final int caseIndex;
    /**
     * Every constant passes 1 as the arity to ArityLambda; CASE_29 has no explicit case and lands
     * in the default branch.
     */
    public static final SwitchFunction1 CASE_0 = new SwitchFunction1(1, 0);
    public static final SwitchFunction1 CASE_1 = new SwitchFunction1(1, 1);
    public static final SwitchFunction1 CASE_2 = new SwitchFunction1(1, 2);
    public static final SwitchFunction1 CASE_3 = new SwitchFunction1(1, 3);
    public static final SwitchFunction1 CASE_4 = new SwitchFunction1(1, 4);
    public static final SwitchFunction1 CASE_5 = new SwitchFunction1(1, 5);
    public static final SwitchFunction1 CASE_6 = new SwitchFunction1(1, 6);
    public static final SwitchFunction1 CASE_7 = new SwitchFunction1(1, 7);
    public static final SwitchFunction1 CASE_8 = new SwitchFunction1(1, 8);
    public static final SwitchFunction1 CASE_9 = new SwitchFunction1(1, 9);
    public static final SwitchFunction1 CASE_10 = new SwitchFunction1(1, 10);
    public static final SwitchFunction1 CASE_11 = new SwitchFunction1(1, 11);
    public static final SwitchFunction1 CASE_12 = new SwitchFunction1(1, 12);
    public static final SwitchFunction1 CASE_13 = new SwitchFunction1(1, 13);
    public static final SwitchFunction1 CASE_14 = new SwitchFunction1(1, 14);
    public static final SwitchFunction1 CASE_15 = new SwitchFunction1(1, 15);
    public static final SwitchFunction1 CASE_16 = new SwitchFunction1(1, 16);
    public static final SwitchFunction1 CASE_17 = new SwitchFunction1(1, 17);
    public static final SwitchFunction1 CASE_18 = new SwitchFunction1(1, 18);
    public static final SwitchFunction1 CASE_19 = new SwitchFunction1(1, 19);
    public static final SwitchFunction1 CASE_20 = new SwitchFunction1(1, 20);
    public static final SwitchFunction1 CASE_21 = new SwitchFunction1(1, 21);
    public static final SwitchFunction1 CASE_22 = new SwitchFunction1(1, 22);
    public static final SwitchFunction1 CASE_23 = new SwitchFunction1(1, 23);
    public static final SwitchFunction1 CASE_24 = new SwitchFunction1(1, 24);
    public static final SwitchFunction1 CASE_25 = new SwitchFunction1(1, 25);
    public static final SwitchFunction1 CASE_26 = new SwitchFunction1(1, 26);
    public static final SwitchFunction1 CASE_27 = new SwitchFunction1(1, 27);
    public static final SwitchFunction1 CASE_28 = new SwitchFunction1(1, 28);
    public static final SwitchFunction1 CASE_29 = new SwitchFunction1(1, 29);

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        try {
            Object obj2 = obj;
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0:
                    CheckedElement checkedElement = (CheckedElement) obj2;
                    // Ignores its argument and always answers true.
                    return Boolean.TRUE;
                case 1:
                    // Cases 1 and 3 behave the same: true when the node's semantics configuration
                    // contains the presence key.
                    return ((SemanticsNode) obj2).config().props.contains(Properties.presenceKey);
                case 2:
                    Snapshot locals = (Snapshot) obj2;
                    locals.getClass();
                    ThumbKt.read(locals, AndroidLocals.configLocal);
                    // The resources come from the context held in the given locals snapshot.
                    return ((Context) ThumbKt.read(locals, AndroidLocals.contextLocal)).getResources();
                case 3:
                    return ((SemanticsNode) obj2).config().props.contains(Properties.presenceKey);
                // Cases 4 and 7 store Unit under their flag key on the writer and return Unit.
                case 4:
                    ((SemanticsWriter) obj2).set(Properties.primaryFlag, unit);
                    return unit;
                // Cases 5, 6, 8, 10, 11, 12, 17, 21 and 22 only cast and return Unit; a wrong
                // argument type still throws ClassCastException.
                case 5:
                    ((Number) obj2).longValue();
                    return unit;
                case 6:
                    PlacingScope placingScope = (PlacingScope) obj2;
                    return unit;
                case 7:
                    ((SemanticsWriter) obj2).set(Properties.secondaryFlag, unit);
                    return unit;
                case 8:
                    PlacingScope placingScope2 = (PlacingScope) obj2;
                    return unit;
                case 9:
                    HostView hostView = (HostView) obj2;
                    // Case 9 does not run the update task inline; it posts a ViewRunnable wrapping
                    // it to the view's handler.
                    hostView.getHandler().post(new ViewRunnable(4, hostView.updateTask));
                    return unit;
                case 10:
                    PlacingScope placingScope3 = (PlacingScope) obj2;
                    return unit;
                case 11:
                    SemanticsWriter semanticsWriter = (SemanticsWriter) obj2;
                    return unit;
                case 12:
                    View view = (View) obj2;
                    return unit;
                // Cases 13 and 14 break out of the switch and return the argument unchanged; 14
                // first requires it to be a Boolean.
                case 13:
                    break;
                case 14:
                    obj2 = (Boolean) obj2;
                    ((Boolean) obj2).booleanValue();
                    break;
                case 15:
                    Boolean bool = (Boolean) obj2;
                    bool.booleanValue();
                    return bool;
                case 16:
                    // Converts the color into the conversion color space first, then returns its
                    // components in alpha, red, green, blue order.
                    long converted = ColorKt.convert(((ColorKt) obj2).value, ColorSpaces.conversionSpace);
                    float red = ColorKt.red(converted);
                    float green = ColorKt.green(converted);
                    float blue = ColorKt.blue(converted);
                    float alpha = ColorKt.alpha(converted);
                    return new Vector4(alpha, red, green, blue);
                case 17:
                    ((Number) obj2).longValue();
                    return unit;
                case 18:
                    Theme aa = (Theme) obj2;
                    TreeNode treeNode = aa instanceof TreeNode ? (TreeNode) aa : null;
                    // Calls UiChecks.fail when the argument is a deactivated TreeNode; any other
                    // argument just returns Unit.
                    if (treeNode != null && treeNode.deactivated) {
                        UiChecks.fail("Apply is called on deactivated node " + aa);
                    }
                    return unit;
                case 19:
                    // True for any modifier element that is not a ComposedElement.
                    return Boolean.valueOf(!(((ModifierElement) obj2) instanceof ComposedElement));
                case 20:
                    return obj2;
                case 21:
                    float[] values = ((Matrix4) obj2).values;
                    return unit;
                case 22:
                    float[] values2 = ((Matrix4) obj2).values;
                    return unit;
                case 23:
                    return Brushes.wrap(obj2);
                case 24:
                    long j = ((FloatConstants) obj2).packed;
                    // The high 32 bits hold the first float and the low 32 bits the second; for
                    // example, packed 0x3F80000040000000 gives (1.0, 2.0).
                    return new Vector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                case 25:
                    // Case 25 goes the other way, packing the pair's two floats through
                    // FeatureUtils.pack.
                    return new FloatConstants(FeatureUtils.pack(((Vector2) obj2).first, ((Vector2) obj2).second));
                case 26:
                    TransitionSegment segment = (TransitionSegment) obj2;
                    // Cases 26 and 28 ignore the segment and return a fixed spec: a default spring
                    // or the default snap.
                    return TypeArgs.spring(0.0f, 0.0f, null, 7);
                case 27:
                    ((LimitRequest) obj2).getClass();
                    // Null-checks the argument, then always returns a new LimitRequest built from
                    // 0.
                    return new LimitRequest(0L);
                case 28:
                    TransitionSegment segment2 = (TransitionSegment) obj2;
                    return SnapSpecs.DEFAULT;
                default:
                    File file = (File) obj2;
                    file.getClass();
                    // Canonicalising resolves . and .. segments and symbolic links, so different
                    // spellings of one file give equal PathKeys; an IOException here reaches the
                    // catch below.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new PathKey(absolutePath);
            }
            return obj2;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original object as is; T is inferred as RuntimeException at
        // the call site, so no throws clause is needed, and the declared return value is never
        // produced.
        throw (T) thrown;
    }

    public SwitchFunction1(int i, int caseIndex) {
        super(i);
        this.caseIndex = caseIndex;
    }
}

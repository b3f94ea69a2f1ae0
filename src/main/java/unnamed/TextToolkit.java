/*
 * Groups font, magnifier and text-classification helpers, with kind selecting the magnifier
 * wrapper and the answer of c(). Both Typeface requests, a and d, go through createTypeface.
 * drawIcon and drawDrawableIcon keep loaded objects in composer slots and register themselves for
 * rerun. addActions adds either a classification's own action or one of its RemoteActions to a kh1
 * row.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;

public final class TextToolkit implements k86, k96 {
    /**
     * Shared instances for kinds 0, 1 and 2; only kind 0 gets l86 from b and false from c.
     */
    public static final TextToolkit LEGACY = new TextToolkit(0);
    public static final TextToolkit MODERN = new TextToolkit(1);
    public static final TextToolkit ADVANCED = new TextToolkit(2);
    public final int kind;

    public TextToolkit(int i) {
        kind = i;
    }

    @Override
    public Typeface a(i83 fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    public static Typeface createTypeface(String familyName, i83 fontWeight, int fontStyle) {
        // Returns Typeface.DEFAULT only for style 0, a weight equal to i83.c and a family name
        // that is null or empty.
        if (fontStyle == 0 && t54.h(fontWeight, i83.c) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Style 1 means italic; any other style value is upright.
        boolean selectItalic = fontStyle == 1;
        // A null family starts from the default typeface; a named family is created in normal
        // style and the weight is applied afterwards.
        Typeface baseTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(baseTypeface, fontWeight.a, selectItalic);
    }

    @Override
    public j86 b(View view, j42 config) {
        switch (this.kind) {
            case 0:
                // Each kind wraps a new Magnifier on the view; config is not read.
                return new l86(new Magnifier(view));
            default:
                return new n86(new Magnifier(view));
        }
    }

    @Override
    public boolean c() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public Typeface d(ce3 fontFamily, i83 fontWeight, int fontStyle) {
        String name = fontFamily.d;
        return createTypeface(name, fontWeight, fontStyle);
    }

    public void drawDrawableIcon(Drawable drawable, kd3 $composer, int $changed) {
        $composer.f0(257732500);
        // The flags are 4 when h reports the drawable as changed and 2 otherwise, ORed with the
        // caller's flags before the skip check.
        int dirty = ($composer.h(drawable) ? 4 : 2) | $changed;
        if ($composer.V(dirty & 1, (dirty & 3) != 2)) {
            yd5 modifier$iv = im7.j(vd5.b, lh1.e);
            boolean changed = $composer.h(drawable);
            Object it$iv = $composer.Q();
            // The NoOpCallback is cached in the slot and rebuilt only when drawable changes or the
            // slot is empty.
            if (changed || it$iv == ga1.a) {
                // The NoOpCallback is built with variant 20 and then stored in the slot.
                it$iv = new NoOpCallback(drawable, 20);
                $composer.n0(it$iv);
            }
            bj0.a(qd1.l(modifier$iv, (tb3) it$iv), $composer, 0);
        } else {
            $composer.Y();
        }
        cr6 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Registers a rerun of this method with the same drawable and flags, using variant 14
            // of lx4.
            endRestartGroup.d = new lx4(this, drawable, $changed, 14);
        }
    }

    public void drawIcon(Icon icon, kd3 $composer, int $changed) {
        $composer.f0(2116504409);
        int dirty = ($composer.h(icon) ? 4 : 2) | $changed;
        cr6 endRestartGroup;
        t48 block;
        // Unlike drawDrawableIcon, this check masks the flags with 19 and compares the result to
        // 18.
        if ($composer.V(dirty & 1, (dirty & 19) != 18)) {
            Context context$iv = (Context) $composer.j(ie.b);
            boolean changed = $composer.f(icon) | $composer.f(context$iv);
            Object it$iv = $composer.Q();
            // The drawable is loaded again only when the icon or the context changed or the slot
            // is empty, so recomposition reuses it.
            if (changed || it$iv == ga1.a) {
                it$iv = icon.loadDrawable(context$iv);
                $composer.n0(it$iv);
            }
            Drawable drawable = (Drawable) it$iv;
            // A drawable that fails to load draws nothing; the rerun block is still registered,
            // with variant 0 instead of 1.
            if (drawable == null) {
                endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    block = new t48(this, icon, $changed, 0);
                    endRestartGroup.d = block;
                    return;
                }
                return;
            }
            // The inner call gets the fixed flags 48 instead of this call's flags.
            drawDrawableIcon(drawable, $composer, 48);
        } else {
            $composer.Y();
        }
        endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        block = new t48(this, icon, $changed, 1);
        endRestartGroup.d = block;
    }

    public static String remoteActionTitle(RemoteAction action, kd3 $composer) {
        // Reads the title inside its own group, which q(false) closes before the method returns.
        $composer.e0(-1376593684);
        String string = action.getTitle().toString();
        $composer.q(false);
        return string;
    }

    public static String classificationLabel(TextClassification classification, kd3 $composer) {
        $composer.e0(950061013);
        String valueOf = String.valueOf(classification.getLabel());
        $composer.q(false);
        return valueOf;
    }

    public static void sendActionIntent(RemoteAction action) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            // On SDK 34 and later the intent goes to f4.D instead of a plain send().
            if (Build.VERSION.SDK_INT >= 34) {
                f4.D(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable th) {
            // Any failure, including the checked PendingIntent.CanceledException, leaves this
            // method unchanged.
            throw rethrow(th);
        }
    }

    public static void addActions(kh1 actionRow, Context context, c58 classificationModel) {
        // Without a context, no action is added.
        if (context == null) {
            return;
        }
        final int index = classificationModel.c;
        final TextClassification classification = classificationModel.b;
        q71 function2 = null;
        // A negative index uses the classification's own label and task, and adds an icon only
        // when getIcon is non-null.
        if (index < 0) {
            i77 indexedLambda = new i77(classification, 9);

            Drawable icon = classification.getIcon();
            if (icon != null) {
                w12 lambda = new w12(icon, 1);
                function2 = new q71(-1123224187, lambda, true);
            }
            lj4 taskRunner = new lj4(25, context, classification);

            kh1.b(actionRow, indexedLambda, function2, taskRunner, 6);
        } else {
            final RemoteAction action = (RemoteAction) classification.getActions().get(index);
            // Index 0 always shows its icon, while later indexes show one only when shouldShowIcon
            // is true; for example, index 2 with shouldShowIcon false passes a null icon.
            final boolean shouldShow = index == 0;

            i77 indexedLambda = new i77(action, 10);

            if (shouldShow || action.shouldShowIcon()) {
                u48 lambda2 = new u48(action);

                function2 = new q71(-1261173016, lambda2, true);
            }
            ii7 click = new ii7(action, 3);

            kh1.b(actionRow, indexedLambda, function2, click, 6);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

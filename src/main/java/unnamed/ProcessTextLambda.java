/*
 * Acts as a five-argument callback chosen by index, and every case returns yo8.a. Cases 0 and 1
 * are identical. Each folds composer checks on shape, colors and elevation into the flag word,
 * then calls x12.c or Y. The default case sends the selected part of a text to the activity named
 * by a ResolveInfo, using a PROCESS_TEXT intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements mc3 {
    public final int index;

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.index) {
            case 0:
                b58 shape = (b58) obj;
                o48 colors = (o48) obj2;
                rb3 elevation = (rb3) obj3;
                kd3 composer = (kd3) obj4;
                int intValue = ((Integer) obj5).intValue();
                int i = intValue & 6;
                // If mask 6 holds no bits for shape, bit 3 picks h over f for the check, and the
                // result adds 4 when true or 2 when false. With intValue 0 and a true f check, i2
                // becomes 4.
                int i2 = (i != 0 ? intValue : ((intValue & 8) == 0 ? composer.f(shape) : composer.h(shape)) ? 4 : 2) | intValue;
                if ((intValue & 48) == 0) {
                    // Colors use mask 48, and bit 6 chooses h over f; the result adds 32 or 16.
                    i2 |= ((intValue & 64) == 0 ? composer.f(colors) : composer.h(colors)) ? 32 : 16;
                }
                int i3 = i2;
                if ((intValue & 384) == 0) {
                    // Elevation always uses h and adds 256 or 128.
                    i3 |= composer.h(elevation) ? 256 : 128;
                }
                // The second argument to V is false only when bits 1, 4, 7 and 10 are set and bit
                // 0 is clear. For intValue 1024 with all three checks false, i3 is 1024|2|16|128 =
                // 1170, giving V(0, false).
                if (composer.V(i3 & 1, (i3 & 1171) != 1170)) {
                    // Mask 1022 passes on bits 1 through 9 and drops bit 0.
                    x12.c(shape, colors, elevation, composer, i3 & 1022);
                } else {
                    composer.Y();
                }
                break;
            case 1:
                b58 shape2 = (b58) obj;
                o48 colors2 = (o48) obj2;
                rb3 elevation2 = (rb3) obj3;
                kd3 composer2 = (kd3) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                int i4 = intValue2 & 6;
                int i5 = (i4 != 0 ? intValue2 : ((intValue2 & 8) == 0 ? composer2.f(shape2) : composer2.h(shape2)) ? 4 : 2) | intValue2;
                if ((intValue2 & 48) == 0) {
                    i5 |= ((intValue2 & 64) == 0 ? composer2.f(colors2) : composer2.h(colors2)) ? 32 : 16;
                }
                int i6 = i5;
                if ((intValue2 & 384) == 0) {
                    i6 |= composer2.h(elevation2) ? 256 : 128;
                }
                if (composer2.V(i6 & 1, (i6 & 1171) != 1170)) {
                    x12.c(shape2, colors2, elevation2, composer2, i6 & 1022);
                } else {
                    composer2.Y();
                }
                break;
            default:
                Context context = (Context) obj;
                ResolveInfo info = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence text = (CharSequence) obj4;
                long range = ((s88) obj5).a;
                // s88.f and s88.e supply the start and end that subSequence cuts from the packed
                // range.
                String selectedText = text.subSequence(s88.f(range), s88.e(range)).toString();
                // The third argument becomes the read-only extra, and setClassName aims the intent
                // at the single activity described by info.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(intent);
                break;
        }
        return yo8.a;
    }

    public ProcessTextLambda(int i) {
        this.index = i;
    }
}

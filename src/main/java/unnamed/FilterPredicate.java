/*
 * Tests one object against a fixed set of filters, with kind choosing how. Kind 0 treats the
 * argument as an Intent and kind 1 as an Activity, answering true when any LaunchFilter in the set
 * accepts it. Kind 2 and every other kind hand the set and the cast argument to static helpers. An
 * empty set yields false for kinds 0 and 1 without iterating.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.media.Ml;
import com.inmobi.media.N4;
import com.inmobi.media.Zi;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class FilterPredicate implements UnaryFunction {
    /**
     * Fixed at construction; invoke switches on it on every call.
     */
    public final int kind;
    public final Set filters;

    public FilterPredicate(int kind, Set filters) {
        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Set set = this.filters;
        switch (i) {
            case 0: {
                Intent intent = (Intent) obj;
                Iterable iterable = set;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return Boolean.FALSE;
                }
                // true as soon as one filter accepts the intent
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((LaunchFilter) it.next()).matchesIntent(intent)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 1: {
                Activity activity = (Activity) obj;
                Iterable iterable2 = set;
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    return Boolean.FALSE;
                }
                // true as soon as one filter accepts the activity
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    if (((LaunchFilter) it.next()).matchesActivity(activity)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 2:
                return Boolean.valueOf(Ml.a(set, (com.inmobi.media.wl) obj));
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind casts the argument
            // to N4.
            default:
                return Boolean.valueOf(Zi.a(set, (N4) obj));
        }
    }
}

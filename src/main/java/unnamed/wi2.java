/*
 * Styles a window's system bars: it picks each bar's color from its style by a flag, then passes
 * the negated flags to j and i on a controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class wi2 extends bj2 {
    @Override
    public void b(o18 statusBarStyle, o18 navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        v38.d(window, false);
        window.setStatusBarColor(z ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(z2 ? navigationBarStyle.b : navigationBarStyle.a);
        ServiceDelegate serviceDelegate = new ServiceDelegate(view);
        // The checks run from the newest level down, so SDK 35 and above gets m79, 30 to 34 l79,
        // 26 to 29 k79, and older levels j79.
        i58 controller = Build.VERSION.SDK_INT >= 35 ? new m79(window, serviceDelegate) : Build.VERSION.SDK_INT >= 30 ? new l79(window, serviceDelegate) : Build.VERSION.SDK_INT >= 26 ? new k79(window, serviceDelegate) : new j79(window, serviceDelegate);
        controller.j(!z);
        controller.i(!z2);
    }
}

/*
 * Writes an mr1's three fields under the keys performance, crashlytics and sessionSamplingRate.
 * The first two go through context.a and the third through context.f, and a is the shared
 * instance.
 */
package unnamed;

import java.io.IOException;

public final class a80 implements vr5 {
    public static final a80 a = new a80();
    public static final ow2 b = ow2.a("performance");
    public static final ow2 c = ow2.a("crashlytics");
    public static final ow2 d = ow2.a("sessionSamplingRate");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        mr1 status = (mr1) obj;
        wr5 context = (wr5) obj2;
        context.a(b, status.a);
        context.a(c, status.b);
        context.f(d, status.c);
    }
}

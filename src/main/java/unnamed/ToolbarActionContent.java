/*
 * Passes one of a fixed set of text labels or images to e88.b or zt3.a, chosen by the kind fixed
 * at construction. Every branch casts invoke's arguments to a kd3 and an Integer, derives two
 * values from the integer's low bits and gives them to composer.V. Only when V answers true does
 * the branch go on to pass its literal, resource string or vector image; otherwise it calls
 * composer.Y. Three branches build their vector image on first use and keep it in a static field
 * of another class for later calls. Every path returns the same Unit value.
 */
package unnamed;

import android.content.res.Resources;

import com.animofan.animofanapp.R;

import java.util.ArrayList;

public final class ToolbarActionContent
implements hc3 {
    /**
     * kind selects the branch of invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;

    public ToolbarActionContent(int n) {
        this.kind = n;
    }

    /**
     * object must be a kd3 and object2 an Integer in every branch. A wrong type throws
     * ClassCastException, and a null object2 throws NullPointerException when it is unboxed to
     * int.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        // vd5.b is read on every call but used only by kind 6 and the default branch.
        vd5 dimens = vd5.b;
        kotlin.Unit unit = yo8.a;
        switch (n) {
            // Kind 0 passes the literal "Sync Data" to e88.b with the composer and the trailing
            // values 6, 0 and 262142. Most text kinds below repeat this call with only the literal
            // changed.
            case 0: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                // The first argument is the integer's lowest bit. The second is true unless the
                // low two bits are exactly binary 10. So changed 0 gives (0, true), 2 gives (0,
                // false), 3 gives (1, true) and 6 gives (0, false).
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Sync Data", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                // When V answers false, nothing reaches e88.b and only Y is called. Every branch
                // repeats this pairing.
                composer.Y();
                return unit;
            }
            // Kind 1 differs from kind 0 only in its literal.
            case 1: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            // Kind 2 also differs from kind 0 only in its literal.
            case 2: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Terms And Conditions", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 3: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kind 3 is the only text branch that reads its text from resources.
                    // composer.j(ie.c) is cast to Resources and asked for R.string.policy_accept.
                    // It passes 0 where the literal branches with default extras pass 6.
                    e88.b(((Resources)composer.j(ie.c)).getString(R.string.policy_accept), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            // Kinds 4 and 5 pass "Sub" and "Dub" with the same trailing values as kind 0.
            case 4: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Sub", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 5: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Dub", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 6: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kind 6 is the only text branch that fills extra arguments. It passes a yd5
                    // made by ju3.K from vd5.b with 8 and 2, the s field of the l21 from
                    // composer.j(n21.a), and the o field of the pm8 from composer.j(rm8.a). Its
                    // trailing values are 54, 0 and 131064.
                    yd5 padded = ju3.K(dimens, 8.0f, 2.0f);
                    d98 textStyle = ((pm8)composer.j(rm8.a)).o;
                    e88.b("You", padded, ((l21)composer.j(n21.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 7: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kind 7 passes the value of k05.G() and the string "More" to zt3.a with 0L
                    // and trailing 48 and 12, the same shape used by kinds 13, 14, 15, 18, 22 and
                    // 26.
                    zt3.a(k05.G(), "More", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            // Kinds 8 to 11 pass "Edit", "Share", "Delete" and "Save" exactly as kind 0 passes its
            // literal.
            case 8: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 9: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Share", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 10: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 11: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 12: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // the icon is built once and cached
                    xv3 imageVector = lf3.L;
                    // The steps below run only while lf3.L is still null. Once the built xv3 is
                    // stored there, later calls reuse it directly.
                    if (imageVector == null) {
                        wv3 builder = new wv3("AutoMirrored.Outlined.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int n2 = ru8.a;
                        qp7 brush = new qp7(c21.b);
                        // Capacity 32 holds the eight path objects added below without the list
                        // growing.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new k56(10.0f, 9.0f));
                        arrayList.add(new x56(5.0f));
                        arrayList.add(new r56(-7.0f, 7.0f));
                        arrayList.add(new r56(7.0f, 7.0f));
                        arrayList.add(new w56(-4.1f));
                        arrayList.add(new p56(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                        arrayList.add(new p56(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                        arrayList.add(g56.c);
                        // wv3.d receives the finished list and the qp7 made from c21.b, and
                        // builder.e() then yields the xv3 that is stored in lf3.L.
                        wv3.d(builder, arrayList, brush);
                        imageVector = builder.e();
                        lf3.L = imageVector;
                    }
                    // Unlike the other image branches, kind 12 passes the a field of the l21 from
                    // composer.j(n21.a) instead of 0L, and uses trailing 48 and 4 instead of 48
                    // and 12.
                    zt3.a(imageVector, "Reply", null, ((l21)composer.j(n21.a)).a, composer, 48, 4);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 13: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kinds 13 and 22 make this same call with vp1.D() and "Back"; kinds 14 and 15
                    // both make the identical pl3.A() call with "Close".
                    zt3.a(vp1.D(), "Back", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 14: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(pl3.A(), "Close", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 15: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(pl3.A(), "Close", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 16: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kinds 16 and 17 pass their literals exactly as kind 0 does.
                    e88.b("Delete comment?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 17: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("This will remove your comment from the thread.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 18: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // the icon is built once and cached
                    xv3 imageVector = db9.k;
                    // Kind 18 follows kind 12's pattern, with db9.k as the store that is checked
                    // and filled.
                    if (imageVector == null) {
                        wv3 builder = new wv3("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int n2 = ru8.a;
                        qp7 brush = new qp7(c21.b);
                        ArrayList arrayList = new ArrayList(32);
                        // This path has seven objects in order: one k56, three j56, two r56 and
                        // g56.c.
                        arrayList.add(new k56(2.01f, 21.0f));
                        arrayList.add(new j56(23.0f, 12.0f));
                        arrayList.add(new j56(2.01f, 3.0f));
                        arrayList.add(new j56(2.0f, 10.0f));
                        arrayList.add(new r56(15.0f, 2.0f));
                        arrayList.add(new r56(-15.0f, 2.0f));
                        arrayList.add(g56.c);
                        wv3.d(builder, arrayList, brush);
                        imageVector = builder.e();
                        db9.k = imageVector;
                    }
                    // Unlike kind 12, this image is passed with 0L and trailing 48 and 12.
                    zt3.a(imageVector, "Send", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 19: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                // Kinds 19 and 20 call nothing besides V and, when V answers false, Y.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 20: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 21: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kind 21 passes "Account Sync" exactly as kind 0 passes its literal.
                    e88.b("Account Sync", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 22: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    zt3.a(vp1.D(), "Back", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 23: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kinds 23 to 25 pass their literals exactly as kind 0 does.
                    e88.b("Delete All Downloads?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 24: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Delete Download", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 25: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("Maximum devices reached", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 26: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kind 26 passes the value of kf3.y() and "Cancel Download" in the common
                    // image shape.
                    zt3.a(kf3.y(), "Cancel Download", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 27: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Kinds 27 and 28 pass "ASC" and "DESC" exactly as kind 0 passes its literal.
                    e88.b("ASC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            case 28: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    e88.b("DESC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.Y();
                return unit;
            }
            default: {
                kd3 composer = (kd3)object;
                int changed = (Integer)object2;
                // The default branch covers every kind outside 0 to 28.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // the icon is built once and cached
                    xv3 imageVector = mv1.H;
                    // As in kind 12, the image is built only while mv1.H is null. Here the builder
                    // gets false where the other two builders get true, and the path comes from
                    // the l00 that qp0.d(11.5, 2) returns rather than from a list of step objects.
                    if (imageVector == null) {
                        wv3 builder = new wv3("Filled.ContactSupport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int n2 = ru8.a;
                        qp7 brush = new qp7(c21.b);
                        l00 path = qp0.d(11.5f, 2.0f);
                        path.i(6.81f, 2.0f, 3.0f, 5.81f, 3.0f, 10.5f);
                        path.r(6.81f, 19.0f, 11.5f, 19.0f);
                        path.n(0.5f);
                        path.u(3.0f);
                        path.j(4.86f, -2.34f, 8.0f, -7.0f, 8.0f, -11.5f);
                        path.i(20.0f, 5.81f, 16.19f, 2.0f, 11.5f, 2.0f);
                        // path.h() is called three times. Each call ends one run of calls: the
                        // first run begins at qp0.d, and the other two begin at the path.q calls.
                        path.h();
                        path.q(12.5f, 16.5f);
                        path.n(-2.0f);
                        path.u(-2.0f);
                        path.n(2.0f);
                        path.u(2.0f);
                        path.h();
                        path.q(12.5f, 13.0f);
                        path.n(-2.0f);
                        path.j(0.0f, -3.25f, 3.0f, -3.0f, 3.0f, -5.0f);
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.s(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(-2.0f);
                        path.j(0.0f, -2.21f, 1.79f, -4.0f, 4.0f, -4.0f);
                        path.s(4.0f, 1.79f, 4.0f, 4.0f);
                        path.j(0.0f, 2.5f, -3.0f, 2.75f, -3.0f, 5.0f);
                        path.h();
                        // path.a goes to wv3.d where kind 12 passes its list, and builder.e() then
                        // yields the xv3 stored in mv1.H.
                        wv3.d(builder, path.a, brush);
                        imageVector = builder.e();
                        mv1.H = imageVector;
                    }
                    // This is the only image call with a null string and a non-null third
                    // argument, im7.j(ju3.J(vd5.b, 12), 40). It also passes the a field of the l21
                    // from composer.j(n21.a), with trailing 432 and 0.
                    zt3.a(imageVector, null, im7.j(ju3.J(dimens, 12.0f), 40.0f), ((l21)composer.j(n21.a)).a, composer, 432, 0);
                    return unit;
                }
                composer.Y();
                return unit;
            }
        }
    }
}

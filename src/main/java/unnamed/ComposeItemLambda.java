/*
 * Renders one list item per call for one of five item types, chosen by kind: seasons, comments,
 * device sessions, link chips or payment plans. Each call receives an item scope, an index, a
 * composer and a flags int. It folds change bits for the scope and the index into the flags. It
 * then either builds the item from items.get(index) plus the two extra objects in state and
 * callback, or calls the composer's Y(). Click actions are read back through Q() and rebuilt and
 * stored with n0 only when an input is reported changed or Q() returns the EMPTY marker.
 */
package unnamed;

import com.calbetor.animapp.model.CommentModel;
import com.calbetor.animapp.model.DeviceSessionModel;
import com.calbetor.animapp.model.SeasonModel;
import com.calbetor.animapp.model.link.LinkWithDetail;
import com.calbetor.animapp.model.payment.PaymentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComposeItemLambda implements lc3 {
    /**
     * Selects the branch in c: 0 seasons, 1 comments, 2 device sessions, 3 link chips, and any
     * other value payment items.
     */
    public final int kind;

    /**
     * Read by index in c; for kind 0 it must be an ArrayList, because that branch casts to one.
     */
    public final List items;

    /**
     * Per-kind extra: a Callback2 for kinds 0, 1 and 3, a StateHolder4 of SessionsState for kind
     * 2, and a price id String for any other kind.
     */
    public final Object state;
    /**
     * Second per-kind extra: a Callback2 for kind 0, a Set for kind 1, a StateHolder4 for kind 2
     * and the default kind, and the selected LinkWithDetail for kind 3.
     */
    public final Object callback;

    /**
     * Stores obj as state and obj2 as callback, in argument order.
     */
    public ComposeItemLambda(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;

        this.state = obj;
        this.callback = obj2;
    }

    /**
     * Unlike the other constructor, this one stores the Callback2 as state and obj as callback, so
     * the argument order is swapped relative to the fields.
     */
    public ComposeItemLambda(List list, Object obj, Callback2 callback2, int i) {
        this.kind = i;

        this.items = list;

        this.state = callback2;
        this.callback = obj;
    }

    /**
     * The arguments are the item scope, a Number index, the kd3 composer and a Number of incoming
     * flags; every branch returns yo8.a.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyMarker empty = RememberMarker.EMPTY;
        switch (this.kind) {
            case 0: {

                DialogScope dialogScope = (DialogScope) obj;
                int intValue = ((Number) obj2).intValue();
                kd3 composer = (kd3) obj3;
                int intValue2 = ((Number) obj4).intValue();

                // When bits 2 and 4 are both clear, records the scope's status: 4 if
                // f(dialogScope) returns true, 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    int i = 2;
                    if (composer.f(dialogScope)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }

                // Same for the index, in bits 16 and 32: 32 when d(intValue) returns true, 16
                // otherwise.
                if ((intValue2 & 48) == 0) {
                    boolean isChanged = composer.d(intValue);

                    int i = 16;
                    if (isChanged) {
                        i = 32;
                    }

                    intValue2 |= i;
                }

                // 147 masks bits 1, 2, 16 and 128, and the second argument is false only for the
                // pattern 146. Example: incoming 128, plus 2 from the scope and 16 from the index,
                // gives 146, so false is passed. With 32 from the index instead, the value masks
                // to 130 and true is passed.
                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // This cast throws unless items is an ArrayList.
                    SeasonModel season = (SeasonModel) ((ArrayList) this.items).get(intValue);
                    // Each item body opens with an e0 key and closes with the q(false) below it.
                    composer.e0(1443123660);
                    DrawableFactory.seasonItem(season, (Callback2) state, (Callback2) callback, composer, 0);
                    composer.q(false);
                } else {
                    composer.Y();
                }

                return yo8.a;
            }
            case 1: {
                DialogScope dialogScope = (DialogScope) obj;
                int intValue = ((Number) obj2).intValue();
                kd3 composer = (kd3) obj3;
                int intValue2 = ((Number) obj4).intValue();

                if ((intValue2 & 6) == 0) {
                    int i = 2;
                    if (composer.f(dialogScope)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }

                if ((intValue2 & 48) == 0) {
                    int i = 16;
                    if (composer.d(intValue)) {
                        i = 32;
                    }
                    intValue2 |= i;
                }

                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    CommentModel model = (CommentModel) this.items.get(intValue);
                    composer.e0(-412712718);
                    // The row content is built by rememberComposable from the comment, the Set
                    // held in callback and the Callback2 held in state, then placed at full width
                    // by itemLayout.
                    UiHelpersKt.itemLayout(null, 0L, DpUtils.fullWidth(0.0f, 1), AnimeMapper.rememberComposable(675656018, new CommentRowLambda(model, (Set) this.callback, (Callback2) this.state, 0), composer), composer, 221616);
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 2: {
                DialogScope dialogScope = (DialogScope) obj;
                int intValue = ((Number) obj2).intValue();
                kd3 composer = (kd3) obj3;
                int intValue2 = ((Number) obj4).intValue();

                if ((intValue2 & 6) == 0) {
                    int i = 2;
                    if (composer.f(dialogScope)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }

                if ((intValue2 & 48) == 0) {
                    int i = 16;
                    if (composer.d(intValue)) {
                        i = 32;
                    }
                    intValue2 |= i;
                }

                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    DeviceSessionModel deviceSessionModel = (DeviceSessionModel) this.items.get(intValue);
                    composer.e0(618319547);

                    // If the current session id is null, no row is marked current; otherwise a row
                    // is current when the ids are equal, e.g. current 7 and row 7.
                    Integer currentSessionId = ((SessionsState) ((StateHolder4) this.state).getValue()).currentSessionId;
                    int sessionId = deviceSessionModel.getSessionId();
                    boolean z = currentSessionId != null && currentSessionId.intValue() == sessionId;
                    boolean h = composer.h(deviceSessionModel);
                    // The cached action is kept unless h reports a changed session or Q() returns
                    // the EMPTY marker; in either case a fresh ItemClickAction(3, ...) is stored
                    // with n0.
                    Object remembered = composer.Q();
                    if (h || remembered == empty) {
                        remembered = new ItemClickAction(3, deviceSessionModel, (StateHolder4) this.callback);
                        composer.n0(remembered);
                    }
                    EpisodeListHelper.sessionItem(deviceSessionModel, z, (Thunk) remembered, composer, 0);
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            case 3: {

                DialogScope dialogScope = (DialogScope) obj;
                int i = ((Number) obj2).intValue();
                kd3 composer = (kd3) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Callback2 onSelect = (Callback2) this.state;

                if ((intValue2 & 6) == 0) {
                    int flag = 2;
                    if (composer.f(dialogScope)) {
                        flag = 4;
                    }
                    intValue2 |= flag;
                }

                if ((intValue2 & 48) == 0) {
                    int flag = 16;
                    if (composer.d(i)) {
                        flag = 32;
                    }
                    intValue2 |= flag;
                }

                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    LinkWithDetail model = (LinkWithDetail) this.items.get(i);

                    composer.e0(2039074294);
                    // True when this chip's link matches the selected link held in callback; it
                    // picks the colors and is passed into the chip content.
                    boolean h = LinkKeys.isSameLink((LinkWithDetail) this.callback, model);
                    // The non-short-circuit | makes both f and h run on every call.
                    boolean t = composer.f(onSelect) | composer.h(model);
                    Object remembered = composer.Q();
                    if (t || remembered == empty) {
                        remembered = new ItemClickAction(4, onSelect, model);
                        composer.n0(remembered);
                    }
                    Thunk onClick = (Thunk) remembered;
                    CornerShape shape = CornerShapes.rounded(14.0f);

                    // A selected chip takes fields c and d of the l21 read from n21.a, any other
                    // chip takes r and s; each read sits in its own e0/q(false) group with a
                    // distinct key.
                    long c;
                    if (h) {
                        composer.e0(2039232424);
                        c = ((l21) composer.j(n21.a)).c;
                        composer.q(false);
                    } else {
                        composer.e0(2039327594);
                        c = ((l21) composer.j(n21.a)).r;
                        composer.q(false);
                    }

                    long c2;
                    if (h) {
                        composer.e0(2039467590);
                        c2 = ((l21) composer.j(n21.a)).d;
                        composer.q(false);
                    } else {
                        composer.e0(2039564744);
                        c2 = ((l21) composer.j(n21.a)).s;
                        composer.q(false);
                    }

                    ChipComponents.chip(onClick, null, false, shape, c, c2, 0.0f, null, null, AnimeMapper.rememberComposable(-1842374901, new LinkChipContent(h, model, 1), composer), composer, 0, 966);


                    composer.q(false);
                } else {
                    composer.Y();
                }
                return yo8.a;
            }
            default: {
                DialogScope dialogScope = (DialogScope) obj;
                int intValue = ((Number) obj2).intValue();
                kd3 composer = (kd3) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Holds the selected price id String; it is read for the selected flag and passed
                // into the click action.
                ReadableState selectedPrice = (StateHolder4) this.callback;

                if ((intValue2 & 6) == 0) {
                    int i = 2;
                    if (composer.f(dialogScope)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }

                if ((intValue2 & 48) == 0) {
                    int i = 16;
                    if (composer.d(intValue)) {
                        i = 32;
                    }
                    intValue2 |= i;
                }

                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    PaymentItem paymentItem = (PaymentItem) this.items.get(intValue);
                    composer.e0(745601152);

                    // Marks the card selected when the selected price id equals this item's price
                    // id, e.g. both "p1".
                    boolean isSelectedPlanPrice = MediaUtils.objectsEqualNullSafe((String) selectedPrice.getValue(), paymentItem.getPriceId());
                    // Second flag: compares the fixed price id String held in state with this
                    // item's price id.
                    boolean z2 = MediaUtils.objectsEqualNullSafe((String) this.state, paymentItem.getPriceId());

                    boolean h = composer.f(selectedPrice) | composer.h(paymentItem);
                    Object remembered = composer.Q();
                    if (h || remembered == empty) {
                        remembered = new ItemClickAction(6, paymentItem, selectedPrice);
                        composer.n0(remembered);
                    }
                    Thunk function0 = (Thunk) remembered;

                    PremiumPlanContent.PaymentOptionCard(paymentItem, isSelectedPlanPrice, z2, function0, composer, 0);
                    composer.q(false);

                } else {
                    composer.Y();
                }
                return yo8.a;
            }
        }
    }
}

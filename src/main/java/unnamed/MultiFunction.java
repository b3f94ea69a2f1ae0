/*
 * Selects one of many small functions by an integer kind fixed at construction and runs it in
 * invoke, casting the single argument to whatever that kind expects. The kinds cover character
 * tests, JSON builder and descriptor setup, registering definitions in a dependency module, SQL
 * against a leaderboard table, cancelling jobs, finding the Activity behind a Context, and
 * formatting a network interface address. Kinds with no value to produce return the shared unit
 * object. Every throwable from a branch passes through sneakyThrow and leaves invoke unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.calbetor.animapp.model.helper.JsonHelper;
import com.calbetor.animapp.model.link.LinkModel;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiFunction implements tb3 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default formatting branch.
     */
    public final int kind;

    // Always creates the variant that ignores its argument.
    public MultiFunction(int n, bi4 marker) {
        this.kind = 18;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            // Returned by every branch that only has side effects.
            kotlin.Unit unit = yo8.a;
            switch (this.kind) {
                case 0: {
                    // Kind 0 rejects every call, whatever the argument.
                    throw new IllegalStateException("Android platform doesn't support SVG format.");
                }
                case 1: {
                    // Kinds 1 and 2 are identical hyphen tests. The argument must be a Character,
                    // or the cast throws ClassCastException.
                    return ((Character) object).charValue() == '-';
                }
                case 2: {
                    return ((Character) object).charValue() == '-';
                }
                case 3: {
                    char c = (Character) object;
                    // Accepts both cases of the letter, so 't' and 'T' give true and 'x' gives
                    // false.
                    return c == 'T' || c == 't';
                }
                case 4: {
                    return ((Character) object).charValue() == ':';
                }
                case 5: {
                    return ((Character) object).charValue() == ':';
                }
                case 6: {
                    char c = (Character) object;
                    // Only ASCII digits pass: '7' gives true, while digits from other scripts give
                    // false because their codes lie outside '0' to '9'.
                    return c >= '0' && c <= '9';
                }
                case 7: {
                    az0 descriptorBuilder = (az0) object;
                    // Registers the five JSON element names in this order, each wrapping a
                    // MultiSupplier built with a distinct kind from 8 to 12.
                    descriptorBuilder.a("JsonPrimitive", new o84(new MultiSupplier(8)));
                    descriptorBuilder.a("JsonNull", new o84(new MultiSupplier(9)));
                    descriptorBuilder.a("JsonLiteral", new o84(new MultiSupplier(10)));
                    descriptorBuilder.a("JsonObject", new o84(new MultiSupplier(11)));
                    descriptorBuilder.a("JsonArray", new o84(new MultiSupplier(12)));
                    return unit;
                }
                case 8: {
                    a84 jsonBuilder = (a84) object;
                    // Turns on three boolean options of the builder and changes nothing else on
                    // it.
                    jsonBuilder.c = true;
                    jsonBuilder.b = true;
                    jsonBuilder.a = true;
                    return unit;
                }
                case 9: {
                    return JsonHelper.configure((a84) object);
                }
                case 10: {
                    Map.Entry entry = (Map.Entry) object;
                    String key = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // The key is written through hv7.a before the colon, while the value is
                    // appended with its own toString, so key and value are rendered by different
                    // routines.
                    hv7.a(builder, key);
                    return builder.append(':').append(value).toString();
                }
                case 11: {
                    a84 jsonBuilder = (a84) object;
                    // Unlike kind 8, this sets the a flag together with d, e and f.
                    jsonBuilder.a = true;
                    jsonBuilder.d = true;
                    jsonBuilder.e = true;
                    jsonBuilder.f = true;
                    return unit;
                }
                case 12: {
                    ce5 module = (ce5) object;
                    // Every definition below uses this root scope. Singletons go straight into the
                    // module through module.a, while each factory is first added through uv1.d and
                    // the result is then passed to xl8.E0 together with the module.
                    iv7 rootScope = zd7.h;
                    wb4 singleton = wb4.Singleton;
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedService.class), new SingletonDefinition((byte) 0, 10), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedRepository.class), new SingletonDefinition((byte) 0, 12), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedStore.class), new SingletonDefinition((byte) 0, 13), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedCache.class), new SingletonDefinition((byte) 0, 14), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedClient.class), new SingletonDefinition((byte) 0, 15), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedManager.class), new SingletonDefinition((byte) 0, 16), singleton)));
                    wb4 factory = wb4.Factory;
                    av2 serviceFactory = uv1.d(new uf0(rootScope, bt6.a(FactoryService.class), new FactoryDefinition(3), factory), module);
                    xl8.E0(new ac4(module, serviceFactory), null);
                    av2 repositoryFactory = uv1.d(new uf0(rootScope, bt6.a(FactoryRepository.class), new FactoryDefinition(4), factory), module);
                    xl8.E0(new ac4(module, repositoryFactory), null);
                    av2 modelFactory = uv1.d(new uf0(rootScope, bt6.a(FactoryModel.class), new FactoryDefinition(5), factory), module);
                    xl8.E0(new ac4(module, modelFactory), null);
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedTracker.class), new SingletonDefinition((byte) 0, 17), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedRegistry.class), new SingletonDefinition((byte) 0, 18), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedProvider.class), new SingletonDefinition((byte) 0, 8), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedController.class), new SingletonDefinition((byte) 0, 9), singleton)));
                    module.a(new pk7(new uf0(rootScope, bt6.a(SharedHandler.class), new SingletonDefinition((byte) 0, 11), singleton)));
                    return unit;
                }
                case 13: {
                    List list = (List) object;
                    // Needs a list of at least two Numbers, and a shorter list throws
                    // IndexOutOfBoundsException. Only the first two elements are read, each cut to
                    // int, so [3, 4.9] gives dg4(3, 4).
                    return new dg4(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 14: {
                    // fg4.a is read but not used, and the branch returns ul2.a for any argument.
                    tf4 ignored = fg4.a;
                    return ul2.a;
                }
                case 15: {
                    tf4 ignored = fg4.a;
                    // Returns -1, boxed to an Integer, for any argument.
                    return -1;
                }
                case 16: {
                    return null;
                }
                case 17: {
                    List list = (List) object;
                    // Follows the same list contract as kind 13 but builds a gi4.
                    return new gi4(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 18: {
                    // Kind 18 is also what the two-argument constructor picks.
                    return unit;
                }
                case 19: {
                    w17 connection = (w17) object;
                    // Removes every row of the leaderboard table. The statement is closed in the
                    // finally block even when stepping it throws.
                    c27 statement = connection.E("DELETE FROM leaderboard");
                    try {
                        statement.D();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 20: {
                    w17 connection = (w17) object;
                    c27 statement = connection.E("SELECT * FROM leaderboard ORDER BY totalMinutes DESC");
                    ArrayList<LeaderboardEntity> list;
                    try {
                        // Column positions are looked up by name once, before the loop, so the row
                        // reads do not depend on the column order that SELECT * returns.
                        int userIdIndex = k51.x(statement, "userId");
                        int nameIndex = k51.x(statement, "name");
                        int imageIndex = k51.x(statement, "image");
                        int coverImageIndex = k51.x(statement, "coverImage");
                        int userTypeIndex = k51.x(statement, "userType");
                        int totalMinutesIndex = k51.x(statement, "totalMinutes");
                        int totalVideosIndex = k51.x(statement, "totalVideos");
                        int userTimestampIndex = k51.x(statement, "userTimestamp");
                        list = new ArrayList<>();
                        // Each pass while D() returns true reads one row. An empty result leaves
                        // an empty list rather than null.
                        while (statement.D()) {
                            long userId = statement.getLong(userIdIndex);
                            // Nullable columns are checked with isNull first and stored as null.
                            // userId and userType are read without that check.
                            String name = statement.isNull(nameIndex) ? null : statement.y(nameIndex);
                            String image = statement.isNull(imageIndex) ? null : statement.y(imageIndex);
                            String coverImage = statement.isNull(coverImageIndex) ? null : statement.y(coverImageIndex);
                            // userType is read as a long and narrowed to int, which drops the high
                            // 32 bits.
                            int userType = (int) statement.getLong(userTypeIndex);
                            Double totalMinutes = statement.isNull(totalMinutesIndex) ? null : Double.valueOf(statement.getDouble(totalMinutesIndex));
                            Integer totalVideos = statement.isNull(totalVideosIndex) ? null : Integer.valueOf((int) statement.getLong(totalVideosIndex));
                            String userTimestamp = statement.isNull(userTimestampIndex) ? null : statement.y(userTimestampIndex);
                            list.add(new LeaderboardEntity(userId, name, image, coverImage, userType, totalMinutes, totalVideos, userTimestamp));
                        }
                    } finally {
                        statement.close();
                    }
                    // Rows keep the query order, highest totalMinutes first.
                    return list;
                }
                case 21: {
                    return unit;
                }
                case 22: {
                    return unit;
                }
                case 23: {
                    return unit;
                }
                case 24: {
                    // The argument must be an Integer. The lookup itself is done by
                    // LinkModel.fromIndex.
                    return LinkModel.fromIndex((Integer) object);
                }
                case 25: {
                    Map map = (Map) object;
                    // Every map value must cast to a32. Only jobs that report themselves active
                    // are cancelled, with a null cause.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        d74 job = (a32) entry.getValue();
                        try {
                            // Failures are caught per entry, so one job that throws does not stop
                            // the others from being cancelled.
                            if (job.isActive()) {
                                job.cancel(null);
                            }
                        } catch (Throwable ignored) {
                            // errors while cancelling are ignored
                        }
                    }
                    return unit;
                }
                case 26: {
                    p66 scope = (p66) object;
                    // Starts from the Context that vp1.L reads from the scope and unwraps base
                    // contexts until one is an Activity. The walk stops at the first value that is
                    // not a ContextWrapper.
                    for (Context context = (Context) vp1.L(scope, ie.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            return (Activity) context;
                        }
                    }
                    // Reached when the chain ends without an Activity, including when the starting
                    // value is null or not a ContextWrapper.
                    return null;
                }
                case 27: {
                    // Kinds 27 and 28 differ only in the character passed to jf3.n: lower-case 't'
                    // here and upper-case 'T' below.
                    jf3.n((ku1) object, 't');
                    return unit;
                }
                case 28: {
                    jf3.n((ku1) object, 'T');
                    return unit;
                }
                default: {
                    // Expects a pair whose first item is a NetworkInterface and whose second item
                    // is an Inet4Address.
                    y26 pair = (y26) object;
                    NetworkInterface networkInterface = (NetworkInterface) pair.a;
                    Inet4Address address = (Inet4Address) pair.b;
                    String displayName = networkInterface.getDisplayName();
                    String label = null;
                    // A label is added only when the display name is present, makes uv7.x0 return
                    // false, and differs from the interface name, so the same name is not printed
                    // twice.
                    if (displayName != null && !uv7.x0(displayName) && !displayName.equals(networkInterface.getName())) {
                        label = us4.H(displayName);
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(networkInterface.getName());
                    if (label != null) {
                        builder.append('/');
                        builder.append(label);
                    }
                    return builder.append('=').append(address.getHostAddress()).append("(siteLocal=")
                            .append(address.isSiteLocalAddress()).append(')').toString();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions also escape without a wrapper, so callers see the exact
            // throwable, including a ClassCastException from a wrong argument type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts any int without checking it against the known cases.
     */
    public MultiFunction(int n) {
        this.kind = n;
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so this throws the original object. The declared
        // RuntimeException return only lets callers write throw at the call site.
        throw (T) thrown;
    }
}

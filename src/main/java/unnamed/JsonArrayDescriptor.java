/*
 * Singleton descriptor with the serial name kotlinx.serialization.json.JsonArray, backed by a b10
 * built around n84.a's descriptor. Most answers are constants: one element named by its index,
 * ul2.a for annotations, kind kw7.x, and false for the flag queries. c and g are delegated to the
 * b10.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor
implements yc7 {
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final b10 descriptor;
    public static final JsonArrayDescriptor INSTANCE;

    static {
        JsonArrayDescriptor jsonArrayDescriptor;
        INSTANCE = jsonArrayDescriptor = new JsonArrayDescriptor();
    }

    public JsonArrayDescriptor() {
        n84 element = n84.a;
        // requireNonNull makes construction, and with it the creation of INSTANCE, fail if n84.a's
        // getDescriptor() returns null.
        this.descriptor = new b10(Objects.requireNonNull(element.getDescriptor()), 1);
    }

    @Override
    public final int c(String string2) {
        string2.getClass();
        return this.descriptor.c(string2);
    }

    @Override
    public final int d() {
        this.descriptor.getClass();
        return 1;
    }

    @Override
    public final String e(int n) {
        this.descriptor.getClass();
        // Element names are index strings; for example, index 0 becomes "0".
        return String.valueOf(n);
    }

    @Override
    public final List f(int n) {
        // The b10 is still given n, so any check it makes on the index runs before ul2.a is
        // returned. i works the same way before returning false.
        this.descriptor.f(n);
        return ul2.a;
    }

    @Override
    public final yc7 g(int n) {
        return this.descriptor.g(n);
    }

    @Override
    public final List getAnnotations() {
        this.descriptor.getClass();
        return ul2.a;
    }

    @Override
    public final ge getKind() {
        this.descriptor.getClass();
        return kw7.x;
    }

    @Override
    public final String h() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean i(int n) {
        this.descriptor.i(n);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final boolean b() {
        this.descriptor.getClass();
        return false;
    }
}

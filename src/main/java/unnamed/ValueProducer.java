/*
 * Returns source.n() on invoke; both branches of the variant switch are identical, so variant does
 * not change the result.
 */
package unnamed;

public final class ValueProducer implements rb3 {
    public final int variant;
    public final kd3 source;

    public ValueProducer(int i, kd3 obj) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kd3 obj = this.source;
        switch (i) {
            case 0:
                return obj.n();
            default:
                return obj.n();
        }
    }
}

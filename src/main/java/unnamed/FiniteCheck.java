package unnamed;

/**
 * The packed value is read again on every invoke, so the answer follows changes in the source.
 */
public final class FiniteCheck implements Callback3 {
    public final int selector;
    public final PackedValueSource source;

    public FiniteCheck(PackedValueSource source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override // unnamed.Callback3
    public final Object invoke() {
        int i = this.selector;
        PackedValueSource packedValueSource = this.source;
        // true unless the packed value, with its sign bits masked off, is the unspecified sentinel
        switch (i) {
            case 0:
                return Boolean.valueOf((packedValueSource.getPacked() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((packedValueSource.getPacked() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}

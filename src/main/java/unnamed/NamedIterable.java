/*
 * Iterable over the tokens that the source's tokenizer yields for label. Each iteration re-splits
 * the label, and toString lists the tokens in brackets.
 */
package unnamed;

import java.util.Iterator;

public final class NamedIterable implements Iterable {
    public final String label;
    public final TextSplitter source;

    public NamedIterable(TextSplitter textSplitter, String str) {
        this.label = str;
        this.source = textSplitter;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        String str = this.label;
        TextSplitter source2 = this.source;
        // A fresh split runs on each call, so the iterable can be walked more than once.
        return source2.tokenizer.split(source2, str);
    }

    @Override // java.lang.Object
    public final String toString() {
        SeparatorJoiner joiner = new SeparatorJoiner(", ");
        StringBuilder sb2 = new StringBuilder();
        sb2.append('[');
        // toString runs its own iteration, passing the tokens to a joiner built with ", " between
        // '[' and ']'.
        joiner.appendAll(sb2, iterator());
        sb2.append(']');
        return sb2.toString();
    }
}

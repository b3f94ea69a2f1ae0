package unnamed;

import java.util.Iterator;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;

/**
 * Stand-in for kotlinx-serialization's JsonIteratorWsSeparated under the renamed name
 * SeparatedIterator: the items of a stream of whitespace-separated JSON values, handed on to the
 * library's (JsonIterator in that mode).
 */
public final class SeparatedIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public SeparatedIterator(Json json, Untrusted lexer, DeserializationStrategy<Object> deserializer) {
        this.items = kotlinx.serialization.json.internal.JsonIteratorKt.JsonIterator(DecodeSequenceMode.WHITESPACE_SEPARATED, json, lexer.lexer, deserializer);
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}

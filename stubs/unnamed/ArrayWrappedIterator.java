package unnamed;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.ReaderJsonLexer;

/**
 * Stand-in for kotlinx-serialization's JsonIteratorArrayWrapped under the renamed name
 * ArrayWrappedIterator: the items of a JSON array whose '[' was read already, handed on to the
 * library's (a class its package keeps to itself, so it is reached by reflection).
 */
public final class ArrayWrappedIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    @SuppressWarnings("unchecked")
    public ArrayWrappedIterator(Json json, Untrusted lexer, DeserializationStrategy<Object> deserializer) {
        try {
            Constructor<?> constructor = Class.forName("kotlinx.serialization.json.internal.JsonIteratorArrayWrapped")
                    .getDeclaredConstructor(Json.class, ReaderJsonLexer.class, DeserializationStrategy.class);
            constructor.setAccessible(true);
            this.items = (Iterator<Object>) constructor.newInstance(json, lexer.lexer, deserializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

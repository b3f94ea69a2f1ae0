/*
 * Describes a serialized structure by its serial name, its kind and its indexed elements' names,
 * descriptors, annotations and optionality. The defaults report not nullable, not inline and no
 * annotations.
 */
package unnamed;

import java.util.List;

public interface Descriptor {
    Descriptor getElementDescriptor(int index);

    List getElementAnnotations(int index);

    String getElementName(int index);

    default boolean isNullable() {
        return false;
    }

    boolean isElementOptional(int index);

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    String getSerialName();

    AnimeMapper getKind();

    int getElementsCount();

    int getElementIndex(String name);

    default boolean isInline() {
        return false;
    }
}

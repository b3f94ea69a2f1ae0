/*
 * Serializable singleton with no fields: any AnimeListData equals any other, the hash is a fixed
 * constant, and toString returns "AnimeList". Its serializer is built on first request and then
 * reused.
 */
package unnamed;

@Serializable
public final class AnimeListData extends SingletonBase {

    public static final AnimeListData INSTANCE;

    public static final kotlin.Lazy serializerLazy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimeListData)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return -1887076717;
    }

    public final Serializer2 serializer() {
        // The first call runs the initializer; later calls get back the serializer it stored.
        return (Serializer2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AnimeList";
    }

    static {
        INSTANCE = new AnimeListData();
        SerializerInit initializer = new SerializerInit(23);
        serializerLazy = DpUtils.lazy(LazyMode.PUBLICATION, initializer);
    }
}

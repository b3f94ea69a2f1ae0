/*
 * Json subclass that adds nothing and passes its configuration and serializers module straight to
 * Json.
 */
package unnamed;

public final class Caption extends Json {
    public Caption(JsonConfiguration configuration, SerializersModule module) {
        super(configuration, module);
    }
}

/*
 * Returns the shared ModelTypeSerializer instance as this model's serializer.
 */
package unnamed;

public final class ModelCompanion {

    public final ModelSerializer serializer() {
        return ModelTypeSerializer.instance;
    }
}

package unnamed;

/** Stands for kotlinx.serialization.Serializable under the renamed name SerialModel, on a class whose serializer is written out by hand. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
public @interface SerialModel {
}

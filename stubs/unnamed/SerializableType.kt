/*
 * Stand-in for kotlinx.serialization's @Serializable under the renamed name SerializableType, as
 * the Java form of a serializable class carries it (its serializer is written out beside it).
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class SerializableType

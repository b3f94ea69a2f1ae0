/* Stands for kotlinx-serialization's KSerializer under the renamed name Serializer2. */
package unnamed

interface Serializer2<T> : kotlinx.serialization.KSerializer<T>

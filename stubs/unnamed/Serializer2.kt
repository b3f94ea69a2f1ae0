/* Stand-in for kotlinx.serialization's KSerializer under the renamed name Serializer2. */
package unnamed

interface Serializer2 : kotlinx.serialization.KSerializer<Any>

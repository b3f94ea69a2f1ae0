/* Stand-in for kotlinx.serialization's SerialDescriptor under the renamed name yc7. */
package unnamed

interface yc7

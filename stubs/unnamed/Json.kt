/* Stand-in for kotlinx-serialization's Json under the renamed name Json, as the push service reads it from Koin (JsonCodec is one). */
package unnamed

interface Json : JsonFormat

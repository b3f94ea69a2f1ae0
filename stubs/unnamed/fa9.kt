/* Stand-in for ktor-io's WriterScope under the renamed name fa9: where written bytes go. */
package unnamed

interface fa9 {
    fun write(bytes: ByteArray, length: Int)
}

/* Stand-in for kotlinx-serialization's Json under the renamed name Json, as the push service reads it from Koin (JsonCodec is one). */
package unnamed

interface Json : JsonFormat {
    companion object {
        /** Its configuration (SwitchLambda 25 reads it as json.settings). */
        @JvmField val settings = JsonSettings()
    }
}

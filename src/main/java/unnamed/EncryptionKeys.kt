package unnamed

/**
 * The key and IV text that PreferencesStore derives the subscription's AES key and IV from (each
 * through HashUtil.hash). Koin provides one (ModuleFactory 15 asks for it by type).
 */
class EncryptionKeys(@JvmField val key: String, @JvmField val iv: String) {
    companion object {
        /** The app's own pair: the stored subscription only has to read back on this install. */
        @JvmField val DEFAULT = EncryptionKeys("animefan-subscription", "animefan-subscription-iv")
    }
}

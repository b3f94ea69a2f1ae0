package unnamed

/** The key that decrypts a link's stream, as DownloadTaskFactory resolves it (HlsKeys.resolveKey). */
object StreamKeyResolver {
    @JvmStatic fun resolve(key: String?, link: String?): String? = HlsKeys.resolveKey(key, link)
}

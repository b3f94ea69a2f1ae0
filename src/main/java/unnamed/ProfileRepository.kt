package unnamed

/** The download module's settings holder (ModuleFactory 22): the app's settings and the token store; read as Genres. */
class ProfileRepository(@JvmField val settings: DownloadSettings, @JvmField val tokens: TokenStore) : Genres

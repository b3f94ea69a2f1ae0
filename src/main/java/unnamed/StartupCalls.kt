package unnamed

import com.calbetor.animapp.model.VideoModel

// Calls of the start that meet their declarations under another name.

/** MainViewModel's name for CertificateLoader.fetchAppConfig; the delayed retry forces a fresh certificate. */
suspend fun CertificateLoader.fetchConfig(withDelay: Boolean): Result<Unit> = fetchAppConfig(withDelay)

/** MainViewModel's name for VideoDeepLinkService.resolveDeepLink. */
suspend fun VideoDeepLinkService.resolveSlug(slug: String): Result<VideoModel> = resolveDeepLink(slug)

package unnamed

/**
 * PlayerState.copy under the names the live sources' load gives the fields: whether the selected
 * link is the download that plays (isSelectedLinkPlaying), whether sources are being found
 * (isRefreshingLinks) and the error of the load (errorMessage).
 */
fun PlayerState.copy(
    isDownloaded: Boolean = isSelectedLinkPlaying,
    isLoadingSources: Boolean = isRefreshingLinks,
    playbackError: String? = errorMessage,
): PlayerState = copy(isSelectedLinkPlaying = isDownloaded, isRefreshingLinks = isLoadingSources, errorMessage = playbackError)

/** The link chosen to play, under the name the live sources' load reads it by. */
val FilterState.selectedLink: com.calbetor.animapp.model.link.LinkWithDetail? get() = currentLink

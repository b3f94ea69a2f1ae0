package unnamed

/** The anime detail screen's state under the name the download picker's callbacks read it by. */
typealias DownloadUiState = AnimeDetailUiState

package unnamed

/** The anime page's view model as a season tab's label (ComposeContentLambda3 1) holds it: EpisodeDownloadViewModel is one. */
interface TabViewModel

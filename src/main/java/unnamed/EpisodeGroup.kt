package unnamed

/** The brush a catalog list draws its skeleton items with while its first page loads (a GradientBrush is one). */
interface EpisodeGroup

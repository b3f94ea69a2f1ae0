package unnamed

/** A screen that stands alone on the back stack with no home under it: the back press finishes from it (the update notice). */
interface StandaloneScreen

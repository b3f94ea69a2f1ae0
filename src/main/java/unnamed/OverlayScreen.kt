package unnamed

/** A screen shown over the one below it (ModuleInitFunction 21 tells them apart). */
interface OverlayScreen : Screen

package unnamed

/** A screen that a SourceDestination opens with a slide in from the full width (ModuleInitFunction 15). */
interface TargetDestination : Screen

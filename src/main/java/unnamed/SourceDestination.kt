package unnamed

/** A screen whose move to a TargetDestination slides in from the full width (ModuleInitFunction 15). */
interface SourceDestination : Screen

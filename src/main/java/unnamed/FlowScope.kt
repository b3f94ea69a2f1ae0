package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for work that outlives a screen: a supervisor job on the default dispatcher. */
class FlowScope : ApplicationScope, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)

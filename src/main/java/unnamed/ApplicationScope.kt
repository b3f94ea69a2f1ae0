package unnamed

import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scope as the Koin definitions look it up (FlowScope is the one). */
interface ApplicationScope : CoroutineScope

package unnamed

/** What MediaCoroutine 3's two StreamSyncLambdas sync with a SelectionStore; the first commit names none of its members. */
open class StreamRecord

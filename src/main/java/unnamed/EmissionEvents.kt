package unnamed

/** The events an EmissionTracker posts, in order. */
class EmissionEvents {
    private val posted = ArrayList<EmissionEvent>()

    fun post(event: EmissionEvent) {
        synchronized(posted) { posted.add(event) }
    }
}

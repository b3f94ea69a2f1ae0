package unnamed

/*
 * The navigation's empty screen and the payload of a list row: a placeholder row shown while the
 * list loads (SkeletonPayload) or another row (ModelMapper 19 and 21 to 23 tell them apart).
 */

/** No screen: the back stack's marker for nothing shown; ModelMapper 21 to 23 answer false for it only. */
object EmptyScreen : Screen

/** What a list row carries. */
interface Payload

/** A placeholder row, shown while the list loads. */
class SkeletonPayload : Payload

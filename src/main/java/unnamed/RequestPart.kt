package unnamed

import kotlinx.serialization.Serializable

/** The part of a request a request rule tests. */
@Serializable
enum class RequestPart { URL, HEADER, COOKIE }

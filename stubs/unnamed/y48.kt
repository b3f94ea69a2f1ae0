/* Stand-in for a request runner under the renamed name y48: a(request) runs the request. */
package unnamed

fun interface y48 {
    suspend fun a(request: r48)
}

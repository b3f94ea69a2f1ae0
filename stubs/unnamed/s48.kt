/* Stand-in for a request owner under the renamed name s48: the action (q) run before its request goes out. */
package unnamed

open class s48 {
    @JvmField var q: Thunk? = null
}

/* Stand-in for lifecycle's Lifecycle under the renamed name dk4: a(observer) adds an observer. */
package unnamed

abstract class dk4 {
    abstract fun a(observer: Any?)
}

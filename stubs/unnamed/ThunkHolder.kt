/* Stand-in for a holder of a callback under the renamed name ThunkHolder. */
package unnamed

class ThunkHolder {
    @JvmField var callback: Thunk? = null
}

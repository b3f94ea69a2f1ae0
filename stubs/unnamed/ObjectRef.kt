/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name ObjectRef (its value read as element or value). */
package unnamed

class ObjectRef() {
    @JvmField var element: Any? = null
    @JvmField var value: Any? = null

    constructor(unused: Int) : this()
}

/* Stand-in for a Koin definition lambda under the renamed name za2: kinds 8 and 9 make ur8 and pu. */
package unnamed

class za2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = if (kind == 8) ur8() else pu()
}

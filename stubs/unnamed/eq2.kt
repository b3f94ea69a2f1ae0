/*
 * Stand-in for a library type under the renamed name eq2 whose a() is an order (ComposeCallbackLambda
 * 8 sorts by it, ascending).
 */
package unnamed

interface eq2 {
    fun a(): Int
}

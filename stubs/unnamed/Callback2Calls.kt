/*
 * Stand-in for a call form of kotlin.jvm.functions.Function1 under its renamed name Callback2: the
 * download resolver holds its "still wanted?" check as a Callback2 and calls it with no argument,
 * as Kotlin's () -> Boolean. The function is given null; an answer that is not false means yes
 * (a logging callback that answers Unit lets the work go on).
 */
package unnamed

operator fun Callback2.invoke(): Boolean = invoke(null) != false

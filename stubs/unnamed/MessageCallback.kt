/* Stands for kotlin.jvm.functions.Function1 under the renamed name MessageCallback (a text listener); Callback2 joins it. */
package unnamed

interface MessageCallback : Function1<Any?, Any?>

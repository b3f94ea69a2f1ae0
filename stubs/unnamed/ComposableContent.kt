/*
 * Stand-in for a composable content lambda's type under the renamed name ComposableContent (what
 * rememberComposableLambda and the ComposableSingletons fields give); [ComposableLambdaImpl] is one.
 */
package unnamed

interface ComposableContent

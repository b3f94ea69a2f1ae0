/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl's type under the renamed
 * name q71 (what rememberComposableLambda gives); [ComposableLambdaImpl] is one.
 */
package unnamed

interface q71

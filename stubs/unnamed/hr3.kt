/*
 * Stand-in for Compose's AnnotatedString under the renamed name hr3: a holds its text.
 */
package unnamed

open class hr3(@JvmField val a: String)

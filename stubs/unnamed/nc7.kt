/* Stand-in for kotlin.sequences.Sequence under the renamed name nc7. */
package unnamed

interface nc7 : Sequence<Any?>

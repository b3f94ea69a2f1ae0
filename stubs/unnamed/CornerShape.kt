/* Stand-in for foundation's RoundedCornerShape under the renamed name CornerShape; RoundedShape is one. */
package unnamed

interface CornerShape

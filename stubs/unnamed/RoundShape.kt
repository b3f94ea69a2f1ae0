/* Stand-in for foundation's RoundedCornerShape under the renamed name RoundShape; RoundedShape is one. */
package unnamed

interface RoundShape

/* Stand-in for material3's TextFieldColors under the renamed name CursiveDrawable: colours only a renderer would read. */
package unnamed

class CursiveDrawable(@JvmField val colors: List<Long>)

/* Stand-in for Compose's TextStyle under its own name (TextStyleSpec is one). */
package unnamed

interface TextStyle

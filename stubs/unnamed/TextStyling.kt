/* Stand-in for Compose's TextStyle under the renamed name TextStyling: every TextStyleSpec is one. */
package unnamed

interface TextStyling

/* Stand-in for material3's Typography under its own name (the typography local's value, Strings, is one). */
package unnamed

open class Typography : TypeScale()

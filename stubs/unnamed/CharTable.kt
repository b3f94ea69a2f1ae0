/*
 * Stand-in for a renamed library class that holds a static character table (the library is not
 * known from its callers): ServiceProvider kind 20 reads the table only to load the class.
 */
package unnamed

object CharTable {
    @JvmField val chars = CharArray(0)
}

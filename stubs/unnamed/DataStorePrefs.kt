/*
 * Stand-in for androidx.datastore's preferences (datastore-preferences-core, not served here) under
 * renamed names, with the app's settings-store helpers R8 merged beside them: wb7 is
 * Preferences.Key, xb7 MutablePreferences (a sets a key; a null value removes it), ua4 the
 * KProperty of a store delegate, rq4 a stored value. tb7 holds the store's keys and vb7 its setters
 * and delegate properties; the first commit keeps none of their key names, so each key is named
 * after the member that holds it.
 */
package unnamed

import kotlin.reflect.KProperty

class wb7(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is wb7 && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

class xb7 {
    private val values = LinkedHashMap<wb7, Any?>()

    fun a(key: wb7, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}

interface ua4 : KProperty<Any?>

class rq4(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is rq4 && other.value == value

    override fun hashCode(): Int = value

    override fun toString(): String = "rq4($value)"
}

object tb7 {
    @JvmField val y = wb7("y")

    @JvmField val k = wb7("k")

    @JvmField val u = wb7("u")

    @JvmField val M = wb7("M")
}

object vb7 {
    /** The delegate properties of the store; none is read here. */
    @JvmField val a: Array<ua4?> = arrayOfNulls(12)

    @JvmStatic
    fun c(prefs: xb7, value: String) = prefs.a(wb7("c"), value)

    /** Removes the store's key h. */
    @JvmStatic
    fun h(prefs: xb7) = prefs.a(wb7("h"), null)

    @JvmStatic
    fun d(prefs: xb7, value: String) = prefs.a(wb7("d"), value)

    @JvmStatic
    fun e(prefs: xb7, value: Int) = prefs.a(wb7("e"), value)
}

/** A writer of string entries. */
interface DbWriter {
    fun writeKey(key: String, value: String)
}

/** The owner of DbWriter's entries: the key written first and the entries written after it. */
class DbOwner {
    companion object {
        const val DEFAULT_KEY = "default"

        @JvmStatic
        fun apply(writer: DbWriter, value: String) = writer.writeKey("owner", value)
    }
}

/*
 * Stand-ins for the library names VideoDownloadFunction's cases call (R8 merged unrelated lambdas
 * into it): kotlinx-datetime's format builder and its named parts (TextFormatter, the same builder
 * as ModuleInitFunction's DateTimeBuilder: it records the format's parts in order), a saved scroll
 * state (RestoredState), a text command list (CommandBuilder), a node config and a scope's events
 * (NodeConfig, ScopeOwner), and a list filter's item type (FilterItem).
 */
package unnamed

/** kotlinx-datetime's padding of a number field, as VideoDownloadFunction names it. */
enum class PaddingMode { NONE, ZERO, SPACE }

/** The time fields of a format builder with a fraction of a second. */
interface TimeFormatBuilder : TimeFieldBuilder {
    fun secondFraction(minLength: Int, maxLength: Int)
}

/** A date-time format builder: the parts of the format, in order, in [builder]. */
open class TextFormatter : DateTimeBuilder, TimeFormatBuilder {
    @JvmField val builder: MutableList<Any?> = ArrayList()

    fun appendLiteral(text: String) { builder.add(text) }
    fun dayOfMonth(padding: PaddingMode) { builder.add("dd:$padding") }
    fun monthName(names: MonthNameSet) { builder.add(names) }
    fun year(padding: PaddingMode) { builder.add("yyyy:$padding") }
    fun hour(padding: PaddingMode) { builder.add("HH:$padding") }
    fun minute(padding: PaddingMode) { builder.add("mm:$padding") }
    fun dayOfWeek(names: DayOfWeekNameSet) { builder.add(names) }
    override fun secondFraction(minLength: Int, maxLength: Int) { builder.add("f:$minLength-$maxLength") }
    override fun appendSecond(padding: PadMode) { builder.add("ss:$padding") }
    override fun appendDate(format: Any?) { builder.add(format) }
    override fun appendHour(padding: PadMode) { builder.add("HH:$padding") }
    override fun appendMinute(padding: PadMode) { builder.add("mm:$padding") }
}

/** A built format: its parts. */
class CompiledFormat(@JvmField val structure: List<Any?>)

/** The shared formats, built on first use: the UTC offset and the ISO date-time. */
object FormatLazies {
    @JvmField val offsetFormat: Lazy<CompiledFormat> = lazy { CompiledFormat(listOf("+HH:mm")) }
    @JvmField val isoFormat: Lazy<CompiledFormat> = lazy { CompiledFormat(listOf("yyyy-MM-dd'T'HH:mm:ss")) }
}

/** A format builder under the name DispatchFunction's offset format cases read it by, with the offset's parts. */
class TextHelper : TextFormatter(), TextBuilder {
    override fun appendText(text: String) { builder.add(text) }

    companion object {
        /** The offset part of a format: "Z" or a signed hours-and-minutes offset. */
        @JvmStatic fun applyTo(formatter: TextFormatter) {
            formatter.builder.add(listOf("Z", "+HH:mm"))
        }

        @JvmStatic fun appendHours(builder: TextHelper) { builder.builder.add("+HH") }
        @JvmStatic fun appendMinutes(builder: TextHelper) { builder.builder.add("mm") }
        @JvmStatic fun appendSeconds(builder: TextHelper) { builder.builder.add("ss") }
    }
}

class MonthNameSet(@JvmField val names: List<String>) {
    companion object {
        @JvmField val englishAbbreviated = MonthNameSet(listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"))
    }
}

class DayNameSource(@JvmField val names: List<String>) {
    companion object {
        @JvmField val englishAbbreviated = DayNameSource(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"))
    }
}

class DayNameAdapter(@JvmField val source: DayNameSource)

class DayOfWeekNameSet(@JvmField val adapter: DayNameAdapter)

/** A saved list position: the first visible item, its offset and what restores it. */
class RestoredState(@JvmField val index: Int, @JvmField val offset: Float?, @JvmField val restorer: StateRestorer) {
    companion object
}

/** What restores a saved state from its saved values, by kind. */
class StateRestorer(@JvmField val values: List<*>, @JvmField val kind: Int)

/** A command of a text edit batch, by kind. */
class Command(@JvmField val kind: Int, @JvmField val value: Any?)

/** A batch of text edit commands; [active] is cleared when it ends. */
class CommandBuilder {
    @JvmField var active: Boolean = true
    @JvmField val commands: MutableList<Command> = ArrayList()
}

/** A node's config scope. */
interface ConfigScope

object NodeConfig {
    /** Applies the node's default config; the node tree keeps none. */
    @JvmStatic fun apply(scope: ConfigScope) {}
}

/** A scope's event handlers, by key. */
class EventScope {
    @JvmField val events: MutableMap<Any?, Any?> = HashMap()
}

/** Something that owns a scope of event handlers. */
class ScopeOwner(@JvmField val scope: EventScope)

object EntryKey {
    @JvmField val primary: Any = EntryKey
}

/** An item of a filterable list. */
interface FilterItem

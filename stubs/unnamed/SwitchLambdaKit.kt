/*
 * Stand-ins for the library pieces SwitchLambda's cases name, under their renamed names (R8 merged
 * no-argument lambdas of many libraries into that class): foundation's lazy item providers
 * (ItemProvider over ServiceDelegateKit's ItemSource, ItemScope, the grid's state, the grid's and the list's contents and providers,
 * ScrollPosition, RangeState, IndexRange), the runtime's movable content reference and derived state
 * (MovableContentReference, ValueSource, Compositions, Setters, DerivedValue), a layout position
 * lookup (PositionCalculator, LayoutTarget, OffsetUtils), and kotlinx-serialization's JSON name
 * checks and enum descriptor (JsonSettings, JsonNamesAnnotation,
 * EnumValuesSerializer, GeneratedDescriptor, EnumValuesDescriptor).
 */
package unnamed

/** The scope a lazy layout's items are composed in. */
interface ItemScope

/** A lazy layout's item provider: the items, their keys by index, the scope. */
class ItemProvider(@JvmField val source: ItemSource, @JvmField val keyIndexMap: Map<*, *>, @JvmField val scope: ItemScope)

/** A state whose value a lazy layout reads (the visible index range). */
interface RangeState {
    fun getValue(): Any?
}

/** A range of item indices. */
class IndexRange(@JvmField val first: Int, @JvmField val last: Int)

/** A lazy layout's scroll position: the range of indices it shows. */
class ScrollPosition(@JvmField val rangeState: RangeState)

/** A lazy grid's state. */
class GridState(@JvmField val position: ScrollPosition)

/** A lazy grid's content as its builder left it; also the comments sheet's replies route (ComposeContent reads its position: the comment's id). */
open class GridContent(@JvmField val position: Int)

/** A lazy list's content as its builder left it. */
interface ListContent

class GridItemProvider(@JvmField val state: GridState, @JvmField val content: GridContent, @JvmField val keyIndexMap: Any)

class ListItemProvider(@JvmField val state: androidx.compose.foundation.lazy.LazyListState, @JvmField val content: ListContent, @JvmField val keyIndexMap: Any)

/** A movable content to insert, with the composition locals and parameter it was given. */
class MovableContentReference(@JvmField val content: Any?, @JvmField val locals: Any?, @JvmField val parameter: Any?)

/** What a derived state computes its value from. */
interface ValueSource

/** A derived state: its source and the policy that tells when its value changed. */
class DerivedValue(@JvmField val source: ValueSource, @JvmField val policy: Any?)

object Setters {
    /** The structural equality policy. */
    @JvmField val DEFAULT: Any = Any()
}

object Compositions {
    @JvmStatic fun create(source: ValueSource, policy: Any?): DerivedValue = DerivedValue(source, policy)
}

/** What a layout position is taken of. */
interface LayoutTarget

/** Finds a layout target's position (an offset packed in a long). */
interface PositionCalculator {
    fun positionOf(target: LayoutTarget): Long
}

object OffsetUtils {
    /** The offset as the packed long an Offset holds. */
    @JvmStatic fun pack(offset: Long): Long = offset
}

/** Json's configuration. */
class JsonSettings

/** The alternative names an element answers to (JsonNames). */
interface JsonNamesAnnotation {
    fun names(): Array<String>?
}

/** An enum's serializer: its values and, once made, its descriptor; made by its serial name and values (ServiceProvider's last case). */
class EnumValuesSerializer(@JvmField val values: Array<Enum<*>>, @JvmField var descriptor: Any?) {
    @JvmField var serialName: String? = null

    constructor(serialName: String, values: Array<Enum<*>>) : this(values, null) {
        this.serialName = serialName
    }
}

/** A descriptor built element by element. */
open class GeneratedDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField val names = ArrayList<String>()
    @JvmField val optional = ArrayList<Boolean>()

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }
}

/** An enum's descriptor: one element per constant. */
class EnumValuesDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount)

/*
 * Renamed library names the merged function-reference classes (CallbackDispatcher, TaskRunner2,
 * ContentLambda2) call and no family file holds: lifecycle's viewModelScope (pl3.D), a bound
 * getter (o48), a refreshable source (gy4), a compose state read as yo7, an int state read as a
 * counter (PlaybackStatus), Kotlin's EmptyList, and kotlinx.serialization's descriptor builder
 * (DescriptorBuilder, BuiltDescriptor).
 */
package unnamed

import androidx.compose.runtime.SnapshotState

object pl3 {
    /** IntSize of a Size (its packed value kept). */
    @JvmStatic fun b(size: Long): Long = size
    /** Icons.Filled.Close. */
    @JvmStatic fun A(): IconVector = IconVector.named("Filled.Close")

    /** Icons.Filled.Search. */
    @JvmStatic fun C(): IconVector = IconVector.named("Filled.Search")

    /** lifecycle's viewModelScope. */
    @JvmStatic fun D(viewModel: androidx.lifecycle.ViewModel): CoroutineScopes = CoroutineCloser.D(viewModel)

    /** The anime page's rememberProUpgradeState: the Pro upgrade's launcher for [provider]. */
    @JvmStatic fun L(provider: com.calbetor.animapp.model.payment.ProUpgradeProvider, composer: ComposerScope): aj6 {
        var launcher = composer.rememberedValue()
        if (launcher === ComposerScope.EMPTY || (launcher as aj6).state.provider !== provider) {
            launcher = aj6(ProUpgradeState(provider))
            composer.updateRememberedValue(launcher)
        }
        return launcher as aj6
    }
}

/** A bound property getter: z() reads it. */
fun interface o48 {
    fun z(): Any?
}

/** Something that can be refreshed (e). */
interface gy4 {
    fun e()
}

/** A compose state (mutableStateOf) under the renamed name yo7. */
open class yo7<T>(initial: T) : SnapshotState<T>(initial)

/** A MutableIntState read as a counter (getCount, setCount): the runtime's int states are one. */
interface PlaybackStatus : to7 {
    fun getCount(): Int = intValue

    fun setCount(value: Int) {
        intValue = value
    }

    /** The picked device session (SwitchLambda 13 and 14). */
    fun current(): Int = intValue

    fun setSessionId(value: Int) {
        intValue = value
    }
}

/** kotlin.collections.EmptyList under the name compiled code reads it by (EmptyList.INSTANCE). */
object EmptyList : List<Nothing> by emptyList(), java.io.Serializable, RandomAccess {
    override fun toString() = "[]"

    /** The list itself, as compiled Kotlin code reads it (Java reads the object's own INSTANCE field). */
    val INSTANCE: EmptyList get() = this
}

/** ClassSerialDescriptorBuilder: the elements a descriptor gets, and its annotations. */
class DescriptorBuilder(@JvmField val serialName: String) : az0() {
    /** element(name, descriptor) under the renamed name a. */
    override fun a(name: String, descriptor: Any?) = element(name, descriptor)

    @JvmField var annotations: List<Any?> = emptyList()
    @JvmField val elementNames = mutableListOf<String>()
    @JvmField val elementDescriptors = mutableListOf<Any?>()

    fun element(name: String, descriptor: Any?) {
        require(name !in elementNames) { "Element with name '$name' is already registered in $serialName" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
    }
}

/**
 * A serial descriptor built by PropertyBase.buildDescriptor (a Descriptor: its elements are the
 * descriptors the builder was given, none optional). Descriptor.getKind's declared type (the merged
 * helper AnimeMapper) can't hold a kind, so it answers null; the kind is in [kind].
 */
class BuiltDescriptor(
    @JvmField val serialName: String,
    @JvmField val kind: Any?,
    @JvmField val elementNames: List<String>,
    @JvmField val elementDescriptors: List<Any?>,
    @JvmField val annotations: List<Any?>,
    @JvmField val typeParameters: List<Any?>,
) : ad7(serialName), Descriptor {
    override fun getElementsCount(): Int = elementNames.size

    override fun getElementName(index: Int): String = elementNames[index]

    /** The index of the element [name], or -3 (CompositeDecoder.UNKNOWN_NAME) when there is none. */
    override fun getElementIndex(name: String): Int = elementNames.indexOf(name).let { if (it < 0) -3 else it }

    override fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index] as Descriptor

    override fun getElementAnnotations(index: Int): List<Any?> = emptyList()

    override fun isElementOptional(index: Int): Boolean = false

    override fun getSerialName(): String = serialName

    override fun getKind(): AnimeMapper? = null

    override fun toString() = elementNames.joinToString(", ", "$serialName(", ")")
}

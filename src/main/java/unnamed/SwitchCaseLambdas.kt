package unnamed

import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.AnimeModel

/*
 * The lambdas ComposeSwitchLambda2 builds whose bodies are not in the first commit. Each does what
 * its call site, name and captures say, and no more.
 */

/**
 * A LazyColumn's content (ComposeSwitchLambda2 case 0): one item per element of [list], showing the
 * element; a tap hands it to [onItemClick]. AnimeUiLambda's list form adds a header, [label],
 * whose tap runs [onMore].
 */
class ListContentLambda(private val list: List<*>, private val onItemClick: tb3, private val kind: Int) : tb3 {
    private var label: String? = null
    private var onMore: Callback3? = null

    constructor(onMore: Callback3, onItem: Callback1, target: Any?, label: String, items: List<*>) : this(items, onItem, 4) {
        this.label = label
        this.onMore = onMore
    }

    override fun invoke(scope: Any?): Any? {
        val content = scope as LazyListContent
        label?.let { header ->
            content.item(null, null, { composer: Any?, _: Any? ->
                emitClickable(composer as ComposerScope, 0x11bf, "row", onMore, true, null, hc3 { c, _ ->
                    (c as ComposerScope).emit(0x11be, "text", null, { it.text = header })
                    kotlin.Unit
                }, RowScopeInstance)
                kotlin.Unit
            })
        }
        for (element in list) {
            content.item(null, null, { composer: Any?, _: Any? ->
                val scope = composer as ComposerScope
                scope.emit(0x11c0, "row", ModifierList(listOf(ClickElement({ onItemClick.invoke(element) }, true)))) {
                    scope.emit(0x11c1, "text", null, { it.text = element.toString() })
                }
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}

/**
 * The two handlers of ComposeUtils.labelInput (case 2) on a label and its state: kind 0 puts the
 * typed text in [state], kind 1 puts [label] back.
 */
class LabelStateLambda(private val label: String, private val state: nj5<Any?>, private val kind: Int) : tb3 {
    override fun invoke(value: Any?): Any? {
        state.value = if (kind == 0) value else label
        return kotlin.Unit
    }
}

/** The content of the anime's AnimatedVisibility (case 3): the anime's title. */
class AnimeContentLambda(private val anime: AnimeModel, private val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerScope).emit(0x11c2, "text", null, { it.text = anime.title })
        return kotlin.Unit
    }
}

/**
 * The home's two-argument action (case 9): ActivityCallback under the name ComposeSwitchLambda2
 * builds it by; kind 3 opens the player for a video.
 */
class ActivityEffectLambda(activity: ComposeActivity, kind: Int, marker: Byte) : ActivityCallback(activity, kind), hc3

/** The home's onSelect (case 9), kind 12: goes back to the home item. */
class NavSelectLambda(private val kind: Int, private val selectedNav: nj5<Any?>) : rb3 {
    override fun invoke(): Any? {
        selectedNav.value = HomeNavItem
        return kotlin.Unit
    }
}

/** The state of the two-entry action sheet (case 12): the entry last chosen, -1 for none. */
class ActionSheetState {
    @JvmField var selected: Int = -1
}

/** An entry of the action sheet (case 12): records entry [kind] in [state] and closes the sheet. */
class ActionSheetLambda(private val state: ActionSheetState, private val dialogState: nj5<Any?>, private val kind: Int) : rb3 {
    override fun invoke(): Any? {
        state.selected = kind
        dialogState.value = false
        return kotlin.Unit
    }
}

/**
 * A one-argument function over a captured one (case 16 hands one to ResponseUtils2.render, where
 * invoke(value) gives a Boolean; DispatchLambda2 14 wraps its draw block in one: `new
 * Predicate2(drawPainter, 8)`): invoke runs [target] on the argument.
 */
open class Predicate2(@JvmField val target: Any?, @JvmField val kind: Int) : tb3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (target as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(p1)
}

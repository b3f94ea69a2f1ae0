/*
 * Stand-in for material3's SheetState (ModalBottomSheet's state) under the renamed names the code
 * uses: SheetStateHolder, its anchored-drag state (SheetAnchors: the current SheetValue and which
 * values it may move to), SheetValue, and the compiled pieces that move it (SheetAction, a suspend
 * lambda, and HideCompletionAction, run when a hide finishes). Nothing is dragged or animated: a
 * move sets the value at once.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** The sheet's anchored-drag state: [sheetValue] holds where it is; [canChange] says whether it may go to a value. */
class SheetAnchors(initial: SheetValue, @JvmField val canChange: (Any?) -> Any?) {
    /** The same check under the name the compiled sheet code reads (confirmValueChange). */
    @JvmField val stateChanger: (Any?) -> Any? = canChange
    /** The same check under the name MultiCaseTask 27 reads it by. */
    @JvmField val predicate: (Any?) -> Any? = canChange
    @JvmField val sheetValue = mutableStateOf<Any?>(initial)

    var current: SheetValue
        get() = sheetValue.value as SheetValue
        set(v) { sheetValue.value = v }
}

/** SheetState(skipPartiallyExpanded, initialValue, confirmValueChange). */
class SheetStateHolder @JvmOverloads constructor(
    @JvmField val skipPartiallyExpanded: Boolean = true,
    initial: SheetValue = SheetValue.Hidden,
    confirmValueChange: (Any?) -> Any? = { true },
) : zi7(skipPartiallyExpanded) {
    @JvmField val stateHolder = SheetAnchors(initial, confirmValueChange)

    override fun currentValueName(): String = currentValue.name
    /** The anchored-drag state under the name the compiled sheet code reads. */
    @JvmField val sheetState: SheetAnchors = stateHolder

    val currentValue: SheetValue get() = stateHolder.current
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    private fun moveTo(value: SheetValue) {
        if (stateHolder.canChange.invoke(value) == true) stateHolder.current = value
    }

    fun show() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    fun expand() = moveTo(SheetValue.Expanded)
    fun partialExpand() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    fun hide() = moveTo(SheetValue.Hidden)
}

/** The sheet's moves as compiled suspend lambdas, by kind: 6 hide, 7 expand, 8 show. */
class SheetAction(private val sheet: SheetStateHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> sheet.hide()
            7 -> sheet.expand()
            else -> sheet.show()
        }
    }
}

/** The sheet's partial expand as a compiled suspend lambda (kind 10). */
class ExpandSheetContinuation(private val sheet: SheetStateHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.partialExpand()
}

/** Run when a hide finishes: once the sheet is hidden, [onHidden] (the dismiss request) runs. */
class HideCompletionAction(private val sheet: SheetStateHolder, private val onHidden: Thunk?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible) onHidden?.invoke()
    }
}

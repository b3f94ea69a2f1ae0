package unnamed

import com.calbetor.animapp.model.anime.AnimeSortFilter
import kotlinx.coroutines.launch

/** A "Sort By" option tapped: it becomes the sort ([sortState]), goes to [onSelect], and the sheet hides. */
class SortOptionClick(
    private val scope: LaunchScope, private val onSelect: Callback1, private val sortState: StateHolder4<Any?>,
    private val sheetState: SheetStateHolder, private val option: AnimeSortFilter,
) : Thunk {
    override fun invoke(): Any {
        sortState.value = option
        onSelect.invoke(option)
        (scope as kotlinx.coroutines.CoroutineScope).launch { sheetState.hide() }
        return Unit
    }
}

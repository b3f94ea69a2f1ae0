package i

import android.view.View

/** Told that the episode list's sort control was tapped (after the new order is stored). */
interface SortingClickListener {
    fun onSortingClicked(view: View)
}

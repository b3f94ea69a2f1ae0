/* Stand-in for de.hdodenhof.circleimageview.CircleImageView (not served): an ImageView that keeps its border width and colour (nothing is drawn round). */
package de.hdodenhof.circleimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    var borderWidth: Int = 0
        set(value) { field = value; invalidate() }
    var borderColor: Int = 0xFF000000.toInt()
        set(value) { field = value; invalidate() }
}

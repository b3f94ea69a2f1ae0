/* Stand-in for material's TextInputLayout and TextInputEditText (com.google.android.material, an AAR, not served): a vertical LinearLayout that shows its error on its field, and an EditText. */
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

open class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init { orientation = VERTICAL }

    /** The error shown under the field (on the field's error here); null clears it. */
    var error: CharSequence? = null
        set(value) {
            field = value
            (0 until childCount).map { getChildAt(it) }.filterIsInstance<EditText>().firstOrNull()?.error = value
        }
}

open class TextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs, android.R.attr.editTextStyle)

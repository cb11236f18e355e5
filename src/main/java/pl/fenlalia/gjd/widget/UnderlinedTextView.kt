/*
 * A text view that underlines its paint when a boolean layout attribute is true.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import pl.fenlalia.gjd.R

class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        // Views created without XML attributes keep the default, so they are never underlined.
        attributeSet?.let {
            val styledAttributes =
                this.context.obtainStyledAttributes(attributeSet, R.styleable.LoconTextView, 0, 0)
            // Index 0 is the first attribute of the LoconTextView styleable. It defaults to false
            // when unset.
            val underline = styledAttributes.getBoolean(0, false)
            if (underline) {
                paint.isUnderlineText = true
            }
            // Recycling returns the TypedArray to the framework once the flag is read.
            styledAttributes.recycle()
        }
    }
}

/*
 * Inflates a card holding an icon and a title through a view binding and, when built from layout
 * XML with attributes, styles it once during construction. The XML title is parsed as HTML, while
 * setRemoteText later replaces it with text shown as given.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.HtmlUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.InfoScreenBoxBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import remote.RemoteTextReceiver

class InfoScreenBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), RemoteTextReceiver {

    private val viewBindingDelegate = ViewBindingDelegate(InfoScreenBoxBinding::class.java, this)

    private val viewBinding by viewBindingDelegate

    init {
        attrs?.let {
            // Styleable indices: 0 = background color, 1 = text, 2 = icon
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.InfoScreenBox,
                0, 0
            )
            // A color of 0 counts as unset, so the card keeps the layout's own background.
            a.getColor(0, 0).let { color ->
                if (color != 0) {
                    viewBinding.cardView.setBackgroundColor(color)
                }
            }
            a.getDrawable(2)?.let { drawable ->
                viewBinding.iconImage.setImageDrawable(drawable)
            }
            a.getString(1)?.let { title ->
                viewBinding.titleText.text = HtmlUtils.fromHtml(title)
            }
            // The TypedArray must be recycled after the last read.
            a.recycle()
        }
    }

    override fun setRemoteText(text: CharSequence) {
        viewBinding.titleText.text = text
    }
}

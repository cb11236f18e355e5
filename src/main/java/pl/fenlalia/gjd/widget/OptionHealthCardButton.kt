/*
 * A card-style button that takes its icon, icon background, subtitle and description from XML
 * attributes when inflated. Setters change the arrow image, description and icon background at
 * runtime. The description is passed through HtmlUtils.fromHtml before it is shown in the title
 * view.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.HtmlUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetOptionHealthCardBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class OptionHealthCardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Theme_Widgets
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate = ViewBindingDelegate(
        WidgetOptionHealthCardBinding::class.java, this
    )
    private val viewBinding: WidgetOptionHealthCardBinding by viewBindingDelegate

    init {
        // attrs is null only when the view is built in code, and then no attributes are read.
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.OptionHealthCardButton, 0, 0
            ).apply {
                // Each attribute is applied only when present, so missing ones keep the layout's
                // own defaults.
                getDrawable(R.styleable.OptionHealthCardButton_icon)?.let { iconDrawable ->
                    viewBinding.iconIv.setImageDrawable(iconDrawable)
                }
                getDrawable(R.styleable.OptionHealthCardButton_icon_background)?.let { background ->
                    viewBinding.iconIv.background = background
                }
                getString(R.styleable.OptionHealthCardButton_subtitle)?.let { subtitle ->
                    viewBinding.subtitleTextView.text = subtitle
                }
                getString(R.styleable.OptionHealthCardButton_description)?.let { description ->
                    setDescription(description)
                }

                // The TypedArray is recycled only after every read, since it must not be used
                // after recycle.
                recycle()
            }
        }
    }

    /**
     * This sets the arrow image, not iconIv. iconColor is a color int applied as a tint for every
     * state.
     */
    fun setIcon(drawableRes: Int, iconColor: Int) {
        viewBinding.arrowIv.setImageResource(drawableRes)
        viewBinding.arrowIv.imageTintList = ColorStateList.valueOf(iconColor)
    }

    fun setDescription(text: String) {
        viewBinding.titleTextView.text = HtmlUtils.fromHtml(text)
    }

    /**
     * This replaces any background set from the icon_background attribute.
     */
    fun setIconBackgroundResource(@DrawableRes resId: Int) {
        viewBinding.iconIv.setBackgroundResource(resId)
    }
}

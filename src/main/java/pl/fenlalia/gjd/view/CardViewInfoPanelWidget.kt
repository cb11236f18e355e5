/*
 * Shows a card with an icon, a title and a description, filled from XML attributes at inflation
 * and through the public setters afterwards. The init block reads the styled attributes once and
 * sends each value through the matching public setter, so XML and code share one path. The colour
 * and radius setters ignore 0, which is also the default returned for an absent attribute, so the
 * layout's own values stay in place. Remote text is written straight into the description view.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.AppUtils
import app.ui.extensions.getContextColor
import app.generated.AttrIds
import pl.fenlalia.gjd.databinding.WidgetCardViewInfoPanelBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import remote.RemoteTextReceiver

class CardViewInfoPanelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
): ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), RemoteTextReceiver {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetCardViewInfoPanelBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    init {
        // Nothing is read when the widget is built without attributes, so every view keeps what
        // the inflated binding layout gives it.
        attrs?.let {
            // Indices are positions within AttrIds.attrGroupA, so reordering that
            // array changes which attribute each read returns. recycle() runs after all reads
            // because apply returns the same TypedArray.
            context.obtainStyledAttributes(attrs, AttrIds.attrGroupA, 0, 0).apply {
                setCardBackgroundColor(getResourceId(0, 0))
                setCardCornerRadius(getDimensionPixelSize(1, 0))
                // A null drawable or string means the attribute is absent, and the setter call is
                // skipped; the title and description reads below follow the same rule.
                getDrawable(4)?.let { setIcon(it) }
                setIconColor(getResourceId(5, 0))
                // Unlike the other reads, this one always calls its setter, so when attributes are
                // present but no bias is given, the icon bias becomes 0f.
                setIconVerticalBias(getFloat(6, 0f))
                getString(7)?.let { setTitle(it) }
                setTitleColor(getResourceId(8, 0))
                getString(2)?.let { setDescription(it) }
                setDescriptionColor(getResourceId(3, 0))
            }.recycle()
        }
    }

    fun setCardBackgroundColor(resId: Int) {
        if (resId == 0) return
        with(viewBinding) {
            cardView.setCardBackgroundColor(getContextColor(resId))
        }
    }

    fun setCardCornerRadius(radius: Int) {
        // Zero is treated as unset, so a radius of 0 can't be applied through this method.
        if (radius == 0) return
        with(viewBinding) {
            cardView.radius = radius.toFloat()
        }
    }

    fun setDescription(@StringRes textResId: Int) {
        // The ID is resolved right away, and an unknown ID makes getString throw
        // Resources.NotFoundException.
        setDescription(resources.getString(textResId))
    }

    fun setDescription(text: String?) {
        with(viewBinding) {
            AppUtils.setTextOrHide(descriptionText, text)
        }
    }

    fun setDescriptionColor(resId: Int) {
        if (resId == 0) return
        with(viewBinding) {
            descriptionText.setTextColor(AppUtils.getColorCompat(resId, context))
        }
    }

    fun setIcon(it: Drawable) {
        with(viewBinding) {
            iconImage.setImageDrawable(it)
        }
    }

    fun setIconColor(resId: Int) {
        if (resId == 0) return
        with(viewBinding) {
            iconImage.setColorFilter(AppUtils.getColorCompat(resId, context), PorterDuff.Mode.SRC_IN)
        }
    }

    fun setIconVerticalBias(verticalBias: Float) {
        with(viewBinding) {
            // The cast throws ClassCastException unless the icon's params are
            // ConstraintLayout.LayoutParams. Reassigning layoutParams below is what requests a new
            // layout, since editing the object alone does not.
            val constraintLayoutParams = iconImage.layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.verticalBias = verticalBias
            iconImage.layoutParams = constraintLayoutParams
        }
    }

    override fun setRemoteText(text: CharSequence) {
        with(viewBinding) {
            // Writes only the text, unlike setDescription, so the description view's visibility is
            // left as it is.
            descriptionText.text = text
        }
    }

    fun setTitle(@StringRes textResId: Int) {
        setTitle(resources.getString(textResId))
    }

    fun setTitle(text: String) {
        with(viewBinding) {
            AppUtils.setTextOrHide(titleText, text)
        }
    }

    fun setTitleColor(resId: Int) {
        if (resId == 0) return
        with(viewBinding) {
            titleText.setTextColor(AppUtils.getColorCompat(resId, context))
        }
    }
}

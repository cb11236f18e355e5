/*
 * Shows an info panel with an icon, an HTML subtitle and an optional title, with the icon coloured
 * by an info type read from XML attributes. All attribute handling happens once in init. After
 * that only the title can change, through setTitle or the remote text callback, and both force it
 * visible.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.getContextColor
import app.generated.AttrIds
import app.dialogs.HtmlUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WidgetGrayInfoPanelBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import remote.RemoteTextReceiver

class GrayInfoPanelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), RemoteTextReceiver {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetGrayInfoPanelBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    init {
        attrs?.let {
            with(getContext()) {
                obtainStyledAttributes(attrs, AttrIds.attrGroupD, 0, 0).apply {
                    // An absent drawable or subtitle leaves the layout's values in place. The
                    // subtitle string is parsed as HTML before it is shown.
                    getDrawable(1)?.let { viewBinding.iconImage.setImageDrawable(it) }
                    getString(0)?.let { viewBinding.subtitleText.text = HtmlUtils.fromHtml(it) }
                    // The attribute's integer is used directly as an index into InfoType.values(),
                    // so the attribute's values must follow the enum's declaration order. An
                    // out-of-range value throws ArrayIndexOutOfBoundsException, and an absent one
                    // means NORMAL. For example, 1 picks the second declared constant.
                    setInfoType(InfoType.values()[getInt(2, InfoType.NORMAL.ordinal)])
                    viewBinding.titleText.apply {
                        // A missing title hides the view with GONE so it takes no space; a later
                        // setTitle makes it visible again.
                        getString(3).also { text ->
                            visibility = if (text == null) GONE else VISIBLE
                            setText(text)
                        }
                    }
                }.recycle()
            }
        }
    }

    private fun setInfoType(infoType: InfoType) {
        viewBinding.iconImage.apply {
            setColorFilter(getContextColor(
                when (infoType) {
                    InfoType.NORMAL -> R.color.info_panel_normal
                    InfoType.WARNING -> R.color.info_panel_warning
                    InfoType.ERROR -> R.color.panel_text_dark
                }
            ), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Remote text goes to the title, not the subtitle.
     */
    override fun setRemoteText(text: CharSequence) = setTitle(text)

    /**
     * Sets the title for the info panel.
     *
     * @param resId title resource ID
     */
    fun setTitle(@StringRes resId: Int) = setTitle(resources.getString(resId))

    /**
     * Sets the title for the info panel.
     *
     * @param text title
     */
    fun setTitle(text: CharSequence) {
        with(viewBinding) {
            titleText.text = text
            titleText.visibility = VISIBLE
        }
    }
}

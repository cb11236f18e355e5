package pl.fenlalia.gjd.parentalControl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import pl.fenlalia.gjd.databinding.WidgetParentalControlFeatureItemBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Widget composition consisting of an icon view, a title text, and a description text.
 * The component supports view binding and can load attributes defined in the XMLs.
 * Additionally, it's possible to set a novelty label and lock icon.
 *
 * @param context The Context the view is running in, through which it can access
 * the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 * reference to a style resource that supplies default values for
 * the view.
 * @param defStyleRes A resource identifier of a style resource that
 * supplies default values for the view, used only if
 * defStyleAttr is 0 or can not be found in the theme.
 */
class ParentalControlFeatureItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBindingDelegate =
        ViewBindingDelegate(WidgetParentalControlFeatureItemBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    val rootView: ConstraintLayout
        get() = viewBinding.rootView

    var deviceBlocked: Boolean = false

    init {
        // Without attrs (view created from code) no styled attributes are read, so every child
        // keeps its layout defaults until the setters are called.
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget)
            attributes.getDrawable(pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget_widgetBackgroundImage)
                ?.let(viewBinding.premiumBadgeIv::setBackground)
            attributes.getDrawable(pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget_feature_image)
                ?.let(viewBinding.premiumBadgeIv::setImageDrawable)
            attributes.getString(pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget_title)?.let(::setTitle)
            // A missing description attribute hides the description view; a missing title
            // attribute leaves the title view as inflated.
            attributes.getString(pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget_description)?.let(::setDescription) ?: viewBinding.descriptionTv.hide()
            // The novelty label follows the newLabel attribute, which counts as false when absent.
            attributes.getBoolean(pl.fenlalia.gjd.R.styleable.ParentalControlFeatureItemWidget_newLabel, false).let(viewBinding.cardView::setVisible)
            // The TypedArray must not be read after recycle, so every attribute lookup has to stay
            // above this line.
            attributes.recycle()
        }
    }

    /**
     * Replaces the image set from feature_image; the background set from widgetBackgroundImage
     * stays.
     */
    fun setIconDrawable(@DrawableRes drawableRes: Int) {
        viewBinding.premiumBadgeIv.setImageResource(drawableRes)
    }

    /**
     * Sets the visibility of the 'Novelty' label.
     *
     * @param isNovelty A boolean value indicating whether the label should be visible or not.
     * If `true`, the label will be visible. If `false`, the label will be hidden.
     */
    fun setNoveltyLabelVisible(isNovelty: Boolean) {
        viewBinding.cardView.setVisible(isNovelty)
    }

    /**
     * Sets the visibility of the lock icon.
     *
     * @param isVisible A boolean value indicating whether the lock icon should be visible or not.
     * If `true`, the lock icon will be visible. If `false`, the lock icon will be hidden.
     */
    fun setLockIconVisible(isVisible: Boolean) {
        // The lock is drawn as the end (right) compound drawable of textTv, the same view
        // that holds the title.
        with(viewBinding.textTv) {
            if (isVisible) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    pl.fenlalia.gjd.R.drawable.ic_lock_14,
                    0
                )
            } else {
                // Passing 0 for all four sides also clears any left, top or bottom compound
                // drawable set on this view in XML.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Sets the title of the component.
     *
     * @param resourceId The resource ID of the title string.
     */
    fun setTitle(@StringRes resourceId: Int) = setTitle(resources.getString(resourceId))

    /**
     * Sets the description of the component.
     *
     * @param resourceId The resource ID of the description string.
     */
    fun setDescription(@StringRes resourceId: Int) = setDescription(resources.getString(resourceId))

    /**
     * The title is written into descriptionText and the description into description, so the lock
     * icon sits beside the title.
     */
    private fun setTitle(title: String) {
        viewBinding.textTv.text = title
    }

    private fun setDescription(description: String) {
        viewBinding.descriptionTv.text = description
    }
}

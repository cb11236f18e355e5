/*
 * A FrameLayout that hosts the share-location layout through a view binding delegate and reads its
 * share button's background tint when it is constructed.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import pl.fenlalia.gjd.databinding.WidgetShareLocationBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class ShareLocationWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate = ViewBindingDelegate(WidgetShareLocationBinding::class.java, this)
    val viewBinding by viewBindingDelegate

    /**
     * Read during construction, so it relies on the binding delegate declared above it being
     * initialised first; placing this line before it would break.
     */
    private val backgroundTintList: ColorStateList? = ViewCompat.getBackgroundTintList(viewBinding.shareLocationButton)

}

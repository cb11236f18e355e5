package pl.fenlalia.gjd.parentalControl.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import pl.fenlalia.gjd.databinding.RoundedImageWithCircleGreyBorderBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate

class RoundedImageWithCircleGreyBorder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val viewBindingDelegate = ViewBindingDelegate(
        RoundedImageWithCircleGreyBorderBinding::class.java, this
    )
    private val viewBinding by viewBindingDelegate

    /**
     * This is the same view object as viewBinding.roundedImage, so setImageResource below changes what
     * roundedIcon shows.
     */
    val roundedIcon: RoundedImageView = viewBinding.roundedImage

    /**
     * Sets the resource for the image displayed in the rounded image with a circular grey border.
     *
     * @param resId The resource ID of the image to be set.
     */
    fun setImageResource(@DrawableRes resId: Int){
        viewBinding.roundedImage.setImageResource(resId)
    }
}

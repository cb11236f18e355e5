/*
 * Card view that shows a header and up to four avatar slots for a list of localizables, and
 * reports taps on its button through an Rx subject. setup fills the slots from a
 * PackagesSelectionWidgetConfig. With no entries it shows a gray placeholder chosen by localizable
 * type. With up to four entries it binds one avatar per slot. With more, it binds three and draws
 * a "+N" count into the fourth. Callers subscribe through onButtonClickObservable, and each click
 * emits Unit.
 */
package pl.fenlalia.gjd.packages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.packages.PackagesSelectionWidgetConfig
import app.ui.extensions.hide
import app.ui.extensions.show
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.FragmentMyPackagesSelectionCardBinding
import pl.fenlalia.gjd.enums.LocalizableType
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.utils.shareRefCount

class PackagesSelectionWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding by ViewBindingDelegate(FragmentMyPackagesSelectionCardBinding::class.java, this)

    /**
     * Emits Unit once per button click; a PublishSubject delivers only clicks made after a
     * subscriber attaches.
     */
    val buttonClickSubject = PublishSubject.create<Unit>()
    /**
     * Evaluated on each read, so shareRefCount is called on the subject anew every time.
     */
    val onButtonClickObservable
        get() = buttonClickSubject.shareRefCount()

    init {
        viewBinding.fillNameNextBtn.setOnClickListener {
            buttonClickSubject.onNext(Unit)
        }
    }

    fun setup(packagesSelectionWidgetConfig: PackagesSelectionWidgetConfig) {
        viewBinding.textView18.setText(packagesSelectionWidgetConfig.headerStringResId)
        // Slots 2–4 are hidden up front so the empty case shows only slot 1; the branches below
        // show again the slots they fill.
        viewBinding.fillNameImg2.hide()
        viewBinding.fillNameImg3.hide()
        viewBinding.fillNameImg4.hide()
        // Clears any tint on slot 4 before it is bound again.
        viewBinding.fillNameImg4.clearColorFilter()

        val localizables = packagesSelectionWidgetConfig.localizables
        val avatarProvider = packagesSelectionWidgetConfig.localizableAvatarProvider
        // sortedWith returns a new list, so the config's list keeps its order; the sorted order
        // decides which entries get the visible slots.
        val allLocalizables = localizables.sortedWith(AvatarPresenceComparator(avatarProvider))

        // With no entries, slot 1 becomes a gray-tinted placeholder icon: the personal-tracker one
        // for PERSONAL_TRACKER, the device one for any other type.
        if (allLocalizables.isEmpty()) {
            viewBinding.fillNameImg1.apply {
                setColorFilter(Color.GRAY)
                show()
                if (packagesSelectionWidgetConfig.localizableType == LocalizableType.PERSONAL_TRACKER) {
                    setImageResource(R.drawable.ic_placeholder_personal_tracker)
                } else {
                    setImageResource(R.drawable.ic_placeholder_device)
                }
            }
        } else if (allLocalizables.size <= 4) {
            bindAvatar(viewBinding.fillNameImg1, avatarProvider, allLocalizables.first())
            bindAvatar(viewBinding.fillNameImg2, avatarProvider, allLocalizables.getOrNull(1))
            bindAvatar(viewBinding.fillNameImg3, avatarProvider, allLocalizables.getOrNull(2))
            bindAvatar(viewBinding.fillNameImg4, avatarProvider, allLocalizables.getOrNull(3))
        } else {
            bindAvatar(viewBinding.fillNameImg1, avatarProvider, allLocalizables.first())
            bindAvatar(viewBinding.fillNameImg2, avatarProvider, allLocalizables.getOrNull(1))
            bindAvatar(viewBinding.fillNameImg3, avatarProvider, allLocalizables.getOrNull(2))

            // The fourth slot shows a "+N" badge with the count of the remaining entries
            viewBinding.fillNameImg4.apply {
                // Counts every entry not shown as an avatar; for example, 7 entries leave 7 - 3 =
                // 4, drawn as "+4".
                val remaining = allLocalizables.size - 3

                // getDimension returns pixels as a float; the bitmap uses the truncated int, while
                // the rect and text size use the float.
                val dimension = this@PackagesSelectionWidget.context.resources.getDimension(R.dimen.packages_selection_avatar_size)
                val sizeInPixels = dimension.toInt()
                val canvasBitmap = Bitmap.createBitmap(sizeInPixels, sizeInPixels, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(canvasBitmap)

                val backgroundPaint = Paint().apply {
                    color = Color.WHITE
                }

                val textPaint = Paint()
                textPaint.color = ContextCompat.getColor(this@PackagesSelectionWidget.context, R.color.indicator_active)
                // The text is half the avatar height; for example, a 96 px avatar gets 48 px text.
                textPaint.textSize = dimension / 2f
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

                val xPos = canvas.width / 2f
                val yPos = canvas.height / 2f

                canvas.drawRect(0f, 0f, dimension, dimension, backgroundPaint)
                // drawText's y is the baseline, so it is moved down a third of the text size to
                // bring the glyphs near the vertical center; for example, 48 + 48/3 = 64 in a 96
                // px bitmap.
                canvas.drawText("+" + remaining, xPos, yPos + textPaint.textSize / 3, textPaint)
                setImageBitmap(canvasBitmap)
                show()
            }
        }
    }

    companion object {

        /**
         * Loads the entry's avatar into the slot and shows it, or hides the slot when there is no
         * entry at that index.
         */
        private fun bindAvatar(imageView: RoundedImageView, localizableAvatarProvider: LocalizableAvatarProvider, localizable: Localizable?) {
            if (localizable != null) {
                localizableAvatarProvider.loadAvatar(localizable, imageView, null)
                imageView.show()
            } else {
                imageView.hide()
            }
        }
    }
}

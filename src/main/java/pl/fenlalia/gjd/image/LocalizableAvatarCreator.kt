/*
 * Implements a function type, so a caller can hand it straight to lazy. The bitmap lives in the
 * holder's shared entries map, so any creator for the same id gets the bitmap drawn first.
 */
package pl.fenlalia.gjd.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.image.ContextHolder
import app.settings.AppUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable

// Draws a placeholder avatar with the name's initial and caches it per localizable id.
internal class LocalizableAvatarCreator(private val avatarFactory: ContextHolder, private val localizable: Localizable) : () -> Bitmap {
    override fun invoke(): Bitmap {
        // Draws only when the id is missing from the map. The returned entry is cast to Bitmap, so
        // a non-bitmap value stored under this id would throw ClassCastException.
        return avatarFactory.entries.getOrPut(localizable.localizableId) {
            val size: Float = avatarFactory.context.resources.getDimension(R.dimen.d1_length6)
            val bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bgPaint = Paint()
            // Background colour is chosen from the first three characters of the name
            val avatarSum = localizable.name.first().toInt() + (localizable.name.getOrNull(1)
                    ?: localizable.name.first()).toInt() + (localizable.name.getOrNull(2) ?: localizable.name.getOrNull(1)
                    ?: localizable.name.first()).toInt()
            // Character codes are non-negative, so the remainder is 0 to 5 and 0 falls to color6.
            // For example, 195 % 6 = 3, which picks color3.
            bgPaint.color = when (avatarSum % 6) {
                1 -> AppUtils.getColorCompat(R.color.color1, avatarFactory.context)
                2 -> AppUtils.getColorCompat(R.color.color2, avatarFactory.context)
                3 -> AppUtils.getColorCompat(R.color.color3, avatarFactory.context)
                4 -> AppUtils.getColorCompat(R.color.color4, avatarFactory.context)
                5 -> AppUtils.getColorCompat(R.color.color5, avatarFactory.context)
                else -> AppUtils.getColorCompat(R.color.color6, avatarFactory.context)
            }
            val textPaint = Paint()
            textPaint.color = Color.WHITE
            textPaint.textSize = size / 2
            textPaint.textAlign = Paint.Align.CENTER
            val xPos: Float = canvas.width / 2.0f
            // drawText places the baseline at y, so the baseline is pushed down by a third of the
            // text size to centre the glyph. For example, a size of 48 gives a text size of 24 and
            // y = 24 + 8 = 32.
            val yPos: Float = (canvas.height / 2.0f) + (textPaint.textSize / 3.0f)

            // The background fills the whole bitmap before the letter is drawn on top of it.
            canvas.drawRect(0f, 0f, size, size, bgPaint)
            canvas.drawText(localizable.name.first().toString(), xPos, yPos, textPaint)
            bitmap
        } as Bitmap
    }
}

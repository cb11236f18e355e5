package graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/** The drawable [resId] tinted with [color], drawn into a bitmap [scale] times its own size (a map marker icon). */
fun createDrawableBitmap(context: Context, resId: Int, color: Int, scale: Float): Bitmap {
    val drawable = ContextCompat.getDrawable(context, resId)!!.mutate()
    drawable.setTint(color)
    val width = (drawable.intrinsicWidth.coerceAtLeast(1) * scale).toInt()
    val height = (drawable.intrinsicHeight.coerceAtLeast(1) * scale).toInt()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}

package app.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import locationData.BtsDataManipulatorsProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable

/**
 * Класс BtsMarkerIconFactory реализует интерфейс LocalizableStateSource
 * - класс, который создает значок маркера для объекта Localizable.
 * Этот класс принимает конструктор BtsDataManipulatorsProvider и Context в качестве параметров.
 * Функция getState(localizable: Localizable): BitmapDescriptor? возвращает иконку маркера для переданного
 * Localizable или null, если BtsData недоступны.
 *
 * Из BtsData берутся диаметр, радиус, азимут и угол дуги для данной иконки.
 * Если BtsData доступны, функция создает Bitmap и рисует сектор дуги, размытый с помощью
 * BlurMaskFilter.
 * Функция также отображает иконку базовой станции в центре Bitmap.
 * Наконец, функция создает BitmapDescriptor из Bitmap и возвращает его.
 * */
class BtsMarkerIconFactory(private val btsDataManipulatorsProvider: BtsDataManipulatorsProvider, private val context: Context) : LocalizableStateSource {

    /**
     * Returns null when the localizable has no BTS data; result is assigned only inside the let.
     */
    override fun getState(localizable: Localizable): BitmapDescriptor? {
        var result: BitmapDescriptor? = null
        localizable.getBtsData(btsDataManipulatorsProvider)?.let {
            var bitmap: Bitmap? = null
            val px: Float = 1F
            it.run {
                // Width is the diameter plus 1 px on each side; height is not widened. For
                // example, diameter 99.6 gives 101.6, which truncates to a 101×99 bitmap.
                bitmap = Bitmap.createBitmap((diameter + px + px).toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap!!)
                val oval = RectF(0f, 0f, diameter, diameter)
                val paint = Paint().apply {
                    color = Color.GRAY
                    // 80 of 255 keeps the grey wedge translucent over the map.
                    alpha = 80
                    maskFilter = BlurMaskFilter(px, BlurMaskFilter.Blur.NORMAL)
                }
                val path = Path()
                // Starting at the centre makes close() draw a pie wedge rather than a chord.
                path.moveTo(radius.toFloat(), radius.toFloat())
                // Subtracting 90 turns a north-based azimuth into Android's east-based angle, and
                // subtracting half the arc centres the wedge. For example, azimuth 90 with arc 60
                // starts at -30° and sweeps 60°.
                path.arcTo(oval, (azimuth - 90 - arcAngle / 2).toFloat(), (arcAngle).toFloat())
                path.close()

                canvas.drawPath(path, paint)
                val overlay = ContextCompat.getDrawable(context, R.drawable.ic_lte_radius_tower_base)
                overlay?.let { drawable ->
                    val icon = if (20 == drawable.intrinsicWidth && 20 == drawable.intrinsicHeight && drawable is BitmapDrawable) {
                        drawable.bitmap
                    } else {
                        try {
                            val width = 20
                            val height = 20
                            val obm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(obm)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            obm
                        } catch (e: OutOfMemoryError) {
                            null
                        }
                    }
                    // Offsetting by half the 20 px icon centres it on (radius, radius).
                    canvas.drawBitmap(icon!!, (radius.toFloat() - 10), (radius.toFloat() - 10), null)
                }
            }
            result = BitmapDescriptorFactory.fromBitmap(bitmap!!)
        }
        return result
    }

    override fun isEnabled(): Boolean {
        return false
    }
}

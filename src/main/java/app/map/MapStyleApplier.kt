package app.map

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import java.io.ByteArrayOutputStream
import java.io.IOException
import pl.fenlalia.gjd.R

/**
 * MapStyleApplier - класс, который применяет стиль к карте.
 * Этот класс получает карту `googleMap` и объект `контекста`, читает ресурс стиля как поток,
 * преобразует его в строку JSON и создает объект `MapStyleOptions`, который применяется к карте.
 * Он также предоставляет метод `setPadding` для установки отступов карты. `setPadding`
 * получает четыре необязательных параметра: левый, верхний, правый и нижний,
 * и устанавливает отступы карты, используя метод `googleMap.setPadding()`.
 * */
class MapStyleApplier(private val googleMap: GoogleMap, context: Context) {

    /**
     * Last applied padding, kept so a later setPadding call can omit sides and retain their
     * previous values.
     */
    private var paddingLeft: Int = 0
    private var paddingTop: Int = 0
    private var paddingRight: Int = 0
    private var paddingBottom: Int = 0

    init {
        val resourceId = R.raw.mapstyle_retro_nature
        val resourcesIn = context.resources.openRawResource(resourceId)
        val mapStyleOptions = "UTF-8".let { charsetName ->
            try {
                val output = ByteArrayOutputStream()
                // Reads in 1024-byte chunks and writes only the bytes actually read, so a short
                // final chunk adds no padding.
                val buffer = ByteArray(1024)
                try {
                    while (true) {
                        val read = resourcesIn.read(buffer, 0, 1024)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                } finally {
                    runCatching { resourcesIn.close() }
                    runCatching { output.close() }
                }
                // Decoding happens only after the whole resource is buffered, so a UTF-8 character
                // split across two chunks stays intact.
                MapStyleOptions(String(output.toByteArray(), charset(charsetName)))
            } catch (e: IOException) {
                // Any read failure surfaces as Resources.NotFoundException carrying the resource
                // id and the cause text.
                throw Resources.NotFoundException("Failed to read resource $resourceId: $e")
            }
        }
        // передаем стиль делегату карты
        googleMap.setMapStyle(mapStyleOptions)
    }

    /**
     * Null arguments keep the stored value, so setPadding(bottom = 40) changes only the bottom and
     * still resends all four sides.
     */
    fun setPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        paddingLeft = left ?: paddingLeft
        paddingTop = top ?: paddingTop
        paddingRight = right ?: paddingRight
        paddingBottom = bottom ?: paddingBottom
        googleMap.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}

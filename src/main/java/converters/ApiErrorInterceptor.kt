package converters

import pl.fenlalia.gjd.domain.TrackerId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The first converter factory of every Retrofit service (ApiModuleHelper.addConverters): a TrackerId in a path or
 * query is written as its id (TrackerIdConverter); everything else goes to the next factory.
 */
class ApiErrorInterceptor : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type == TrackerId::class.java) TrackerIdConverter() else null
}

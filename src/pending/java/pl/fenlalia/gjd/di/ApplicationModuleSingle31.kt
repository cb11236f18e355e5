package pl.fenlalia.gjd.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import j6.a_2
import org.koin.core.scope.Scope
import org.threeten.bp.ZonedDateTime
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.communication.frames.adapter.HoursAdapter
import pl.fenlalia.gjd.communication.frames.adapter.SerializeNullAdapterFactory
import pl.fenlalia.gjd.communication.frames.adapter.ZonedDateTimeAdapter
import pl.fenlalia.gjd.communication.frames.adapter.trackerId.TrackerIdAdapter
import pl.fenlalia.gjd.domain.TrackerId

/**
 * Gson consults the most recently registered factory first, so SerializeNullAdapterFactory is
 * asked before the TrackerId, ZonedDateTime and Hour adapters when a type adapter is looked up.
 */
internal object ApplicationModuleSingle31 : Function2<Scope, a_2, Gson> {
	override fun invoke(p1: Scope, p2: a_2): Gson =
		GsonBuilder()
			.registerTypeAdapter(
				TrackerId::class.java,
				TrackerIdAdapter()
			)
			.registerTypeAdapter(
				ZonedDateTime::class.java,
				ZonedDateTimeAdapter()
			)
			.registerTypeAdapter(
				Hour::class.java,
				HoursAdapter()
			)
			.registerTypeAdapterFactory(SerializeNullAdapterFactory())
			.create()
}

/*
 * Configures a JSON mapper with dedicated adapters for TrackerId, ZonedDateTime and Hour plus a
 * SerializeNullAdapterFactory. Each call builds a separate Gson, which cannot be changed once
 * created.
 */
package pl.fenlalia.gjd.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.ZonedDateTime
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.communication.frames.adapter.HoursAdapter
import pl.fenlalia.gjd.communication.frames.adapter.SerializeNullAdapterFactory
import pl.fenlalia.gjd.communication.frames.adapter.ZonedDateTimeAdapter
import pl.fenlalia.gjd.communication.frames.adapter.trackerId.TrackerIdAdapter
import pl.fenlalia.gjd.domain.TrackerId

internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
	/**
	 * registerTypeAdapter matches only the exact classes given; since Gson consults
	 * later-registered factories first, SerializeNullAdapterFactory is asked before these three
	 * adapters.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): Gson =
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

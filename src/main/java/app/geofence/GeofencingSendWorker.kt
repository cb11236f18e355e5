/*
 * Drains queued zone events from the local geofencing database, uploading each one and deleting
 * its row only after the upload reports no error. Each row is copied into a GeofencingEvent and
 * then mapped to an AreaEvent: the type code becomes ENTER or EXIT, the zone type name becomes an
 * AreaType, and epoch millis become an ISO offset timestamp in the device zone. The event is sent
 * with a blocking call on the IO scheduler. The first error stops the loop and returns retry, so
 * that row and every row not yet reached stay stored for the next run.
 */
package app.geofence

import io.reactivex.schedulers.Schedulers
import androidx.work.ListenableWorker
import app.base3.BaseApplication
import app.dialogs.AppLogger
import app.galvetro.model.AreaEvent
import app.galvetro.model.AreaEventLocation
import app.geofencing.db.GeofencingEventEntity
import app.geofencing.db.GeofencingEventIterator
import kotlin.math.roundToInt
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.galveTro.domain.AreaEventType
import pl.fenlalia.gjd.galveTro.domain.AreaType
import pl.fenlalia.gjd.galveTro.localization.GalveTroGeofencingRepository
import pl.fenlalia.safety.geofencing.database.GeofencingDatabase

class GeofencingSendWorker(
    private val geofencingRepository: LocalizationSource
) {

    /**
     * Blocks the calling thread for each upload, so it must not be called on the main thread;
     * returns success only after the iterator is exhausted.
     */
    fun doWork(): ListenableWorker.Result {
        AppLogger.logVerboseClass(GeofencingSendWorker::class.java, "doWork")
        val geofencingDao =
            GeofencingDatabase.getInstance(BaseApplication.getInstance()).geofencingDao()
        for (dbEvent in GeofencingEventIterator(geofencingDao) as Iterator<GeofencingEventEntity>) {
            val zoneId = dbEvent.zoneId
            val zoneType = dbEvent.zoneType
            AppLogger.logVerboseClass(
                GeofencingSendWorker::class.java,
                "Sending geofencing event ($zoneId" + "_" + zoneType + ")"
            )
            val event = GeofencingEvent(
                dbEvent.uid,
                zoneId,
                dbEvent.eventType,
                dbEvent.timestamp,
                zoneType,
                dbEvent.accuracy,
                dbEvent.latitude,
                dbEvent.longitude,
                dbEvent.locationSource
            )
            // The cast throws ClassCastException unless the injected source is a
            // GalveTroGeofencingRepository.
            val repository = geofencingRepository as GalveTroGeofencingRepository
            // Event type 0 marks entering the zone, anything else leaving it
            val areaEventType = if (event.eventType == 0) AreaEventType.ENTER else AreaEventType.EXIT
            // Unknown zone types are reported as OTHER
            val areaType = try {
                AreaType.valueOf(event.zoneType)
            } catch (e: IllegalArgumentException) {
                AreaType.OTHER
            }
            // The instant is shifted to the device's default zone, so in a UTC+02:00 zone, epoch 0
            // is written as 1970-01-01T02:00:00+02:00.
            val time = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(event.timestamp), ZoneId.systemDefault())
            )
            val location = AreaEventLocation(
                event.latitude,
                event.longitude,
                locationTime = time,
                accuracy = event.accuracy.roundToInt()
            )
            val areaEvent = AreaEvent(event.zoneId, areaEventType, areaType, event.uid, location)
            val error = repository.memberApiHolder.memberApi.sendEvent(areaEvent)
                .subscribeOn(Schedulers.io())
                .blockingGet()
            if (error != null) {
                // An unauthorized response also triggers the application's unauthorized handling,
                // and the worker still asks for a retry.
                if (error is NetworkError.UnauthorizedApiError) {
                    BaseApplication.getInstance().handleUnauthorized()
                }
                AppLogger.logVerboseClass(GalveTroGeofencingRepository::class.java, error.javaClass.simpleName)
                AppLogger.logError(repository, "unexpected error", error)
                AppLogger.logVerboseClass(GeofencingSendWorker::class.java, "Result.retry()")
                // Returning here leaves the current row undeleted, so the same event is sent again
                // on the next run.
                return ListenableWorker.Result.retry()
            }
            AppLogger.logVerboseClass(GalveTroGeofencingRepository::class.java, "event sent successfully")
            AppLogger.logVerboseClass(GeofencingSendWorker::class.java, "Geofencing event sent")
            // Deleting only after a successful send means a crash between the send and the delete
            // resends that event later.
            geofencingDao.delete(dbEvent)
        }
        AppLogger.logVerboseClass(GeofencingSendWorker::class.java, "Result.success()")
        return ListenableWorker.Result.success()
    }

}

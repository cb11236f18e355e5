package pl.fenlalia.tracker.beans

import android.app.Application
import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.enums.TrackerFunction

/**
 * A tracker on the map: whether it can be localized, its id as the map keeps it, and the parcel it travels in
 * between screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GpsTrackerTest {

    @Test
    fun onlyAnActiveConfiguredTrackerCanBeLocalized() {
        val tracker = GpsTracker(trackerStatus = GpsTracker.STATUS_ACTIVE, configurationStatus = GpsTracker.ConfigurationStatus.FINISHED)
        assertTrue(tracker.canBeLocalized())
        assertFalse(tracker.copy(trackerStatus = GpsTracker.STATUS_NOT_ACTIVE).canBeLocalized())
        assertFalse(tracker.copy(configurationStatus = GpsTracker.ConfigurationStatus.PROCESSING, configurationPercentage = 40).canBeLocalized())
        assertTrue(tracker.copy(configurationStatus = GpsTracker.ConfigurationStatus.PROCESSING, configurationPercentage = 100).canBeLocalized())

        // a tracker's id is kept negative, its server id positive
        tracker.id = 42
        assertEquals(-42L, tracker.id)
        assertEquals(42L, tracker.serverId)
    }

    @Test
    fun aTrackerSurvivesTheParcel() {
        val tracker = GpsTracker(
            _id = -7, latLng = LatLng(52.2, 21.0), name = "Ola", msisdn = "48600100200",
            alertList = mutableListOf(AlertObject(3, AlertType.SOS, 1700000000000)),
            locationSource = LocationSource.GPS, trackerStatus = GpsTracker.STATUS_ACTIVE,
            trackerFunctions = listOf(TrackerFunction.WIFI_SCAN),
            functionAccess = FunctionsAccess(chat = AccessDescriptor(access = true, edit = true)),
            _movementNotificationRadius = -1
        )
        val parcel = Parcel.obtain()
        tracker.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = GpsTracker.CREATOR.createFromParcel(parcel)
        assertEquals(tracker, read)
        assertEquals(AlertType.SOS, read.alertType)
        assertTrue(read.functionAccess!!.chat.canEdit())
    }

    @Test
    fun theMovementNotificationRadiusSurvivesTheParcel() {
        val parcel = Parcel.obtain()
        GpsTracker(_id = -7, _movementNotificationRadius = 250).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(250, GpsTracker.CREATOR.createFromParcel(parcel).movementNotificationRadius)
    }
}

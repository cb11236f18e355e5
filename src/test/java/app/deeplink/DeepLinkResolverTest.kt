package app.deeplink

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.deeplink.DeepLinkData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkResolverTest {

    @Test
    fun linkOpensTheScreenAndDeviceItNames() {
        val link = DeepLinkResolver().resolve(Uri.parse("gjd://app/zones/tracker?trackerId=12&model=3, 4")) as ZonesDeepLink
        assertEquals("12", link.trackerId)
        assertEquals(listOf(3, 4), link.modelIds)
        assertEquals(DeepLinkData.DeviceTypeDeepLink.TRACKER, link.deviceType)
        assertEquals(DeepLinkData.LocalizableStatus.IS_ACTIVE, link.deviceStatus)

        assertNull(DeepLinkResolver().resolve(Uri.parse("gjd://app/history/member?model=1,,2")))
        assertNull(DeepLinkResolver().resolve(Uri.parse("gjd://app/unknown")))
    }
}

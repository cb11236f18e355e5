package pl.fenlalia.gjd.providers

import android.net.Uri
import androidx.slice.builders.ListBuilder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** The slice provider lists the account's watches, each with where it last reported. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MySliceProviderTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theSliceListsTheWatchWithItsPlace() {
        val account = StubAccount(stub.server, "48600100841")
        val watch = StubTracker(stub.server, account, "350000000000841")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"description":"Old Town"}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable?.locationDescription == "Old Town" }

        val provider = Robolectric.setupContentProvider(MySliceProvider::class.java, "pl.fenlalia.gjd.slices")
        val slice = provider.onBindSlice(Uri.parse("content://pl.fenlalia.gjd.slices/trackers"))!!

        val row = slice.items.map { it as ListBuilder.RowBuilder }.single()
        assertEquals(listOf(map.selectedLocalizable!!.name, "Old Town"), listOf(row.title.toString(), row.subtitle.toString()))
    }
}

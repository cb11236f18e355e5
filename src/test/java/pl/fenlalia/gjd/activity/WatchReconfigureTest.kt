package pl.fenlalia.gjd.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import trackersetup.ReconfigureView

/** Reconfiguring a watch from the program's start: a second watch whose configuration failed is configured again from the map. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchReconfigureTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aWatchInConfigurationErrorTappedInTheListIsConfiguredAgain() {
        val account = StubAccount(stub.server, "48600101520")
        val first = StubTracker(stub.server, account, "350000000001521")
        val failed = StubTracker(stub.server, account, "350000000001522")
        first.input("tracker/${first.id}", """{"currentStatus":{"trackerId":${first.id},"online":true,"poweredOn":true,
            "configurationStatus":1,"configurationPercentage":100}}""")
        failed.input("tracker/${failed.id}", """{"currentStatus":{"trackerId":${failed.id},"online":true,"poweredOn":true,
            "configurationStatus":3,"configurationPercentage":40}}""")
        val map = MainMapStart.loggedIn(account)

        MainMapStart.await(map) { map.localizablesAdapter.positionOfId(-failed.id) >= 0 }
        map.localizablesList.scrollToPosition(map.localizablesAdapter.positionOfId(-failed.id))
        MainMapStart.await(map) { map.localizablesList.findViewHolderForAdapterPosition(map.localizablesAdapter.positionOfId(-failed.id)) != null }
        map.localizablesList.findViewHolderForAdapterPosition(map.localizablesAdapter.positionOfId(-failed.id))!!.itemView.performClick()
        MainMapStart.await(map) { reconfigureView(map.window.decorView)?.isShown == true }
        val retry = reconfigureView(map.window.decorView)!!.getChildAt(0) as Button
        retry.performClick()

        MainMapStart.await(map) { stub.server.commands().any { it.startsWith("GJDPT_rt ${failed.id} ") } }
    }

    private fun reconfigureView(view: View): ReconfigureView? = when (view) {
        is ReconfigureView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { reconfigureView(view.getChildAt(it)) }
        else -> null
    }
}

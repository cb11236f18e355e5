/*
 * Supplies a two-page ViewPager2. Page 0 is the events list and page 1 is the configuration, and
 * each receives the event id in its arguments; only page 0 also gets the deeplink destination.
 * Each time the pager asks for an item id, the position is first reported to the positionChanged
 * callback, then the default id is returned.
 */
package app.welsavel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.view.WelsaVelConfigurationFragment
import pl.fenlalia.gjd.parentalControl.view.WelsaVelContainerFragment
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class WelsaVelContainerPagerAdapter(
    fragment: WelsaVelContainerFragment,
    val eventId: Long,
    val deeplinkDestination: InnerDeeplinkDestination?,
    private val positionChanged: (position: Int) -> Unit
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = WelsaVelEventsFragment()
            // Bundle(1) is only an initial capacity; the bundle grows to hold both the id and the
            // destination.
            val bundle = Bundle(1)
            bundle.putLong("pl.fenlalia.gjd.IntentExtras.ID", eventId)
            bundle.putParcelable(
                "pl.fenlalia.gjd.IntentExtras.STOP_HATE_DEEPLINK_DESTINATION", deeplinkDestination
            )
            fragment.arguments = bundle
        } else {
            fragment = WelsaVelConfigurationFragment()
            val bundle = Bundle(1)
            bundle.putLong("pl.fenlalia.gjd.IntentExtras.ID", eventId)
            fragment.arguments = bundle
        }
        return fragment
    }


    override fun getItemId(position: Int): Long {
        positionChanged(position)
        return super.getItemId(position)
    }
}

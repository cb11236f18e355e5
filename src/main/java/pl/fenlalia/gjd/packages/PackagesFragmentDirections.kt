package pl.fenlalia.gjd.packages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

/** The packages screen's two ways on (trackers_packages_nav): the children's packages and the trackers' packages. */
object PackagesFragmentDirections {
    fun toChildrenPackagesAction(): NavDirections = ActionOnlyNavDirections(R.id.toChildrenPackages)

    fun toTrackersPackagesAction(): NavDirections = ActionOnlyNavDirections(R.id.toTrackersPackages)
}

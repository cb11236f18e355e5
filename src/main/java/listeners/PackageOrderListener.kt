package listeners

import pl.fenlalia.tracker.beans.Package

/** Orders a package offered on the packages screen (ChildrenPackagesFragment); [offline] as the row hands it on. */
interface PackageOrderListener {
    fun onPackageOrder(aPackage: Package, offline: Boolean)
}

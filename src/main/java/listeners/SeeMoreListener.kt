package listeners

/** Opens more packages to choose from (ChildrenPackagesFragment, from a row of PackagesAdapter). */
interface SeeMoreListener {
    fun onSeeMore()
}

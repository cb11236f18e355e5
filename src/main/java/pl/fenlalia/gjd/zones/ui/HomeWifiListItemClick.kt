/*
 * Binds a fixed index to an index callback, giving a no-argument click handler.
 */
package pl.fenlalia.gjd.zones.ui

internal class HomeWifiListItemClick(private val onClick: (Int) -> Unit, private val index: Int) :
    () -> Unit {

    override fun invoke() {
        this.onClick(index)
    }
}

/*
 * Zero-argument callback that calls onClick with the index captured at construction, so each row
 * can hold its own bound handler.
 */
package pl.fenlalia.gjd.caldeTor.ui

internal class HomeWifiListItemClickLambda(val onClick: (Int) -> Unit, val index: Int) : () -> Unit {
    override fun invoke() {
        return onClick(index)
    }
}

package app.velbezo

import java.util.concurrent.Callable

// Kind 0 supplies the current state, any other kind the current zone.
internal class ZoneDataSupplier(private val owner: VelbeZoController, private val kind: Int) : Callable<Any> {
    /**
     * Reads the owner at call time, so a Single built on this sees the values present at
     * subscription.
     */
    override fun call(): Any {
        return when (kind) {
            0 -> owner.state
            else -> owner.zone
        }
    }
}

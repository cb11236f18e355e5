package pl.fenlalia.gjd.healthCard.pressure.view

/**
 * Singleton PressureDataState; equality is by type, so every PressureDataExpired equals INSTANCE.
 */
class PressureDataExpired private constructor() : PressureDataState() {

    override fun equals(other: Any?): Boolean = this === other || other is PressureDataExpired

    override fun hashCode(): Int = 1922860317

    override fun toString(): String = "PressureDataExpired"

    companion object {
        @JvmField
        val INSTANCE = PressureDataExpired()
    }
}

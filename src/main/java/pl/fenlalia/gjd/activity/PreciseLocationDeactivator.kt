package pl.fenlalia.gjd.activity

import app.galvetro.model.MyPhoneLocationData

/**
 * Returns a copy with the precise-location flag cleared; the input stays unchanged.
 */
internal object PreciseLocationDeactivator : (MyPhoneLocationData) -> MyPhoneLocationData {
    override fun invoke(myPhoneLocationData: MyPhoneLocationData) =
        myPhoneLocationData.copy(
            isPreciseLocationActive = false
        )
}
